/*
 * Request for one user's sign-in summary, sent as JSON to ApiPath.signInGetInfo. The nested
 * Response keeps the day counts and point totals as strings, the sign time as a long and the mode
 * as an int. Its getters use names that differ from the field names.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SignInGetInfoApi implements IRequestApi, IRequestBodyType {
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

    /**
     * No setters here; each getter returns its field unchanged, so a field that holds no value
     * gives null for a String, 0 for the long or int, and false for isSignIn.
     */
    public static class Response {
        private String signTotalDay;
        private String continuityDay;
        private String signTotalLoyalty;
        private String loyalty;
        private String monthTotalDay;
        private boolean isSignIn;
        private long signTime;
        private int signModel;

        /**
         * Mapping: getTipsCount is continuityDay, getSignInPoints is loyalty, getCumulativeDays is
         * signTotalDay, getTotalPoints is signTotalLoyalty, and getRuleType is signModel.
         */
        public String getTipsCount() {
            return continuityDay;
        }

        public String getSignInPoints() {
            return loyalty;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public int getRuleType() {
            return signModel;
        }

        /**
         * Returns signTime as stored; this class does not convert it to any date or unit.
         */
        public long getSignInTime() {
            return signTime;
        }

        public String getCumulativeDays() {
            return signTotalDay;
        }

        public String getTotalPoints() {
            return signTotalLoyalty;
        }

        public boolean isSignedIn() {
            return isSignIn;
        }

        @Override
        public String toString() {
            // Logs with the raw field names, not the getter names, so a log line shows
            // continuityDay where code calls getTipsCount.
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
