/*
 * Describes the incremental sync request for friend requests. Chained setters fill the user, the
 * sync time and the paging fields, which go out as a JSON body to the path from getApi. The
 * reply's records arrive already typed as FriendApplyEntity, so this class needs no row class of
 * its own.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.lanmetix.imsdk.contact.model.FriendApplyEntity;

import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 好友申请同步: one page of the friend requests changed since lastSyncTime (all of them when it
 * is empty).
 */
public class ApplyListSyncApi implements RequestApi, RequestType {

    private String userUid;
    private String lastSyncTime;
    private int pageNumber;
    private int pageSize;
    /**
     * pageStart is sent alongside pageNumber. The code sets no relation between the two, so each
     * one carries whatever the caller set, or 0.
     */
    private int pageStart;

    public ApplyListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/syncReqList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * records stays null when the reply carries none, because nothing here gives it an empty
     * default.
     */
    public static class ApplyListResult {

        private int totalCount;
        private List<FriendApplyEntity> records;

        public int getTotalCount() {
            return totalCount;
        }

        public List<FriendApplyEntity> getRecords() {
            return records;
        }
    }
}
