/*
 * Describes the delete-friend request: the two uids set through chained setters go out as a JSON
 * body to the path from getApi. No result class is declared here, so the reply is read as whatever
 * type the caller asks for.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 删除好友: ends the friendship of userUid and friendUserUid for both; answers true when it was deleted.
 */
public class DeleteFriendApi implements RequestApi, RequestType {

    private String userUid;
    private String friendUserUid;

    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/deleteFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
