/*
 * Builds the request that refunds a trade record, taking the order id and user uid through chained
 * setters. It returns the refund path with a JSON body type and defines no reply class of its own.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 请求退回订单信息
 *
 */

public class TradeWaterRefundApi implements ApiRequest, BodyTypeProvider {

    private String orderId;
    private String userUid;

    public TradeWaterRefundApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public TradeWaterRefundApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.tradeWaterRefund;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }




}
