/*
 * Request shape only, with no Response type of its own: chained setters fill the group, the
 * viewing user and three paging fields.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * One page of a group chat's history as userUid sees it, newest first. The reply has the shape of FindSingleMessageApi.Response.
 */
public class FindGroupMessageApi implements IRequestApi, IRequestType {

    /**
     * Identifies the group, while userUid picks whose view of its history is read.
     */
    private String groupId;
    private String userUid;
    private int pageSize;
    /**
     * pageNumber and offset each hold 0 unless their setter runs.
     */
    private int pageNumber;
    /**
     * Present here and in the single-chat request, but not in the service-account one.
     */
    private int offset;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findGroupMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public FindGroupMessageApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public FindGroupMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindGroupMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindGroupMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public FindGroupMessageApi setOffset(int offset) {
        this.offset = offset;
        return this;
    }
}
