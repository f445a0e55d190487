/*
 * Builds a JSON request that claims the current user's share of the red packet named by redId, the
 * only field it sends.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Takes the current user's share of a red packet.
 */
public class RedPacketReceiveApi implements RequestApi, RequestType {

    /**
     * Stays null if setRedId is never called.
     */
    private String redId;

    public RedPacketReceiveApi setRedId(String redId) {
        this.redId = redId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.redPacketReceive;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
