/*
 * Security-code login request sent as JSON to the securityCodeLogin path. Three chainable setters
 * fill scKey, securityCode and encryptKey.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SecurityCodeLoginApi implements IRequestApi, IRequestBodyType {

    private String scKey;
    private String securityCode;
    private String encryptKey;

    public SecurityCodeLoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeLoginApi setScKey(String scKey) {
        this.scKey = scKey;
        return this;
    }

    public SecurityCodeLoginApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.securityCodeLogin;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
