/*
 * Request that reads the user's default translate settings from ApiPath.getUserTranslateDefault,
 * with a JSON body and a chained setter for the UID.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class GetDefaultTranslateConfigApi implements IRequestApi, IRequestBodyType {
    private String userUid;

    public GetDefaultTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // getUserTranslateDefault is a compile-time constant, so its value is inlined into this
        // class when it compiles.
        return ApiPath.getUserTranslateDefault;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
