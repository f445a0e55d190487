/*
 * Request for a captcha text, built with two chained setters for the captcha type and the account
 * it is for.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 生成图形验证码: data is the captcha text the login screen draws.
 */
public class CreateTextVerCodeApi implements RequestApi, RequestType {

    /**
     * An int, so it is 0 when setType is not called; the account is null until set.
     */
    private int type;
    private String account;

    public CreateTextVerCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateTextVerCodeApi setAccount(String account) {
        this.account = account;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.createTextVerCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
