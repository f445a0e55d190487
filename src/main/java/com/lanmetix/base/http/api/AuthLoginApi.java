/*
 * Carries the answer to a scan-login prompt: the chained setters fill type, the user, the device
 * and the key, and the object is sent as a JSON request.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 扫码登录授权: type 1 confirms and 2 refuses the login of the device that showed the QR code.
 */
public class AuthLoginApi implements RequestApi, RequestType {

    /**
     * A primitive, so if setType is never called it is 0, which is neither confirm nor refuse; set
     * it before sending.
     */
    private int type;
    private String userUid;
    private String deviceId;
    private String key;

    public AuthLoginApi setType(int type) {
        this.type = type;
        return this;
    }

    public AuthLoginApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public AuthLoginApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AuthLoginApi setKey(String key) {
        this.key = key;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.authLogin;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
