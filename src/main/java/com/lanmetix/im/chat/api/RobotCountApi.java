/*
 * Builds a JSON request for how many robots the group named by chatId has. The reply data is the
 * count as text, so callers must parse it into a number.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Number of robots in a group; the data is the count as text.
 */
public class RobotCountApi implements RequestApi, RequestType {

    private String chatId;

    public RobotCountApi setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.robotCount;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
