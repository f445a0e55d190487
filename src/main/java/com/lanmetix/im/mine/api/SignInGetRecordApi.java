/*
 * Request for one user's sign-in records for a given year and month, sent as JSON to
 * ApiPath.signInGetRecords. Response carries the month's total as a string and a list of
 * RecordEntity rows. Each row holds the day amount, the bonus amount, the total amount and the
 * creation time.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SignInGetRecordApi implements IRequestApi, IRequestBodyType {
    private String userUid;
    private String year;
    private String month;

    /**
     * Month and year are kept as strings as given; each setter returns this for chaining.
     */
    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public SignInGetRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetRecords;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private String totalLoyalty;
        private List<RecordEntity> signInRecords;

        /**
         * Returns the signInRecords list itself, not a copy, and null when none was stored;
         * getTotalPoints returns totalLoyalty.
         */
        public List<RecordEntity> getList() {
            return signInRecords;
        }

        public String getTotalPoints() {
            return totalLoyalty;
        }

        @Override
        public String toString() {
            // Logs totalLoyalty under the label pointTotal, so the log name differs from both the
            // field and getTotalPoints.
            return "Response{" +
                    "pointTotal='" + totalLoyalty + '\'' +
                    ", items=" + signInRecords +
                    '}';
        }
    }

    public static class RecordEntity {
        private String signMoneyDay;
        private String signMoneyAway;
        private String money;
        private long createTime;

        /**
         * Returns createTime under a different name; no unit conversion happens here.
         */
        public long getSignInTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getSignMoneyAway() {
            return signMoneyAway;
        }

        public String getSignMoneyDay() {
            return signMoneyDay;
        }

        @Override
        public String toString() {
            // Labels map fields: createTime as date, signMoneyDay as pointToday, signMoneyAway as
            // pointBonus, money as pointTodayTotal.
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", pointToday='" + signMoneyDay + '\'' +
                    ", pointBonus='" + signMoneyAway + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }
}
