/*
 * Request for the sign-in configuration of one user, sent as JSON to ApiPath.signInConfig. Its
 * Response exposes part of the returned fields through getters whose names differ from the field
 * names.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SignInConfigApi implements IRequestApi, IRequestBodyType {
   private String userUid;

    public SignInConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Only five of the eight fields have getters here; signRandomRule, signContinueRule and
     * signInSwitch are only held.
     */
    public static class Response {

        private String signContinueReward;
        private int signDayMoney;
        private int signMaxMoney;
        private int signMinMoney;
        private int signMode;

        private String signRandomRule;
        private String signContinueRule;
        private int signInSwitch;

        /**
         * The getters rename fields: getFixedRules returns signContinueReward, getFixedPoints
         * returns signDayMoney, getRandomMax and getRandomMin return signMaxMoney and
         * signMinMoney, and getRuleType returns signMode.
         */
        public String getFixedRules() {
            return signContinueReward;
        }

        public int getFixedPoints() {
            return signDayMoney;
        }

        public int getRandomMax() {
            return signMaxMoney;
        }

        public int getRandomMin() {
            return signMinMoney;
        }

        public int getRuleType() {
            return signMode;
        }
    }
}
