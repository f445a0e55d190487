/*
 * Requests one page of a group's notices as JSON and describes the paged reply. Chained setters
 * fill pageNumber, pageSize, groupId and userUid, getApi() returns the groupNoticeList path, and
 * Result carries the page counters plus rows, whose elements are GroupEntity.GroupNoticeDTO
 * objects. Unlike GroupApplyListApi.Result, the item list here is named rows, matching the key in
 * its Javadoc.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupNoticeListApi implements RequestType, RequestApi {


    /**
     * pageNumber : 0
     * pageSize : 0
     * groupId : string
     * userUid : string
     */

    private int pageNumber;
    private int pageSize;
    private String groupId;
    private String userUid;

    public GroupNoticeListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupNoticeListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupNoticeListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Java-serializing a Result also serializes its rows, which succeeds only when the list and
     * each GroupEntity.GroupNoticeDTO are serializable.
     */
    public static class Result implements Serializable {


        /**
         * rows : [GroupNoticeDTO]
         * total : 0
         * size : 0
         * current : 0
         * searchCount : true
         * hitCount : true
         * pages : 0
         */

        private int total;
        /**
         * The counters hold 0 and the two flags false until set.
         */
        private int size;
        private int current;
        private boolean searchCount;
        private boolean hitCount;
        private int pages;

        /**
         * Stays null until set, so callers should check getRows() for null before iterating.
         */
        private List<GroupEntity.GroupNoticeDTO> rows;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<GroupEntity.GroupNoticeDTO> getRows() {
            return rows;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(List<GroupEntity.GroupNoticeDTO> rows) {
            this.rows = rows;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
