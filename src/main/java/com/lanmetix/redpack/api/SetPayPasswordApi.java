/*
 * Builds the request that sets a user's pay password. Chained setters take the encrypt key, the
 * pay password and the user uid, and the class returns the set-pay-password path with a JSON body
 * type. Nothing here reads the fields back or transforms them.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 设置支付密码
 *
 */

public class SetPayPasswordApi implements BodyTypeProvider, ApiRequest {

    private String encryptKey;
    private String payPw;
    private String userUid;

    public SetPayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SetPayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public SetPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.setPayPassword;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
