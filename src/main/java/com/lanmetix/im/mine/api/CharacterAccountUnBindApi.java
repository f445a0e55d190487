/*
 * Request for the ApiPath.characterAccountUnBind path; unlike bind and register it holds only
 * userUid and account, and it reports a JSON body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class CharacterAccountUnBindApi implements IRequestApi, IRequestBodyType {
    private String userUid;
    private String account;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountUnBind;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
