/*
 * Describes one add-package request: callers chain setUserUid and setPackageId, then the HTTP
 * layer takes the endpoint path from getApi and the JSON body type from getBodyType.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Adds a sticker package to the user's packages.
 */
public class StickersPackageUsedAddApi implements RequestApi, RequestType {

    private String userUid;

    private String packageId;

    /**
     * Setters return this for chaining and accept null without checks.
     */
    public StickersPackageUsedAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedAddApi setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.stickersPackageUsedAdd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
