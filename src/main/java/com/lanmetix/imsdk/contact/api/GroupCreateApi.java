/*
 * Describes the create-group request. Chained setters fill the creator, the group name and the
 * member uid list, and all three go out as one JSON body to getApi's path.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 创建群聊: a group named groupName with the user and the chosen friends in it; answers the new
 * group's id.
 */
public class GroupCreateApi implements RequestApi, RequestType {

    private String userUid;
    private String groupName;
    private List<String> memberUids;

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCreateApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    /**
     * Keeps the caller's list reference itself, so any change made to that list before the request
     * is sent shows up in the body.
     */
    public GroupCreateApi setMemberUids(List<String> memberUids) {
        this.memberUids = memberUids;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroup";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
