/*
 * Builds a JSON request for one member's record, looked up by group id and user uid through
 * chainable setters. No reply model is declared here, so the caller chooses the type the reply is
 * parsed into.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupGetMemberInfoApi implements IRequestApi, IRequestType {


    @Override
    @NonNull
    public String getApi() {
        return "/biz/groupMember/getMemberByGidUid";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    private String groupId;

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetMemberInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
