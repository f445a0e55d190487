/*
 * Describes a request for one sticker package with its stickers, identified by packageId for
 * userUid. It implements no RequestType, so unlike the JSON requests beside it, it is sent as a
 * GET with its fields in the query.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import unnamed.RequestApi;

/**
 * Details of a sticker package and its stickers. Sent as a GET query; the data is a StickersPackageBean.
 */
public class StickersPackageDetailApi implements RequestApi {

    private String userUid;

    private String packageId;

    public StickersPackageDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageDetailApi setPackageId(String packageId) {
        this.packageId = packageId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.stickersPackageDetail;
    }
}
