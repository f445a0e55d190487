/*
 * Builds the JSON body of a token refresh; its keys are token, deviceId and userUid, taken from
 * the field names when BaseRequest serializes the object with Gson.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * Exchanges the IM connection's expired token for a new one; the reply's data is the new token.
 */
public class RefreshTokenApi implements IRequestApi, IRequestType {

    private String token;
    private String deviceId;
    /**
     * Read once, when the object is constructed, so a request built before the user id changes
     * still carries the old one; each refresh therefore needs a new instance.
     */
    private String userUid = unnamed.AppConfigManager.getConfig().getUserId();

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    public RefreshTokenApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/account/refreshToken";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
