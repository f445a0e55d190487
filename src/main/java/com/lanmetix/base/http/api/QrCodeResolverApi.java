/*
 * Sends the raw text read from a QR code, with the user's uid, as a JSON request to
 * "/biz/scan/readScanContent", and defines the shapes a reply may take. Result holds a numeric
 * code and the payload as a String. PcLoginData, FriendData and GroupData are richer forms: a
 * login key with a device id, a user card with a friendship flag, and a group card with its member
 * list. FriendData, GroupData and their nested beans are Serializable and have setters, so they
 * can be written to a stream and changed after they are built.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

public class QrCodeResolverApi implements RequestApi, RequestType {


    private String userUid;
    /**
     * The scanned text is stored as given; nothing here trims or validates it.
     */
    private String content;

    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores into userUid despite the 2 in its name, and returns this for chaining. No method
     * named setUserUid exists on this class.
     */
    public QrCodeResolverApi setUserUid2(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/readScanContent";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Read-only pair with getters only: ewmKey and deviceUuid, both plain Strings.
     */
    public static class PcLoginData {
        private String ewmKey;
        private String deviceUuid;

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getEwmKey() {
            return ewmKey;
        }
    }

    /**
     * Serializable, so every field type it holds must be Serializable too, which is why
     * UserInfoBean implements it. A field that is not Serializable would make writing the object
     * fail with NotSerializableException.
     */
    public static class FriendData implements Serializable {

        private UserInfoBean userInfo;
        /**
         * The boolean field is isFriend, and its accessors are isFriend() and setFriend(), the
         * JavaBean form for a boolean.
         */
        private boolean isFriend;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
         * removing fields changes it, and copies written before the change can no longer be read
         * back.
         */
        public static class UserInfoBean implements Serializable{

            private String uid;
            private String userName;
            private String nickName;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUid() {
                return uid;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }

    /**
     * Group card: group details, whether the user is already a member, who shared it, and the
     * member list.
     */
    public static class GroupData implements Serializable {

        private GroupInfoBean groupInfo;
        /**
         * Follows the same boolean naming as FriendData: the field isOnGroup is read with
         * isOnGroup() and written with setOnGroup().
         */
        private boolean isOnGroup;
        private String shareUserUid;
        /**
         * A String, not a number; nothing here parses it.
         */
        private String showGroupCountOfAdm;
        /**
         * The declared List type does not guarantee serializability. The list object must be a
         * Serializable implementation at runtime (ArrayList is) for the enclosing GroupData to
         * serialize.
         */
        private List<GroupMemberListBean> groupMemberList;

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public boolean isOnGroup() {
            return isOnGroup;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        /**
         * Status-like fields are ints with no meaning defined here. gid is a String, while
         * GroupActiveConfigurationApi.Result keeps gid as an int.
         */
        public static class GroupInfoBean implements Serializable{

            private String gid;
            private int isNeedVerify;
            private int groupMemberCount;
            private String avatar;
            private String gName;
            private int maxMemberCount;
            private int groupStatus;
            private int estoppelStatus;
            private int gStatus;

            public String getAvatar() {
                return avatar;
            }

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public String getGid() {
                return gid;
            }

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            /**
             * The getter is getgName, not getGName, because the field starts with a lowercase g;
             * gStatus follows the same pattern.
             */
            public String getgName() {
                return gName;
            }

            public int getgStatus() {
                return gStatus;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }
        }

        /**
         * One member entry. msgTimeStart, msgNoPromt and msgTop are Strings, so any flag or time
         * values arrive as text.
         */
        public static class GroupMemberListBean implements Serializable {

            private int serialNumber;
            private String nickName;
            private String role;
            private String userAvatarFileName;
            private String userUid;
            private String msgTimeStart;
            private String msgNoPromt;
            private String msgTop;

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public String getMsgTop() {
                return msgTop;
            }

            public String getNickName() {
                return nickName;
            }

            public String getRole() {
                return role;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }
        }
    }

    /**
     * The outer reply: a code plus data kept as a raw String. Nothing in this class converts data
     * into PcLoginData, FriendData or GroupData.
     */
    public static class Result implements Serializable {

        private String data;
        private int code;

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }
    }
}
