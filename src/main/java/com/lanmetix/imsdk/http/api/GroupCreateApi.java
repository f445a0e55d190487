/*
 * Request shape for creating a group: chained setters fill the creator, the name and the member
 * entries, and the path comes from unnamed.SdkApiPath.groupCreate rather than a literal.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * Creates a group of the user with the members given; the reply's data is the new group's id.
 */
public class GroupCreateApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupName;
    /**
     * Null unless set; nothing here checks that the creator is among the members.
     */
    private List<Request> groupMemberParams;

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCreateApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Keeps the given list itself, so later changes to the caller's list are seen here.
     */
    public GroupCreateApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return unnamed.SdkApiPath.groupCreate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /** A member of the new group. */
    public static class Request {
        /**
         * Final fields set once in the constructor, so a member entry cannot change after
         * creation.
         */
        private final String nickName;
        private final String userUid;

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserUid() {
            return userUid;
        }
    }
}
