/*
 * Builds a paged JSON request for a group's member list and models the reply. Callers chain the
 * setters for group, user uid and paging, then send the request. Response holds page counters and
 * the members as GroupMember objects from the netty model package, exposed through getList and
 * getPages.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

public class GroupGetMemberListApi implements IRequestApi, IRequestType {


    private String userUid;

    private String groupId;


    private int pageNumber;
    private int pageSize;
    /**
     * Kept separately from pageNumber; this class neither derives one from the other nor checks
     * either of them.
     */
    private int pageStart;

    public GroupGetMemberListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupGetMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    public GroupGetMemberListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupGetMemberListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/groupMember/queryListByGroupId";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private int totalCount;//总条数
        private int currentPage;//当前页
        private int pageSize;//每页条数
        private int pages;//总页数
        private List<GroupMember> items;

        /**
         * Returns the items field under the name getList. It may be null, and it is the same list
         * object, not a copy.
         */
        public List<GroupMember> getList() {
            return items;
        }

        public int getPages() {
            return pages;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }
    }
}
