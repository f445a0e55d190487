/*
 * Request for the ApiPath.characterAccountBind path; it holds userUid, account and password, and
 * getBodyType chooses a JSON body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class CharacterAccountBindApi implements IRequestApi, IRequestBodyType {
   private String userUid;
   private String account;
   private String password;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountBind;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
