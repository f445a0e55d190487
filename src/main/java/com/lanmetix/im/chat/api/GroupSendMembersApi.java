/*
 * Requests one page of the recipients of a bulk-send task, narrowed by taskId and labelId for the
 * user in userUid, as JSON on the groupSendMembers path. Setters chain by returning this. Result
 * holds the total and a records list, each Records giving a memberUid with its chatType and
 * labelId.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupSendMembersApi implements RequestApi, RequestType {
    private int pageStart;
    private int  pageSize;
    private int pageNumber;
    private String userUid;
    private String taskId;
    private String labelId;

    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendMembers;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Same paged shape as GroupSendErrorMemberApi.Result, with hitCount and searchCount as ints;
     * callers read only records and total.
     */
    public static class Result {

        private int current;
        private int hitCount;
        private int searchCount;
        private int size;
        private int total;
        private int pages;
        private List<?> orders;
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Each entry ties memberUid to the labelId it was sent under; chatType is kept as a plain
         * int whose values are not interpreted here.
         */
        public static class Records {

            private int chatType;
            private String id;
            private String labelId;
            private String memberUid;

            public int getChatType() {
                return chatType;
            }

            public String getMemberUid() {
                return memberUid;
            }
        }
    }

}
