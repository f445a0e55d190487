/*
 * Builds a JSON request that sends one message to everyone behind a group send label. It carries
 * the sender's uid, the label id, the message type and the body as a JSON string, and the setters
 * chain so the request can be built in one expression.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestType;
import unnamed.RequestApi;

/**
 * Sends a group send message to the recipients of a label made by GroupSendCreateLabelApi. mtype
 * and body as GroupSendMessagesApi lists them (0 text, body {"content": ...}).
 */
public class GroupSendSendMessageApi implements RequestApi, RequestType {
    private String userUid;
    private String labelId;
    private int mtype;
    private String body;

    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    /**
     * The body is already serialized JSON, for example {"content":"hi"} for mtype 0, so it travels
     * as a string inside the outer JSON.
     */
    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendSendMessage;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
