/*
 * Builds a JSON request that lists a group's managers and models one entry of the reply. Callers
 * chain setGroupId and setUserUid, then the request layer reads getApi and getBodyType. Response
 * describes a single manager: uid, avatar, nickname, in-group nickname and an int role.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupGetManagerListApi implements IRequestApi, IRequestType {
    private String groupId;

    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Chainable like setGroupId; it stores the uid and returns this.
     */
    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/groupMember/listGroupManager";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Shape of a single manager entry; whether the reply arrives as one object or a list of them
     * is decided where it is parsed. role reads as 0 if never filled.
     */
    public static class Response {

        private String userUid;
        private String userAvatar;
        private String userNickname;
        private String nicknameInGroup;
        private int role;

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public int getRole() {
            return role;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserUid() {
            return userUid;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", role=" + role +
                    '}';
        }
    }

}
