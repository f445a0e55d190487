/*
 * Request asking ApiPath.hasPayPassword about one user, with a JSON body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class HasPayPasswordApi implements IRequestBodyType, IRequestApi {

    private String userUid;

    /**
     * The UID is given only here; this class offers no setter to change it afterwards.
     */
    public HasPayPasswordApi(String userUid) {
        this.userUid = userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.hasPayPassword;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
