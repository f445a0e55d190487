/*
 * Builds the paged query for a user's trade records, filtered by incoming flag, year and month,
 * and defines the reply shape. Callers chain setters for the filters and paging, and the request
 * then reports the trade list path and a JSON body type. The reply's Result wraps paging counters
 * and a list of RecordsDTO entries, and only the records list has a getter. Each RecordsDTO is
 * Serializable and has a getter and setter for every field, so a single record can be carried as a
 * Serializable extra and filled or edited field by field.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 获取交易记录列表
 *
 */

public class TradeWaterApi implements ApiRequest, BodyTypeProvider {

    /**
     * Kept as a string rather than a boolean, so the caller passes whatever text the server
     * accepts. If it is never set, it stays null.
     */
    private String isIncoming;//是否收款
    /**
     * month and year default to 0 when their setters are not called.
     */
    private int month;//根据月份查询
    private int pageNumber;
    private int pageSize;
    /**
     * pageStart is set independently of pageNumber. Nothing here derives one from the other, so
     * each must be set on its own if needed.
     */
    private int pageStart;
    /**
     * searchCount has no setter, so it stays at its default of false.
     */
    private boolean searchCount;
    private String userUid;

    private int year;


    public TradeWaterApi setIsIncoming(String isIncoming) {
        this.isIncoming = isIncoming;
        return this;
    }

    public TradeWaterApi setMonth(int month) {
        this.month = month;
        return this;
    }

    public TradeWaterApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TradeWaterApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TradeWaterApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public TradeWaterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public TradeWaterApi setYear(int year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.tradeWater;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private List<RecordsDTO> records;
        /**
         * orders is an untyped list with no getter.
         */
        private List<?> orders;
        private boolean hitCount;

        public List<RecordsDTO> getRecords() {
            return records;
        }


        public static class RecordsDTO implements Serializable {

            private String bizId;
            /**
             * bizType, status and targetType are plain ints with no named values here, so callers
             * compare them against raw numbers.
             */
            private int bizType;
            /**
             * money and newBalance are strings, so sums or comparisons need a parse first.
             */
            private String money;
            private String newBalance;
            private String orderId;
            private String sourceOrderId;
            private int status;
            private String targetAvatar;
            private String targetId;
            private String targetNick;
            private int targetType;
            private long tradeTime;

            public String getBizId() {
                return bizId;
            }

            public int getBizType() {
                return bizType;
            }

            public String getMoney() {
                return money;
            }

            public String getNewBalance() {
                return newBalance;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getSourceOrderId() {
                return sourceOrderId;
            }

            public int getStatus() {
                return status;
            }

            public String getTargetAvatar() {
                return targetAvatar;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getTargetNick() {
                return targetNick;
            }

            public int getTargetType() {
                return targetType;
            }

            public long getTradeTime() {
                return tradeTime;
            }

            /**
             * The record setters return void, unlike the request setters, so calls on a record
             * cannot be chained.
             */
            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNewBalance(String newBalance) {
                this.newBalance = newBalance;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setSourceOrderId(String sourceOrderId) {
                this.sourceOrderId = sourceOrderId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTargetAvatar(String targetAvatar) {
                this.targetAvatar = targetAvatar;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }

            public void setTargetNick(String targetNick) {
                this.targetNick = targetNick;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public void setTradeTime(long tradeTime) {
                this.tradeTime = tradeTime;
            }

        }
    }
}
