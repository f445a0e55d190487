/*
 * Describes a JSON request for one page of group join requests, sent to the groupApplyList path,
 * together with the paged reply it maps to. The request keeps pageNumber, pageSize, userUid,
 * groupId and beStatus as listed in the Javadoc; the reply is Result, which holds page counters
 * and a records list of RecordsBean, one entry per join request. Result and RecordsBean both
 * implement Serializable, so a fetched page can be passed whole through Java serialization.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupApplyListApi implements RequestType, RequestApi {
    /**
     * pageNumber : 0
     * pageSize : 0
     * userUid : string
     * groupId : string
     * beStatus : string
     */

    private int pageNumber;
    private int pageSize;
    private String userUid;
    private String groupId;
    /**
     * beStatus is a string in the request, while RecordsBean.beStatus in the reply is an int.
     */
    private String beStatus;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Because records is serialized along with a Result, RecordsBean must stay Serializable and
     * the list must be a serializable List such as ArrayList, otherwise writing a Result that has
     * records throws NotSerializableException.
     */
    public static class Result implements Serializable {

        /**
         * records : [{"batchId":"string","beDesc":"string","beInviteNickname":"string","beInviteTime":"string","beInviteType":"string","beInviteUserId":"string","beStatus":0,"beUserAvatarFileName":"string","groupId":"string","groupName":"string","headWearUrl":"string","memreqUuid":"string","num":0,"roleId":0,"roleName":"string","roleNameEn":"string","userAvatarFileName":"string","userNickName":"string","userUid":"string"}]
         * total : 0
         * size : 0
         * current : 0
         * orders : ["string"]
         * searchCount : true
         * hitCount : true
         * pages : 0
         */

        private int total;
        private int size;
        /**
         * Counters hold 0 and the two flags false until set; nothing in this class derives pages
         * from total and size.
         */
        private int current;
        private boolean searchCount;
        private boolean hitCount;
        private int pages;
        /**
         * Stays null until set, so getRecords() can return null and callers should check it before
         * iterating.
         */
        private List<RecordsBean> records;
        private List<String> orders;

        /**
         * One join request; its groupId and memreqUuid are the pair a GroupApplyVerifyApi.MemReq
         * takes, so deciding on a row means passing those two values in GroupApplyVerifyApi's
         * memreqParams.
         */
        public static class RecordsBean implements Serializable {
            /**
             * batchId : string
             * beDesc : string
             * beInviteNickname : string
             * beInviteTime : string
             * beInviteType : string
             * beInviteUserId : string
             * beStatus : 0
             * beUserAvatarFileName : string
             * groupId : string
             * groupName : string
             * headWearUrl : string
             * memreqUuid : string
             * num : 0
             * roleId : 0
             * roleName : string
             * roleNameEn : string
             * userAvatarFileName : string
             * userNickName : string
             * userUid : string
             */

            private String batchId;
            private String beDesc;
            private String beInviteNickname;
            private String beInviteTime;
            private String beInviteType;
            private String beInviteUserId;
            /**
             * Holds the status as an int; GroupApplyVerifyApi.Result carries a beStatus too, but
             * as a string, so comparing the two needs a conversion.
             */
            private int beStatus;
            private String beUserAvatarFileName;
            private String groupId;
            private String groupName;
            private String headWearUrl;
            private String memreqUuid;
            /**
             * num and roleId hold 0 until set, so an absent value cannot be told apart from an
             * explicit 0.
             */
            private int num;
            private int roleId;
            /**
             * roleName and roleNameEn are two separate texts; choosing between them is left to the
             * caller.
             */
            private String roleName;
            private String roleNameEn;
            private String userAvatarFileName;
            private String userNickName;
            private String userUid;

            /**
             * Getters return the fields directly; the string ones return null for any field never
             * set.
             */
            public String getBatchId() {
                return batchId;
            }

            public String getBeDesc() {
                return beDesc;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public String getBeInviteType() {
                return beInviteType;
            }

            public String getBeInviteUserId() {
                return beInviteUserId;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public int getNum() {
                return num;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserUid() {
                return userUid;
            }

            /**
             * Setters store values as given, with no null or format checks.
             */
            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }
        }


        public int getCurrent() {
            return current;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show up in this
         * Result.
         */
        public List<String> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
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

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list affect
         * this Result.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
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
