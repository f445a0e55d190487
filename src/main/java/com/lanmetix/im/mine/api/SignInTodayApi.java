/*
 * Sign-in action request for one user UID, set through a chained setter and sent as a JSON body to
 * ApiPath.signInToday.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SignInTodayApi implements IRequestApi, IRequestBodyType {
   private String userUid;

    public SignInTodayApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // signInToday is a non-final static field, read anew on every call.
        return ApiPath.signInToday;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
