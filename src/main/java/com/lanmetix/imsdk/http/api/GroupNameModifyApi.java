/*
 * Builds a JSON request that renames a group. Callers chain setGroupId, setGroupName and
 * setUserUid on one instance; each setter returns this, and no value is checked for null or empty
 * here.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupNameModifyApi implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        return "/biz/group/groupName";
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * A later call replaces the earlier name, so only the last value is kept.
     */
    public GroupNameModifyApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public GroupNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String groupId;
    private String groupName;
    private String userUid;
}
