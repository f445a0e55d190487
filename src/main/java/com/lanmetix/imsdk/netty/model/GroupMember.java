/*
 * Holds one member of a group chat as a serializable data object, with its identity, the names it
 * can be shown under, role fields, status flags and scores. Members are identified only by
 * userUid: equals and hashCode ignore every other field, so two objects with the same uid act as
 * one entry in sets and maps even when their names or roles differ. The name getters choose a
 * display name in a fixed order, falling back from the viewer's remark to the in-group nickname to
 * the user's own nickname. The remaining fields are read and written through plain getters and
 * setters.
 */
package com.lanmetix.imsdk.netty.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

@Keep
public class GroupMember implements Serializable {
    private String userUid;
    private String userName;
    private String userAvatar;
    private String userNickname;
    private String nicknameInGroup;
    private String remarks;
    /**
     * Starts at -1 rather than 0, so a member whose role was never set can be told apart from one
     * with role 0.
     */
    private int role = -1;
    private boolean areMyFriend;
    private String joinTime;
    private int disableStatus;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private int isDel;//当前成员是否所已经离开群聊
    private int roleId;
    private long latestUpdateTime;
    private long activityScore;
    private long dailyScore;

    /**
     * Compares only userUid. The class check rejects subclasses, and two members with null uids
     * are equal because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupMember that = (GroupMember) o;
        return Objects.equals(userUid, that.userUid);
    }

    public long getActivityScore() {
        return activityScore;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    /**
     * Returns the name used for the sender: the in-group nickname when it is non-empty, otherwise
     * userNickname. TextUtils.isEmpty treats null and "" alike, so a nickname of "" also falls
     * through.
     */
    public String getRealSendName() {
        if (TextUtils.isEmpty(nicknameInGroup)) {
            return userNickname;
        } else {
            return nicknameInGroup;
        }
    }

    /**
     * Tries remarks, then nicknameInGroup, then userNickname, and skips each one that is null or
     * empty. For remarks "", nicknameInGroup "Ann" and userNickname "ann01", the result is "Ann".
     */
    public String getRealShowName() {
        if (TextUtils.isEmpty(remarks)) {
            if (TextUtils.isEmpty(nicknameInGroup)) {
                return userNickname;
            } else {
                return nicknameInGroup;
            }
        } else {
            return remarks;
        }
    }

    /**
     * Makes the same choice as getRealShowName. disableStatus is not read here, so a disabled
     * member's name comes back unchanged.
     */
    public String getRealShowNameWithDisabledStatus() {
        if (TextUtils.isEmpty(remarks)) {
            if (TextUtils.isEmpty(nicknameInGroup)) {
                return userNickname;
            } else {
                return nicknameInGroup;
            }
        } else {
            return remarks;
        }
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

    /**
     * Uses the same order as getRealShowName, written as early returns. The result can still be
     * null when userNickname is null and both other names are empty.
     */
    public String getShowNickName() {
        if (!TextUtils.isEmpty(remarks)) {
            return remarks;
        }
        if (TextUtils.isEmpty(nicknameInGroup)) {
            return userNickname;
        }
        return nicknameInGroup;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Hashes only userUid, so members that are equal under equals land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userUid);
    }

    public boolean isAreMyFriend() {
        return areMyFriend;
    }

    /**
     * Returns true only when disableStatus is exactly 4; the default 0 and every other value count
     * as not disabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setAreMyFriend(boolean areMyFriend) {
        this.areMyFriend = areMyFriend;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRole(int role) {
        this.role = role;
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

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", remarks='" + remarks + '\'' +
                ", role=" + role +
                ", areMyFriend=" + areMyFriend +
                ", joinTime='" + joinTime + '\'' +
                ", disableStatus=" + disableStatus +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", isDel=" + isDel +
                ", roleId=" + roleId +
                ", latestUpdateTime=" + latestUpdateTime +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }
}
