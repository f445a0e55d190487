/*
 * Request to ApiPath.setShowOffLineStatus for one user UID, set through a chained setter and sent
 * as JSON.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class ShowOffLineStatusApi implements IRequestApi, IRequestBodyType {
    /** 用户UID */
    private String userUid;

    public ShowOffLineStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // setShowOffLineStatus is not final, so its current value is read each time getApi runs.
        return ApiPath.setShowOffLineStatus;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
