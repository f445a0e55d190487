/*
 * Builds a JSON request to the literal path "/biz/group/groupMemberApplyJoin" for a user to join a
 * group. The inviter, an apply text and two status ints are optional and set through setters.
 * Every setter returns this and stores its value unchecked.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class JoinGroupApi implements RequestApi, RequestType {

    private String groupId;
    private String userUid;
    private String inviteUserId;

    /**
     * There is no setter for this field, so every JoinGroupApi carries the value 4.
     */
    private int inviteType = 4;  // 邀请加群
    /**
     * adviceStatus and topStatus stay 0 unless their setters are called.
     */
    private int adviceStatus;
    private String applyDesc;
    private int topStatus;

    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    public JoinGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberApplyJoin";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
