/*
 * Holds a chat group's data as a mutable bean: its id, name, avatar, status and member counts,
 * per-user fields such as myId, nicknameInGroup and userGroupRole, a set of boolean group
 * settings, and two times. A member list, a notice and canMsgTime are attached only through
 * setters, so the big constructor leaves them unset. No method validates or derives anything, and
 * every accessor reads or writes one field. Most flags can be read through two getter spellings
 * that share that field. Two nested static classes carry a group notice, compared by group and
 * notice id, and one member's mute record.
 */
package com.lanmetix.imsdk.db.greendao;

import androidx.annotation.Keep;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.Objects;

@Keep
public class GroupEntity {

    private String myId;
    private String groupId;
    private String groupAvatar;
    private String groupName;
    private int groupStatus;
    private int memberCount;
    private String nicknameInGroup;
    /**
     * Spelled msgNoPromt in every accessor too (getMsgNoPromt, setMsgNoPromt, isMsgNoPromt), so
     * renaming the field means renaming all three.
     */
    private boolean msgNoPromt;
    private boolean msgTop;
    private int userGroupRole;

    private String userUid;
    private String avatar;
    private long createTime;
    /**
     * Nothing in this class keeps memberCount at or below this value.
     */
    private int maxMemberCount;
    private boolean isGroupChat;
    //是否需要验证
    private boolean isNeedVerify;
    //是否是私密群
    private boolean isPrivateChat;
    //是否开启通话
    private boolean isNetCall;
    //消息通知是否接收
    private boolean isMessageInform;
    //是否显示群成员发言记录
    private boolean isShowHistory;
    // 是否开启群活跃度标识显示
    private boolean isActiveEnabled;

    /**
     * 群通知是否开启
     */
    private boolean isGroupInformStatus;

    /**
     * 手机本地时间
     */
    private long localSendTime;

    /**
     * 群成员列表
     */
    private List<GroupMember> groupMemberList;

    /**
     * 群通知
     */
    private GroupNoticeDTO groupNotice;

    /**
     * 是否显示群号二维码 默认false
     */
    private boolean isShowQrCode;

    /**
     * 群设置是否关闭搜索群号 默认false
     */
    private boolean isCloseSearchUser;

    /**
     * 全员禁言时间
     */
    private long canMsgTime;

    /**
     * Assigns every scalar field except canMsgTime, which stays 0, and leaves groupMemberList and
     * groupNotice null; those three are filled only through their setters. Arguments are
     * positional with long runs of adjacent booleans, so callers must keep this exact order: a
     * swapped pair of flags still compiles and lands in the wrong fields.
     */
    public GroupEntity(String myId, String groupId, String groupAvatar, String groupName, int groupStatus, int memberCount, String nicknameInGroup, boolean msgNoPromt, boolean msgTop, int userGroupRole, String userUid, String avatar, long createTime, int maxMemberCount, boolean isGroupChat, boolean isNeedVerify, boolean isPrivateChat, boolean isNetCall, boolean isMessageInform, boolean isShowHistory, boolean isActiveEnabled, boolean isGroupInformStatus, long localSendTime, boolean isShowQrCode, boolean isCloseSearchUser) {
        this.myId = myId;
        this.groupId = groupId;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.groupStatus = groupStatus;
        this.memberCount = memberCount;
        this.nicknameInGroup = nicknameInGroup;
        this.msgNoPromt = msgNoPromt;
        this.msgTop = msgTop;
        this.userGroupRole = userGroupRole;
        this.userUid = userUid;
        this.avatar = avatar;
        this.createTime = createTime;
        this.maxMemberCount = maxMemberCount;
        this.isGroupChat = isGroupChat;
        this.isNeedVerify = isNeedVerify;
        this.isPrivateChat = isPrivateChat;
        this.isNetCall = isNetCall;
        this.isMessageInform = isMessageInform;
        this.isShowHistory = isShowHistory;
        this.isActiveEnabled = isActiveEnabled;
        this.isGroupInformStatus = isGroupInformStatus;
        this.localSendTime = localSendTime;

        // isShowQrCode and isCloseSearchUser come after localSendTime in the argument list, not
        // beside the other flags.
        this.isShowQrCode = isShowQrCode;
        this.isCloseSearchUser = isCloseSearchUser;
    }

    /**
     * Leaves strings and references null, numbers 0 and every flag false until a setter runs.
     */
    public GroupEntity() {
    }

