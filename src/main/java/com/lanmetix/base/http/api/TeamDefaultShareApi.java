/*
 * Sends a JSON request to Api.defaultTeamShare carrying only a user uid, which is set through a
 * setter that returns this so it chains.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class TeamDefaultShareApi implements RequestOptions, RequestContract {


    private String userUid;

    public TeamDefaultShareApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return Api.defaultTeamShare;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
