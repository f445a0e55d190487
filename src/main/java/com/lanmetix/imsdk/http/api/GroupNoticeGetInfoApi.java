/*
 * Request shape for fetching a notice: chained setters fill three ids and the path is fixed; it
 * has no Response class of its own.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * One notice of a group; the reply's data is the notice.
 */
public class GroupNoticeGetInfoApi implements IRequestApi, IRequestType {

    private String userId;
    private String groupId;
    /**
     * Names the notice inside groupId; all three ids stay null unless set.
     */
    private String noticeId;

    /**
     * Returns this, so the three setters can be chained in one expression.
     */
    public GroupNoticeGetInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public GroupNoticeGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeGetInfoApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/getGroupNotice";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
