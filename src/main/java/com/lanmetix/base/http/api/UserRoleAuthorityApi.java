/*
 * Fetches one user's feature permissions. setUserUid names the user, and the answer is read into
 * UserRoleAuthorityBean, which has one field per feature. Each field holds a small object whose
 * values are strings, not booleans or numbers.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 获取用户角色权限: which features the user's role allows. AppSettings stores each flag; a
 * missing one counts as allowed.
 */
public class UserRoleAuthorityApi implements RequestApi, RequestType {

    /**
     * Null until setUserUid is called.
     */
    private String userUid;

    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userRoleAuthority;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Every field is an object rather than a plain value, so the JSON nests each switch as
     * {"value": ...} and each upload rule as {"enabled": ..., "maxSize": ...}.
     */
    public static class UserRoleAuthorityBean {

        /**
         * Each permission field is null when its key is absent, so callers test the bean before
         * calling getValue.
         */
        private ValueBean groupHairAssistant;
        private ValueBean showGroupPersonNum;
        private ValueBean createGroup;
        /**
         * Only the two upload permissions use FileBean, which carries a size limit besides the
         * switch.
         */
        private FileBean upFile;
        private FileBean upImageVideoFile;
        private ValueBean groupSecurity;
        private ValueBean showTeam;
        private ValueBean allowAddFriend;
        private ValueBean deleteMessage;
        private ValueBean showHeadLogo;
        private ValueBean showRoleName;
        private ValueBean remoteDeleteMessage;
        private ValueBean showUserRead;
        private ValueBean showFileAssistant;

        public ValueBean getGroupHairAssistant() {
            return groupHairAssistant;
        }

        public ValueBean getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public ValueBean getCreateGroup() {
            return createGroup;
        }

        public FileBean getUpFile() {
            return upFile;
        }

        public FileBean getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public ValueBean getGroupSecurity() {
            return groupSecurity;
        }

        public ValueBean getShowTeam() {
            return showTeam;
        }

        public ValueBean getAllowAddFriend() {
            return allowAddFriend;
        }

        public ValueBean getDeleteMessage() {
            return deleteMessage;
        }

        public ValueBean getShowHeadLogo() {
            return showHeadLogo;
        }

        public ValueBean getShowRoleName() {
            return showRoleName;
        }

        /**
         * Named with a Bean suffix, unlike its field remoteDeleteMessage and the other getters;
         * search by this name when tracing its callers.
         */
        public ValueBean getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public ValueBean getShowUserRead() {
            return showUserRead;
        }

        public ValueBean getShowFileAssistant() {
            return showFileAssistant;
        }

        /** A switch: value is "true" or "false". */
        public static class ValueBean {

            private String value;

            /**
             * A string, so test it with "true".equals(getValue()), which gives false rather than
             * an exception when value is null.
             */
            public String getValue() {
                return value;
            }
        }

        /** An upload permission: enabled is "true" or "false", maxSize the limit in bytes. */
        public static class FileBean {

            private String enabled;
            private String maxSize;

            public String getEnabled() {
                return enabled;
            }

            /**
             * A string that needs parsing: Long.parseLong("10485760") gives 10485760 bytes, which
             * is 10 MiB. A null or non-numeric value makes parseLong throw.
             */
            public String getMaxSize() {
                return maxSize;
            }
        }
    }
}
