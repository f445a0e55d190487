/*
 * Builds a JSON request that removes members from a group. It takes the group id, a user uid, the
 * uids to remove and a delete-messages switch, each set through a chainable setter that returns
 * this instance.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupKickOutPersonApi implements IRequestApi, IRequestType {

    @Override
    @NonNull
    public String getApi() {
        return "/biz/group/kickGroupMember";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * delMemberMsg is a primitive boolean, so it stays false unless set to true here.
     */
    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Stores the list reference as given; a null or empty list is not rejected at this point.
     */
    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private boolean delMemberMsg;
    private String groupId;
    private List<String> groupMemberUidList;
    private String userUid;
}
