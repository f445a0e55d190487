/*
 * Builds a JSON request that sets whether joining the group given by chatId needs approval, on
 * behalf of userUid. The fields are filled through chained setters before sending.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Turns the approval of join requests of a group on or off.
 */
public class JoinGroupVerifyApi implements RequestApi, RequestType {

    private String chatId;

    private String userUid;

    /**
     * Defaults to false, so a request built without calling setNeedVerify turns approval off.
     */
    private boolean needVerify;

    public JoinGroupVerifyApi setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public JoinGroupVerifyApi setNeedVerify(boolean needVerify) {
        this.needVerify = needVerify;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.joinGroupVerify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
