/*
 * Builds the request that exchanges sign-in points for balance. It takes the points as a string
 * and the user uid through chained setters, and returns the sign-in exchange path with a JSON body
 * type.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 签到兑换
 *
 */

public class SignInExchangeApi implements BodyTypeProvider, ApiRequest{

    private String points;
    private String userUid;

    public SignInExchangeApi setPoints(String points) {
        this.points = points;
        return this;
    }

    public SignInExchangeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInExchange;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
