/*
 * Builds a JSON request for the state of one red packet, named by redId, as seen by the current
 * user. Result carries that state as a numeric status code.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * State of a red packet for the current user.
 */
public class RedPacketStatusApi implements RequestApi, RequestType {

    private String redId;

    public RedPacketStatusApi setRedId(String redId) {
        this.redId = redId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.redPacketStatus;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * status stays 0 if the response lacks it, which is outside the listed codes 1 to 4.
     */
    public static class Result {
        /**
         * 1 can be opened, 2 already taken by this user, 3 all taken, 4 expired.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
