/*
 * Describes one request to the call service for the HTTP library. getApi supplies the path,
 * getBodyType asks for a JSON body, and the chained setters fill only the body fields a given
 * request needs. Fields never set stay null, and whether null fields appear in the body is left to
 * the library's serializer. Response is the shape the service answers with.
 */
package com.lanmetix.call.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.lanmetix.imsdk.netty.model.call.CallMemberDTO;

import java.util.List;

import unnamed.IRequestApi;
import unnamed.IRequestBodyType;

/**
 * One request of the call service under /biz/call/ (create, callInfo, accept, reject, cancel,
 * hangUp, ringTimeout, join, confirmJoin, heartbeat, invite): the path is given, the fields set
 * are sent as the JSON body.
 */
public class BizSingleCallApi implements IRequestApi, IRequestBodyType {

    /**
     * transient, so serializers that skip transient fields keep the path out of the JSON body.
     */
    private final transient String api;
    private String callId;
    private String friendId;
    private String groupId;
    private List<String> friendIds;
    /** "Video" or "Voice". */
    private String callType;
    /** "SINGLE_CHAT" or "GROUP_CHAT". */
    private String chatType;

    public BizSingleCallApi(String api) {
        this.api = api;
    }

    @NonNull
    @Override
    public String getApi() {
        return api;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so a request is built in one chain.
     */
    public BizSingleCallApi setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public BizSingleCallApi setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public BizSingleCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public BizSingleCallApi setFriendIds(List<String> friendIds) {
        this.friendIds = friendIds;
        return this;
    }

    public BizSingleCallApi setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public BizSingleCallApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    /** The call as the server keeps it: its room, the caller's RTC token and who is called. */
    public static class Response {
        private String callId;
        private String roomId;
        private String token;
        /** Seconds the other side is rung. */
        private Integer timeOut;
        private List<CallMemberDTO> receiveUserInfo;

        /**
         * Filled by the JSON parser; Response has no setters.
         */
        public String getCallId() {
            return callId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getToken() {
            return token;
        }

        /**
         * Boxed, so it is null when the reply leaves it out, and unboxing it then throws.
         */
        public Integer getTimeOut() {
            return timeOut;
        }

        public List<CallMemberDTO> getReceiveUserInfo() {
            return receiveUserInfo;
        }
    }
}
