/*
 * Describes the friend list sync request. Its one field, the user uid, is set by a chained setter
 * and sent as a JSON body to getApi's path, with no paging fields.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 好友列表: the user's subsets, each with its friends (contactList), answered as SubsetEntity rows.
 */
public class FriendListSyncApi implements RequestApi, RequestType {

    private String userUid;

    public FriendListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/syncFriendList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
