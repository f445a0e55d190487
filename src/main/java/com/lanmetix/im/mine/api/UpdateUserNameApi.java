/*
 * Request for the account name change. The setters return this, so a(...) and b(...) chain, and
 * the path comes from ApiPath.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestApi;
import unnamed.IRequestBodyType;

/**
 * Changes the account (user) name of userUid; a(...) sets the new name, b(...) the user. Both
 * fields go into the JSON body.
 */
public class UpdateUserNameApi implements IRequestApi, IRequestBodyType {
    /** 新账号 */
    private String userName;

    /**
     * The user whose name is changed; b(...) sets it.
     */
    private String userUid;

    public UpdateUserNameApi a(String userName) {
        this.userName = userName;
        return this;
    }

    public UpdateUserNameApi b(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateUserName;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // Both fields travel in one JSON body.
        return BodyType.JSON;
    }
}
