/*
 * Holds a payment notice and converts it to and from JSON with Gson. Gson reads and writes the
 * fields by reflection, so the field names are the JSON keys and renaming a field changes the
 * format.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.gson.Gson;

import io.netty.util.internal.StringUtil;

public class PaymentNoticeMsgContent {
    private int bizType;//业务类型
    private String orderId;//订单号
    private String amount;//交易金额
    private long tradeTime;//交易时间
    private String remarks;//备注
    private int status;
    private String extra;//扩展参数

    /**
     * 字符串转对象
     */
    public static PaymentNoticeMsgContent fromJson2(String json) {
        // Null or empty input returns null without calling Gson, so callers must handle a null
        // result.
        if (StringUtil.isNullOrEmpty(json)) {
            return null;
        }
        // A new Gson instance is created on each call, so no state is shared between calls.
        // Malformed JSON surfaces as Gson's JsonSyntaxException.
        Gson gson = new Gson();
        PaymentNoticeMsgContent messageBean = gson.fromJson(json, PaymentNoticeMsgContent.class);
        return messageBean;
    }

    /**
     * 对象转字符串
     */
    public static String toJson2(PaymentNoticeMsgContent content) {
        // A null object becomes an empty string, which fromJson2 maps back to null.
        if (content == null) {
            return "";
        }
        Gson gson = new Gson();
        String json = gson.toJson(content);
        return json;
    }

    public String getAmount() {
        return amount;
    }

    public int getBizType() {
        return bizType;
    }

    public String getExtra() {
        return extra;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * remarks has a setter but no getter. It is still written to JSON and printed by toString.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    @Override
    public String toString() {
        return "PaymentNoticeMsgContent{" +
                "bizType=" + bizType +
                ", orderId='" + orderId + '\'' +
                ", amount='" + amount + '\'' +
                ", tradeTime=" + tradeTime +
                ", remarks='" + remarks + '\'' +
                ", status=" + status +
                ", extra='" + extra + '\'' +
                '}';
    }
}
