/*
 * Request for one user's profile: setUserUid names the user, and the answer is read into UserInfo.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 获取用户信息
 */
public class UserInfoApi implements RequestApi, RequestType {

    /**
     * Null until setUserUid is called.
     */
    private String userUid;

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The user's profile; AppSettings caches it as JSON.
     */
    public static class UserInfo {

        /**
         * userUid backs both getUserUid and getUserUID.
         */
        private String userUid;
        private String userName;
        private String nickname;
        private String avatar;
        /**
         * Integer, so it is null when the answer has no roleId; unboxing it straight into an int
         * would throw.
         */
        private Integer roleId;
        private String roleName;
        private String roleNameEn;
        private String userPhone;
        private String userMail;
        private String userRegion;
        /** 1: others see when this user is online */
        private int showOfflineStatus;
        /**
         * Defaults to false when the answer lacks the key.
         */
        private boolean hasSecurityCode;

        public String getUserUid() {
            return userUid;
        }

        /** Same value as getUserUid(), under the spelling LoginModel uses. */
        public String getUserUID() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public Integer getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * roleName, roleNameEn and showOfflineStatus are the only fields with setters, so only
         * these three can change on a parsed object; the rest are read-only after parsing.
         */
        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserMail() {
            return userMail;
        }

        public String getUserRegion() {
            return userRegion;
        }

        /**
         * A missing key leaves it at 0, not 1.
         */
        public int getShowOfflineStatus() {
            return showOfflineStatus;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        /**
         * The is prefix added to the field name hasSecurityCode gives this doubled name; rename it
         * only together with its callers.
         */
        public boolean isHasSecurityCode() {
            return hasSecurityCode;
        }
    }
}
