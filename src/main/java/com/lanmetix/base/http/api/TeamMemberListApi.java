/*
 * Asks for one page of a team's members: teamId, pageNumber and pageSize are set by chained
 * setters, and the request goes with a JSON body to Api.teamMemberList. The reply is read into
 * TeamMemberListResult, which holds the total, size, current and pages counters, two flags, an
 * untyped orders list and the page's RecordsBean rows. Each RecordsBean describes one member
 * through a nickname, roleId, avatar, uid and time fields.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class TeamMemberListApi implements RequestOptions, RequestContract {


    private int pageNumber;
    private int pageSize;
    /**
     * teamId is null until setTeamId is called, and nothing here rejects a request built without
     * it.
     */
    private String teamId;

    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.teamMemberList;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The counters are primitive ints, so any that are not filled read 0; records and orders stay
     * null unless set.
     */
    public static class TeamMemberListResult  implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        private List<RecordsBean> records;
        private List<?> orders;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, not a copy; a caller that adds or removes rows changes
         * this result.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * Serializable like its outer class, so a row can be written out with the page. Its fields
         * are strings, an int and a boxed Long, all of which serialize as they are.
         */
        public static class RecordsBean  implements Serializable {

            private String nickname;
            /**
             * roleId is a primitive int, so a missing value reads 0 rather than null, and callers
             * cannot tell an absent role from role 0.
             */
            private int roleId;
            /**
             * joinTime and lastLineTime are kept as the strings received; nothing here parses them
             * or checks their format.
             */
            private String joinTime;
            private String lastLineTime;
            private String userUid;
            /**
             * latestOfflineTime is a boxed Long and may be null. Unboxing it, as in long t =
             * getLatestOfflineTime(), throws NullPointerException when no value was set.
             */
            private Long latestOfflineTime;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public String getLastLineTime() {
                return lastLineTime;
            }

            public String getUserUid() {
                return userUid;
            }

            public Long getLatestOfflineTime() {
                return latestOfflineTime;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public void setLastLineTime(String lastLineTime) {
                this.lastLineTime = lastLineTime;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setLatestOfflineTime(Long latestOfflineTime) {
                this.latestOfflineTime = latestOfflineTime;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }


}
