/*
 * Builds the request that checks a pay password, taking the encrypt key, the password and the user
 * uid through chained setters. It returns the validation path with a JSON body type. It has the
 * same fields as SetPayPasswordApi and differs only in the path.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 验证支付密码
 *
 */

public class ValidPayPasswordApi implements BodyTypeProvider, ApiRequest {

    private String encryptKey;
    private String payPw;
    private String userUid;

    public ValidPayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ValidPayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public ValidPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.validPayPassword;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
