/*
 * Request for the blacklist check, built with two chained setters that name the owner of the list
 * and the user looked for.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 是否已拉黑: answers true when friendUserUid is on userUid's blacklist.
 */
public class BlackCheckApi implements RequestApi, RequestType {

    /**
     * Both uids are null until set; which uid goes into which field decides whose list is
     * searched.
     */
    private String userUid;
    private String friendUserUid;

    public BlackCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public BlackCheckApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.blackCheck;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
