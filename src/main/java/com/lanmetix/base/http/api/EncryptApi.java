/*
 * A fieldless request, so every instance is identical; getApi and getBodyType are its whole
 * content, and the answer's data is a plain string.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 获取加密密钥: data is a one-time key string that callers prepend to a password or code
 * before LatM encrypts it, and send along with the result.
 */
public class EncryptApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.encrypt;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
