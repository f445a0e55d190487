/*
 * Builds a JSON request that syncs a group's members since a given time and models the paged
 * reply. Callers chain setGroupId, setUserUid and setLastSyncTime, then send it. Response mirrors
 * the member-list reply, with GroupMember items and page counters, but has no getters, only
 * toString. KEY_GROUP_MEMBER_LIST_ALL is a public key prefix kept beside this request.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

public class GroupGetMemberListSyncApi implements IRequestApi, IRequestType {

    /**
     * 用户uid
     */
    private String userUid;

    /**
     * 群组ID
     */
    private String groupId;

    /**
     * 上次同步时间戳
     */
    private Long lastSyncTime;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/groupMember/syncGroupMembers";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetMemberListSyncApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Takes a boxed Long, so null is accepted and stored. This differs from the primitive long in
     * GroupGetMemberActivePointsListApi, which cannot be null.
     */
    public GroupGetMemberListSyncApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GroupGetMemberListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response {
        private int totalCount;//总条数
        private int currentPage;//当前页
        private int pageSize;//每页条数
        private int pages;//总页数
        private List<GroupMember> items;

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
    /**
     * The prefix ends in an underscore, so an appended suffix forms a separate key.
     */
    public final static String KEY_GROUP_MEMBER_LIST_ALL="GroupMemberList_lastSyncTime_";
}
