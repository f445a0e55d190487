/*
 * Builds the blacklist request for one user UID and defines BlackUser, the entry type for a
 * blacklisted friend. BlackUser picks a display name in a fixed order: a localized disabled label
 * when disableStatus is 4, otherwise remarks when they are not empty, otherwise nickname.
 * generatePy stores that same choice, run through PinyinUtils2, in word. So word stays null until
 * generatePy is called, and it goes stale if nickname, remarks or disableStatus change later.
 */
package com.lanmetix.im.mine.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.BodyType;
import com.lanmetix.im.mine.R;

import java.io.Serializable;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;
import unnamed.PinyinUtils2;

public class BlacklistApi implements IRequestApi, IRequestBodyType {
    /** 当前用户UID */
    private String userUid;

    /**
     * Returns this, so the UID can be set in the same expression that creates the request.
     */
    public BlacklistApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.blackList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Serializable, and every field is a String or an int, so no field blocks Java serialization.
     */
    public static class BlackUser implements Serializable {
        // 好友昵称
        private String nickname;
        // 好友头像
        private String avatar;
        // 好友备注
        private String remarks;
        // 用户UID
        private String friendUserUID;

        /**
         * Holds the result of generatePy; the public setWord lets a caller overwrite it with any
         * value.
         */
        private String word;

        private int roleId;
        private String roleName;
        private String roleNameEn;

        private String headWearUrl;

        /**
         * Only the value 4 counts as disabled in isStatusDisabled; any other value, including the
         * default 0, does not.
         */
        private int disableStatus;

        /** 是否被封禁:用户状态 4-封禁中 */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void generatePy() {
            // Example: disableStatus 4 gives the member_status_disabled string; status 0 with
            // remarks "" and nickname "Lee" gives "Lee". TextUtils.isEmpty treats null remarks the
            // same as "".
            word = PinyinUtils2.getPinyin(isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? nickname : remarks);
        }

        public String getAvatar() {
            return avatar;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getNickNameOrRemark() {
            // Repeats the choice made in generatePy, so the two must be changed together or word
            // will no longer match the name shown.
            return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(remarks) ? nickname : remarks;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRemarks() {
            return remarks;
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

        public String getWord() {
            return word;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public void setWord(String word) {
            this.word = word;
        }
    }
}
