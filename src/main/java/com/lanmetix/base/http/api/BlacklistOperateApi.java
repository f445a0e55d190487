/*
 * Request that adds or removes one entry on a user's blacklist, built with chained setters for the
 * two uids and the direction.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 拉黑/取消拉黑: puts friendUserUid on userUid's blacklist (black true) or takes them off;
 * answers true when done.
 */
public class BlacklistOperateApi implements RequestApi, RequestType {

    private String userUid;
    private String friendUserUid;
    /**
     * Defaults to false, so a request built without setBlack asks for removal; call setBlack(true)
     * to add.
     */
    private boolean black;

    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    /**
     * Returns the same builder, so it can be chained in any order with the uid setters.
     */
    public BlacklistOperateApi setBlack(boolean black) {
        this.black = black;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.blackOperate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
