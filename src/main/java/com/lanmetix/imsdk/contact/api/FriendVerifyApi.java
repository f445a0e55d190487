/*
 * Describes the request that answers one friend request. The user, the request's hashKey and the
 * chosen status are set through chained setters and sent as a JSON body to getApi's path.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 好友验证: the user answers the friend request hashKey; status 1 accepts it, 2 refuses it.
 */
public class FriendVerifyApi implements RequestApi, RequestType {

    private String userUid;
    private String hashKey;
    /**
     * If setStatus is never called, status goes out as 0, which is neither of the two values
     * listed above.
     */
    private int status;

    public FriendVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FriendVerifyApi setHashKey(String hashKey) {
        this.hashKey = hashKey;
        return this;
    }

    public FriendVerifyApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/verifyFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
