/*
 * Describes the request that moves one friend into another subset. The user, the friend and the
 * target subset's ugUuid are set through chained setters and sent as a JSON body to getApi's path.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 移动分组: puts the friend friendUserUid in the user's subset ugUuid.
 */
public class SubsetMoveApi implements RequestApi, RequestType {

    private String userUid;
    private String friendUserUid;
    /**
     * Each request moves one friend, so moving several friends takes one request each.
     */
    private String ugUuid;

    public SubsetMoveApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SubsetMoveApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public SubsetMoveApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/moveSubset";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
