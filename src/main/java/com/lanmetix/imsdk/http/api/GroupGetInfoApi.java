/*
 * Builds a JSON request for a group's details and models the reply. A caller chains setGroupId and
 * setUserUid on one instance. That instance then gives the request layer its path from getApi and
 * the JSON body type from getBodyType. The reply maps onto Response, which nests one
 * GroupNoticeDTO and a list of GroupMemberListDTO entries. All three reply types expose getters
 * and no setters.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupGetInfoApi implements IRequestApi, IRequestType {

    /**
     * Target group id. It is null until setGroupId runs, and together with userUid it forms the
     * request's parameters.
     */
    private String groupId;

    /**
     * Stores the id and returns this same instance, so setters chain in one expression, e.g. new
     * GroupGetInfoApi().setGroupId(g).setUserUid(u).
     */
    public GroupGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Same chaining contract as setGroupId; a second call replaces the earlier value.
     */
    public GroupGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Declared after the setters that write it, which is fine because Java fields are in scope
     * across the whole class.
     */
    private String userUid;

    @Override
    @NonNull
    public String getApi() {
        // Relative server path for this request; any change must match the server route exactly.
        return "/biz/group/getGroupInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Reply model. The group-wide and per-user values are mostly primitive ints. If the parser
     * leaves a field unset, the ints and the long read as 0, and the strings, notice and member
     * list read as null.
     */
    public static class Response {

        private String groupId;
        private String groupName;
        private String groupAvatar;
        private String nicknameInGroup;
        private String userUid;
        private String avatar;
        private int groupStatus;
        private int memberCount;
        private int msgNoPromt;
        private int msgTop;
        private int userGroupRole;
        private int userInGroup;
        private int isNeedVerify;
        private int isPrivateChat;
        private int isNetCall;
        private int isMessageInform;
        private int isShowHistory;
        private int groupInformStatus;
        private int isShowQrCode;
        private int isActiveEnabled;
        private int closeSearchUser;
        private GroupNoticeDTO groupNotice;
        /**
         * This is the only long in Response, so it can hold values beyond int range, such as epoch
         * milliseconds, which an int would overflow.
         */
        private long canMsgTime;
        /**
         * May be null. getGroupMemberList hands back this same list object, so changes a caller
         * makes to it show up in this Response.
         */
        private List<GroupMemberListDTO> groupMemberList;

        @Override
        public String toString() {
            // Nested notice and member entries print through their own toString methods. A null
            // list or notice prints as null.
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }


        public String getUserUid() {
            return userUid;
        }


        public String getAvatar() {
            return avatar;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public int getIsActiveEnabled() {
            return isActiveEnabled;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public long getCanMsgTime() {
            return canMsgTime;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }


        /**
         * Announcement attached to the group. createTime is a long, and status and topStatus are
         * int codes whose meanings this class does not define.
         */
        public static class GroupNoticeDTO {

            private String groupId;
            private String noticeCreateNickName;
            private long createTime;
            private int status;
            private String content;
            private String noticeId;
            private int topStatus;
            private String translateContent;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }


            public String getNoticeId() {
                return noticeId;
            }

            public int getStatus() {
                return status;
            }

            public int getTopStatus() {
                return topStatus;
            }

            public String getTranslateContent() {
                return translateContent;
            }

            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }
        }

        /**
         * One member entry. It holds both a numeric role and a roleId, plus two role-name strings,
         * roleName and roleNameEn. These are separate values, and none is derived from another
         * here.
         */
        public static class GroupMemberListDTO {

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private String remarks;
            private int role;
            private String roleName;
            private String roleNameEn;
            private String headWearUrl;
            private int roleId;

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getRole() {
                return role;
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

            public String getUserAvatar() {
                return userAvatar;
            }


            public String getUserNickname() {
                return userNickname;
            }


            public String getUserUid() {
                return userUid;
            }

            @Override
            public String toString() {
                // Unlike the name and avatar fields, roleName, roleNameEn and headWearUrl are
                // printed without surrounding quotes.
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }
        }
    }
}
