/*
 * Sends a JSON request to Api.teamHomeInfo carrying a single user uid. The uid is set through a
 * setter that returns this, so it can be chained straight into the request call.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class TeamHomeInfoApi implements RequestOptions, RequestContract {




    private String userUid;

    public TeamHomeInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.teamHomeInfo;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
