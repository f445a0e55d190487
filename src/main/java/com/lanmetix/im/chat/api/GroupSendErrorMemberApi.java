/*
 * Requests one page of the recipients recorded with an error for a bulk-send task, filtered by
 * taskId and labelId for the user in userUid, as JSON. Result models the paged reply with a total
 * and a records list; each Records entry holds the failed user, chat type, error message and send
 * time. GroupSendMembersApi sends the same paging fields to a different path.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupSendErrorMemberApi implements RequestApi, RequestType {
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    private String userUid;
    private String taskId;
    private String labelId;

    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendErrorMember;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * hitCount and searchCount are ints here, while GroupApplyListApi.Result holds the same keys
     * as booleans.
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

        /**
         * Returns null until records is set, so check it before iterating.
         */
        public List<Records> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public static class Records {

            private int chatType;
            private String errorMsg;
            private String errorUserUid;
            private String id;
            private String sendTime;
            private String taskId;

            public int getChatType() {
                return chatType;
            }

            public String getErrorUserUid() {
                return errorUserUid;
            }
        }
    }
}
