/*
 * Builds a JSON request to the literal path "/biz/friend/addFriend" asking to add a user as a
 * friend. It holds the sender's uid, the target's uid and name, an add type and a message. Unlike
 * most requests here, it also has getters and implements Serializable, so a built request can be
 * read back or written to a stream as an object.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import unnamed.RequestApi;
import unnamed.RequestType;

public class SendApplyApi implements RequestApi, RequestType, Serializable {

    private String userUid;
    private String friendUserUid;
    private String friendUserName;
    /**
     * Defaults to 1 unless setFriendAddType overrides it; no other values are defined here.
     */
    private int friendAddType = 1;
    /** The message that goes with the request. */
    private String reason;

    public int getFriendAddType() {
        return friendAddType;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getUserUid() {
        return userUid;
    }

    public SendApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public SendApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public SendApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public SendApplyApi setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public SendApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/addFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
