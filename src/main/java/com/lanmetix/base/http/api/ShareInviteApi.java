/*
 * Sends a JSON request to Api.inviteApi and reads the reply into ShareInviteResult, which exposes
 * the invitation code, the registerHtml string and friendNum.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 好友邀请
 */
public class ShareInviteApi implements RequestContract, RequestOptions {

    private String userUid;

    @Override
    public @NonNull String getApi() {
        return Api.inviteApi;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class ShareInviteResult{

        private String invitationCode;
        private String registerHtml;
        /**
         * friendNum is a primitive int, so it reads 0 when nothing fills it.
         */
        private int friendNum;

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getRegisterHtml() {
            return registerHtml;
        }

        public int getFriendNum() {
            return friendNum;
        }
    }

}
