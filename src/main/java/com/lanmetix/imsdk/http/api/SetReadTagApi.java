/*
 * Builds the JSON body of a read-tag update; BaseRequest serializes the five fields with Gson, so
 * their names are the keys the server receives.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * Sets a conversation's read tag for userId: 0 read, 1 marked unread by hand; lastMsgId is the
 * newest message the state covers.
 */
public class SetReadTagApi implements IRequestApi, IRequestType {

    private String userId;
    private String peerUid;
    private int dialogType;
    /**
     * Always sent, because an int cannot be null: a request built without setReadTag goes out with
     * 0, the read state.
     */
    private int readTag;
    /**
     * Left out of the body when null, because Gson skips null fields by default.
     */
    private String lastMsgId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialog/readTag";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SetReadTagApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SetReadTagApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public SetReadTagApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public SetReadTagApi setReadTag(int readTag) {
        this.readTag = readTag;
        return this;
    }

    public SetReadTagApi setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
        return this;
    }
}
