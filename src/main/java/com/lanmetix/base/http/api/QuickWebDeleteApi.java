/*
 * Builds a JSON request to Api.quickWebDelete naming the entry by qaUuid, plus an appType string.
 * Both are set through chained setters.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class QuickWebDeleteApi implements RequestApi, RequestType {


    private String qaUuid;

    /**
     * A free-form String; nothing here limits which values are accepted.
     */
    private String appType;

    public QuickWebDeleteApi setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public QuickWebDeleteApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
