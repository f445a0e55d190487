/*
 * Builds the request for one trade record's details, identified by an order id and a user uid set
 * through chained setters. It returns the trade info path with a JSON body type and defines no
 * reply class of its own.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 获取 交易记录 详情
 *
 */

public class TradeWaterInfoApi implements ApiRequest, BodyTypeProvider {

    private String orderId;
    private String userUid;

    public TradeWaterInfoApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public TradeWaterInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.tradeWaterInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }





}