    public String getMyId() {
        return this.myId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupAvatar() {
        return this.groupAvatar;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getGroupStatus() {
        return this.groupStatus;
    }

    public int getMemberCount() {
        return this.memberCount;
    }

    public String getNicknameInGroup() {
        return this.nicknameInGroup;
    }

    /**
     * Returns the same field as isMsgNoPromt.
     */
    public boolean getMsgNoPromt() {
        return this.msgNoPromt;
    }

    public boolean getMsgTop() {
        return this.msgTop;
    }

    public int getUserGroupRole() {
        return this.userGroupRole;
    }

    public String getUserUid() {
        return this.userUid;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns the same field as isGroupChat(). The getIsX/isX pairs for NeedVerify, PrivateChat,
     * NetCall, MessageInform, ActiveEnabled, GroupInformStatus and ShowQrCode likewise read one
     * field each, so either spelling sees the same value.
     */
    public boolean getIsGroupChat() {
        return this.isGroupChat;
    }

    public boolean getIsNeedVerify() {
        return this.isNeedVerify;
    }

    public boolean getIsPrivateChat() {
        return this.isPrivateChat;
    }

    public boolean getIsNetCall() {
        return this.isNetCall;
    }

    public boolean getIsMessageInform() {
        return this.isMessageInform;
    }

    public boolean getIsShowHistory() {
        return this.isShowHistory;
    }

    public boolean getIsActiveEnabled() {
        return this.isActiveEnabled;
    }

    public boolean getIsGroupInformStatus() {
        return this.isGroupInformStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public void setMsgNoPromt(boolean msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setMsgTop(boolean msgTop) {
        this.msgTop = msgTop;
    }

    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes the same field as setGroupChat. The setIsX/setX pairs for NeedVerify, PrivateChat,
     * NetCall, MessageInform, ActiveEnabled, ShowQrCode and CloseSearchUser also share one field
     * each, so whichever setter runs last decides the value.
     */
    public void setIsGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public void setIsNeedVerify(boolean isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    public void setIsPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public void setIsNetCall(boolean isNetCall) {
        this.isNetCall = isNetCall;
    }

    public void setIsMessageInform(boolean isMessageInform) {
        this.isMessageInform = isMessageInform;
    }

    /**
     * Both getIsCloseSearchUser and getCloseSearchUser read the field this writes.
     */
    public void setIsCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public boolean isMessageInform() {
        return isMessageInform;
    }

    public void setMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    public void setNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    public void setPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public void setNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    /**
     * isShowHistory is reached only through getIsShowHistory and this setter, with no isX or setX
     * spelling.
     */
    public void setIsShowHistory(boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
    }

    public void setIsActiveEnabled(boolean isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    public void setIsGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    /**
     * No clock is read here; the field holds whatever value the caller passes in.
     */
    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this entity and
     * in toString. It is null until setGroupMemberList runs.
     */
    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    /**
     * Stores the caller's list reference rather than a copy, so the caller and this entity share
     * one list.
     */
    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public boolean isNeedVerify() {
        return isNeedVerify;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    public boolean isMsgTop() {
        return msgTop;
    }

    public boolean isNetCall() {
        return isNetCall;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }

    public void setActiveEnabled(boolean activeEnabled) {
        isActiveEnabled = activeEnabled;
    }

    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    /**
     * Null until setGroupNotice runs, since neither constructor assigns it.
     */
    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(GroupNoticeDTO groupNotice) {
        this.groupNotice = groupNotice;
    }

    public boolean getIsShowQrCode() {
        return isShowQrCode;
    }

    public void setIsShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public boolean getIsCloseSearchUser() {
        return isCloseSearchUser;
    }

    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public void setShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public boolean getCloseSearchUser() {
        return isCloseSearchUser;
    }

    public void setCloseSearchUser(boolean closeSearchUser) {
        isCloseSearchUser = closeSearchUser;
    }

    /**
     * Set only through setCanMsgTime, since neither constructor assigns it, so it reads 0 until
     * then.
     */
    public long getCanMsgTime() {
        return canMsgTime;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    /**
     * Concatenates every field, including canMsgTime and the two set-only references.
     * groupMemberList and groupNotice render through their own toString, so each GroupMember's
     * text is inlined and a long member list gives a long string. Null references print as "null".
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "myId='" + myId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupStatus=" + groupStatus +
                ", memberCount=" + memberCount +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", msgNoPromt=" + msgNoPromt +
                ", msgTop=" + msgTop +
                ", userGroupRole=" + userGroupRole +
                ", userUid='" + userUid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", isGroupChat=" + isGroupChat +
                ", isNeedVerify=" + isNeedVerify +
                ", isPrivateChat=" + isPrivateChat +
                ", isNetCall=" + isNetCall +
                ", isMessageInform=" + isMessageInform +
                ", isShowHistory=" + isShowHistory +
                ", isActiveEnabled=" + isActiveEnabled +
                ", isGroupInformStatus=" + isGroupInformStatus +
                ", localSendTime=" + localSendTime +
                ", groupMemberList=" + groupMemberList +
                ", groupNotice=" + groupNotice +
                ", isShowQrCode=" + isShowQrCode +
                ", isCloseSearchUser=" + isCloseSearchUser +
                ", canMsgTime=" + canMsgTime +
                '}';
    }

    /**
     * One group notice, with its text, translated text, author fields, timestamps and status
     * codes. Two instances count as the same notice when groupId and noticeId match.
     */
    public static class GroupNoticeDTO {
        private String content;
        private String translateContent;

        /**
         * Has a setter but no getter, so it is read only by equals, hashCode and toString.
         */
        private String groupId;
        private String noticeCreateNickname;
        /**
         * No setter in this class writes userHeader, so getUserHeader returns null on objects
         * filled only through these setters.
         */
        private String userHeader;
        private String noticeId;
        private long createTime;
        /**
         * status and readStatus are written by setters and read only by toString.
         */
        private int status;
        private int topStatus;
        private int readStatus;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getNoticeCreateNickname() {
            return noticeCreateNickname;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setNoticeCreateNickname(String noticeCreateNickname) {
            this.noticeCreateNickname = noticeCreateNickname;
        }


        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }


        public String getTranslateContent() {
            return translateContent;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserHeader() {
            return userHeader;
        }

        /**
         * Identity is groupId plus noticeId only. A notice with groupId "g1", noticeId "n1" and
         * content "old" equals one with the same two ids and content "new", so a Set keeps just
         * the first. Objects.equals lets two null ids match each other, and the getClass check
         * means a subclass instance never equals a plain GroupNoticeDTO.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GroupNoticeDTO that = (GroupNoticeDTO) o;
            return Objects.equals(groupId, that.groupId) &&
                    Objects.equals(noticeId, that.noticeId);
        }

        /**
         * Built from the same two fields as equals, so equal notices hash alike, and Objects.hash
         * accepts null ids. Calling setGroupId or setNoticeId while a notice sits in a HashSet or
         * is a HashMap key changes its hash and strands it there.
         */
        @Override
        public int hashCode() {
            return Objects.hash(groupId, noticeId);
        }

        /**
         * Prints content and translateContent in full along with the other fields.
         */
        @Override
        public String toString() {
            return "GroupNoticeDTO{" +
                    "content='" + content + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickname + '\'' +
                    ", userHeader='" + userHeader + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    ", readStatus=" + readStatus +
                    '}';
        }

    }

    /**
     * One member's mute record: a start and end time in milliseconds, a forever flag, and the
     * muted user's uid, nickname, icon, role id and role names. Every accessor reads or writes one
     * field with no checks.
     */
    public static class GroupMemberForbidDTO {

        private long endTimeMilli;

        /**
         * Written by setStartTimeMilli and read only by toString; headWearUrl is handled the same
         * way.
         */
        private long startTimeMilli;

        private String forbidUserUid;

        private String forbidUserNickName;

        private String forbidUserIcon;

        private boolean isForbidForever;

        private String roleName;

        private String roleNameEn;

        private String headWearUrl;

        private int roleId;

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        /**
         * Uses the isX/setX bean spelling, so the property is named forbidForever, not
         * isForbidForever.
         */
        public boolean isForbidForever() {
            return isForbidForever;
        }

        public void setForbidForever(boolean forbidForever) {
            isForbidForever = forbidForever;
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

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        /**
         * Prints all ten fields, including the two that have no getter.
         */
        @Override
        public String toString() {
            return "GroupMemberForbidDTO{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", isForbidForever=" + isForbidForever +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId=" + roleId +
                    '}';
        }
    }
}
