/*
 * Describes a request for the sticker package that contains the sticker stickersId, for userUid;
 * its reply has the same shape as StickersPackageDetailApi's. It implements no RequestType, so it
 * is sent as a GET with its fields in the query.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import unnamed.RequestApi;

/**
 * Details of the sticker package a sticker belongs to. Sent as a GET query; the data is a StickersPackageBean.
 */
public class StickersPackageDetailByStickersIdApi implements RequestApi {

    private String userUid;

    private String stickersId;

    public StickersPackageDetailByStickersIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageDetailByStickersIdApi setStickersId(String stickersId) {
        this.stickersId = stickersId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.stickersPackageDetailByStickersId;
    }
}
