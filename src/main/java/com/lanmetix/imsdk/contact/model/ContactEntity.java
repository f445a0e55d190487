/*
 * Holds one contact, whose identity is friendUserUID alone: equals and hashCode read nothing else,
 * so two records with the same UID but different names collapse to one in a HashSet. generatePy
 * fills the pinyin, word and jianpin sort keys from the displayed name through PinyinHelper. Set
 * remarks, nickname and disableStatus before calling it, and call it again after they change. The
 * display getters prefer a non-empty remark over the nickname, and a disableStatus of 4 replaces
 * every name with the member_status_disabled string.
 */
package com.lanmetix.imsdk.contact.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.imsdk.contact.R;

import java.util.Objects;

import unnamed.PinyinHelper;

@Keep
public class ContactEntity {

    private static final String TAG = "ContactEntity";
    /**
     * Matched together with userType 1 in isUserFileHelper, and used by FriendFragment to look up
     * the file-helper contact.
     */
    public static final String USER_FILE_HELPER = "100002";

    private String friendUserUID;
    private String nickname;
    private String remarks;
    private String descRemark;
    private String userName;
    private String avatar;
    private int msgTop;
    private int msgNoPromt;
    private String pinyin;
    private String jianpin;
    private String word;
    private int disableStatus;
    private int userType;
    private String ugUuid;
    private long canMsgTime;// 可以发请问消息的时间
    /**
     * isOnline is true only for 1, so this default of 0 reads as offline.
     */
    private int onlineStatus = 0;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private Integer status;
    private Integer roleId;
    private String nicknamePinyin;
    private String remarksPinyin;
    private String latestIp;
    private String latestArea;

    public ContactEntity() {
    }

    /**
     * canMsgTime is not a parameter and stays 0. The pinyin fields are stored as given, not
     * generated.
     */
    public ContactEntity(String friendUserUID, String nickname, String remarks, String descRemark, String userName, String avatar, int msgTop, int msgNoPromt, String pinyin, String jianpin, String word, int disableStatus, int userType, int onlineStatus, String ugUuid, String roleName, String roleNameEn, String headWearUrl, Integer status, Integer roleId, String nicknamePinyin, String remarksPinyin, String latestIp, String latestArea) {
        this.friendUserUID = friendUserUID;
        this.nickname = nickname;
        this.remarks = remarks;
        this.descRemark = descRemark;
        this.userName = userName;
        this.avatar = avatar;
        this.msgTop = msgTop;
        this.msgNoPromt = msgNoPromt;
        this.pinyin = pinyin;
        this.jianpin = jianpin;
        this.word = word;
        this.disableStatus = disableStatus;
        this.userType = userType;
        this.onlineStatus = onlineStatus;
        this.ugUuid = ugUuid;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.status = status;
        this.roleId = roleId;
        this.nicknamePinyin = nicknamePinyin;
        this.remarksPinyin = remarksPinyin;
        this.latestIp = latestIp;
        this.latestArea = latestArea;
    }

    public void generatePy() {
        try {
            String nameOrRemark;
            // A contact with disableStatus 4 is sorted under the disabled label, not its own name.
            if (isStatusDisabled()) {
                nameOrRemark = StringUtils.getString(R.string.member_status_disabled);
            } else {
                // An empty remark, null or "", falls back to nickname. Unlike
                // getNickNameOrUserName there is no userName fallback here.
                if (TextUtils.isEmpty(remarks)) {
                    nameOrRemark = nickname;
                } else {
                    nameOrRemark = remarks;
                }
            }

            // All three keys come from the same chosen string, so they always describe one name.
            pinyin = PinyinHelper.getPinyin(nameOrRemark);
            word = PinyinHelper.getWord(nameOrRemark);
            jianpin = PinyinHelper.getJianpin(nameOrRemark);
        } catch (Exception e) {
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }
        new StringBuilder().append("generatePy:------> ").append(pinyin).append("    ").append(word).append("     ")
                .append(jianpin);
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getWord() {
        return word;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Only an onlineStatus of exactly 1 counts as online. Any other value reads as offline.
     */
    public boolean isOnline() {
        return 1 == onlineStatus;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    /**
     * Both conditions must hold: userType 1 alone is not enough, and neither is the UID alone.
     */
    public boolean isUserFileHelper() {
        return userType == 1 && friendUserUID.equals(USER_FILE_HELPER);
    }

    /**
     * Tried in order. With remarks "", nickname null and userName "abc", the result is "abc". If
     * all three are empty, userName is returned as it is.
     */
    public String getNickNameOrUserName() {
        if (isStatusDisabled()) {
            return StringUtils.getString(R.string.member_status_disabled);
        }
        return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks;
    }

    /**
     * With no remark, this returns nickname even when it is null or empty.
     */
    public String getNickNameOrRemark() {
        if (isStatusDisabled()) {
            return StringUtils.getString(R.string.member_status_disabled);
        }

        return TextUtils.isEmpty(remarks) ? nickname : remarks;
    }

    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public void setRemarksPinyin(String reamrksPinyin) {
        this.remarksPinyin = reamrksPinyin;
    }

    public String getLatestIp() {
        return latestIp;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public String getLatestArea() {
        return latestArea;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    /**
     * getClass equality means a subclass instance never equals a ContactEntity. Two records whose
     * friendUserUID are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactEntity that = (ContactEntity) o;
        return Objects.equals(friendUserUID, that.friendUserUID);
    }

    @Override
    public int hashCode() {
        if (null != friendUserUID) {
            return friendUserUID.hashCode();
        }
        return 0;
    }
}
