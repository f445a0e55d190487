/*
 * Describes the friend detail request. setUserUid and setFriendUid are chained, and both uids go
 * out as a JSON body to getApi's path. The class holds only these two strings and returns a fixed
 * path and body type.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 好友详情: the friend friendUid as the user userUid sees them, answered as a ContactEntity.
 */
public class FriendDetailApi implements RequestApi, RequestType {

    private String userUid;
    private String friendUid;

    public FriendDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FriendDetailApi setFriendUid(String friendUid) {
        this.friendUid = friendUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/getFriendInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
