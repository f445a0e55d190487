/*
 * Describes the request for the friend request list. A caller fills the user and page fields
 * through chained setters, the HTTP layer sends them as a JSON body to the path from getApi, and
 * the reply is read into ApplyListResult. Each setter returns this, so a request is built in one
 * expression, such as new ApplyListApi().setUserUid(uid).setPageNumber(1).setPageSize(20). The
 * object holds no other state and does no network work of its own.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 好友申请列表: the friend requests the user sent and received, newest first, as the new friend
 * screen lists them.
 */
public class ApplyListApi implements RequestApi, RequestType {

    /**
     * These fields have no getters here, so their only use is to be carried in the request body.
     * An int left unset goes out as 0.
     */
    private String userUid;
    private int pageNumber;
    private int pageSize;

    public ApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/reqList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON sends the fields above as one JSON object rather than as form fields.
        return BodyType.JSON;
    }

    /**
     * One page of rows plus total. rows stays null when the reply has none, since nothing here
     * gives it an empty default.
     */
    public static class ApplyListResult {

        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One request: the sender (from*) and the one asked (be*), its state (beStatus 0 waiting,
         * 1 added, any other expired) and the sender's message.
         */
        public static class RowsBean {
            /**
             * hashKey identifies the request, and it is the value FriendVerifyApi takes to answer
             * it.
             */
            private String hashKey;
            private String fromUserUid;
            private String nickname;
            private String fromUserAvatar;
            private int fromRoleId;
            private int fromDisableStatus;
            private String beUserUid;
            private String beUserNickname;
            private String beUserAvatar;
            private int beRoleId;
            private int beDisableStatus;
            /**
             * Only beStatus and the two role names have setters, so these are the only parts of a
             * parsed row that can be changed afterwards.
             */
            private int beStatus;
            private String reason;
            private String roleName;
            private String roleNameEn;

            public String getHashKey() {
                return hashKey;
            }

            public String getFromUserUid() {
                return fromUserUid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            public int getBeRoleId() {
                return beRoleId;
            }

            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public String getReason() {
                return reason;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }
        }
    }
}
