/*
 * Describes a JSON request to the captcha creation path, carrying a type and a device id. This
 * class sets neither of them itself.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class CaptchaApi implements IRequestApi, IRequestBodyType {

    private String type;
    /** 设备id */
    private String deviceId;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captcha;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
