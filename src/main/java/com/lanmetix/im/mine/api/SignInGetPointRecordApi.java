/*
 * Request for one user's points detail for a given year and month, sent as JSON to
 * ApiPath.signInGetPointRecords. Response carries the used and gained totals as strings and a list
 * of RecordEntity rows. Each row holds an amount, an operation type, a remark and a creation time.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SignInGetPointRecordApi implements IRequestApi, IRequestBodyType {
    private String userUid;
    /**
     * Year and month are kept as strings, exactly as the caller passes them; this class does no
     * checking or padding.
     */
    private String year;
    private String month;

    public SignInGetPointRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInGetPointRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public SignInGetPointRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetPointRecords;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * getIntegralRecordVos returns the stored list itself, not a copy, so a caller that changes it
     * changes this Response; it is null if no list was stored.
     */
    public static class Response {
        private String useIntegral;
        private String gainIntegral;
        private List<RecordEntity> integralRecordVos;

        public String getGainIntegral() {
            return gainIntegral;
        }

        public List<RecordEntity> getIntegralRecordVos() {
            return integralRecordVos;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        @Override
        public String toString() {
            // Example output: Response{useIntegral='5'gainIntegral='9', items=null}; a null list
            // prints as null.
            return "Response{" +
                    "useIntegral='" + useIntegral + '\'' +
                    "gainIntegral='" + gainIntegral + '\'' +
                    ", items=" + integralRecordVos +
                    '}';
        }
    }

    /**
     * One points entry; remark has no getter, so it only appears in toString.
     */
    public static class RecordEntity {
        private String money;
        private int opeType;
        private String remark;
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public int getOpeType() {
            return opeType;
        }

        @Override
        public String toString() {
            // Labels differ from field names: createTime prints as date and money as
            // pointTodayTotal, which matters when reading logs.
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", opeType='" + opeType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }
}
