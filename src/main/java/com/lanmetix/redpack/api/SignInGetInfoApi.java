/*
 * Builds the request for a user's sign-in information from the uid and returns the sign-in info
 * path with a JSON body type. The nested Response holds the reply's day counts, loyalty totals,
 * signed-in flag, sign time and model. Only the total loyalty has a getter, so toString is the way
 * to see the rest.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 获取 签到 信息
 *
 */

public class SignInGetInfoApi implements ApiRequest, BodyTypeProvider {

    private String userUid;

    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Response {

        private String signTotalDay;
        private String continuityDay;
        private String signTotalLoyalty;
        private String loyalty;
        private String monthTotalDay;
        private boolean isSignIn;
        private long signTime;
        private int signModel;

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }


        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the others are not. A null loyalty
            // therefore prints as loyalty='null', and a signModel of 1 prints as signModel=1.
            return "Response{" +
                    "signTotalDay='" + signTotalDay + '\'' +
                    ", continuityDay='" + continuityDay + '\'' +
                    ", signTotalLoyalty='" + signTotalLoyalty + '\'' +
                    ", loyalty='" + loyalty + '\'' +
                    ", monthTotalDay='" + monthTotalDay + '\'' +
                    ", isSignIn=" + isSignIn +
                    ", signTime=" + signTime +
                    ", signModel=" + signModel +
                    '}';
        }
    }

}
