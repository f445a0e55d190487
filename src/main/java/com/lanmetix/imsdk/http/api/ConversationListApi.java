/*
 * Request shape for syncing conversations: chained setters fill the paging fields and an optional
 * lastSyncTime, and Response carries the page together with its totals.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * One page of the user's conversations as the server keeps them, each with its latest message
 * (messageDialogHistory). With lastSyncTime set only conversations changed since then come, and
 * deleted ones with delFlag 1.
 */
public class ConversationListApi implements IRequestApi, IRequestType {

    private String userId;
    /**
     * The int paging fields hold 0 when their setter is skipped.
     */
    private int offset;
    private int page;
    private int pageSize;
    /**
     * Boxed so it stays null until set, unlike the int fields; the setter takes a primitive, so
     * once set it cannot be cleared back to null.
     */
    private Long lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialog/findList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ConversationListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ConversationListApi setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public ConversationListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public ConversationListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ConversationListApi setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public static class Response {

        /**
         * Parsed straight into the database entity type, ready to store; null if the reply has no
         * list.
         */
        private List<ConversationEntity> list;
        private int totalPage;
        private int totalCount;
        private int removedCount;

        public List<ConversationEntity> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getRemovedCount() {
            return removedCount;
        }
    }
}
