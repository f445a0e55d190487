/*
 * A request with no fields, so every instance is the same; getApi and getBodyType are its whole
 * content, and the caller picks the type the answer is read into.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 发现页列表: the links the discovery tab shows, as a list of DiscoveryEntity.
 */
public class DiscoveryGetListApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.discoveryGetList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
