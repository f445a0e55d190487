/*
 * Asks the groupSendDelete path, with a JSON body, to remove one bulk-send task identified by
 * taskId for the user in userUid; both setters return this so the two values can be set in one
 * chain.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupSendDeleteApi implements RequestApi, RequestType {
    private String userUid;
    private String taskId;
    public GroupSendDeleteApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
