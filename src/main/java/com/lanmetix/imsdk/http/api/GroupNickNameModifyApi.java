/*
 * Builds a JSON request that changes a group nickname, using chainable setters for the group id,
 * the nickname and the user uid.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupNickNameModifyApi implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        return "/biz/group/groupNickName";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNickNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The field is spelled groupNickname with a lowercase n. If fields map to JSON keys by name,
     * renaming it changes the key the request carries.
     */
    public GroupNickNameModifyApi setGroupNickname(String groupNickname) {
        this.groupNickname = groupNickname;
        return this;
    }

    public GroupNickNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String groupId;
    private String groupNickname;
    private String userUid;
}
