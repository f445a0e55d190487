/*
 * Request for checking the current password: fetch a key with EncryptApi, seal the password with
 * it, then pass both the key and the result here through the chained setters.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 校验原密码: answers true when password (sealed with the one-time key) is the user's password.
 */
public class CheckPwdApi implements RequestApi, RequestType {

    /**
     * Named userId, unlike the userUid used by the other requests in this package.
     */
    private String userId;
    private String key;
    private String password;

    public CheckPwdApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /** The encrypt key the password was sealed with. */
    public CheckPwdApi setKey(String key) {
        this.key = key;
        return this;
    }

    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.checkPwd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
