/*
 * Describes a JSON request to the captcha check path. It carries type, deviceId and code, and this
 * class defines no setters for any of them.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class CaptchaValidApi implements IRequestApi, IRequestBodyType {

    private String type;
    /** 设备id */
    private String deviceId;

    private String code;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captchaValid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
