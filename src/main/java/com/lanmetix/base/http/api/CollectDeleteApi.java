/*
 * Request that deletes one collect entry, named by owner uid and entry id through chained setters.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 删除收藏: removes the user's collected message with this id; answers true when done.
 */
public class CollectDeleteApi implements RequestApi, RequestType {

    private String userUid;
    /**
     * The list response gives each entry both an id and a msgId; this field matches the one named
     * id.
     */
    private String id;

    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectDeleteApi setId(String id) {
        this.id = id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
