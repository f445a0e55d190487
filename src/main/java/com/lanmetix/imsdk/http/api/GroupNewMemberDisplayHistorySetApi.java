/*
 * Builds a JSON request that sets a group's isShowHistory status from a group id, a user uid and
 * an int status. Each value is set through a chainable setter.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupNewMemberDisplayHistorySetApi implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        return "/biz/group/isShowHistory";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNewMemberDisplayHistorySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * status is an int with no range check here. Left unset, it is 0, and that is the value the
     * request holds.
     */
    public GroupNewMemberDisplayHistorySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String groupId;
    private int status;
    private String userUid;
}
