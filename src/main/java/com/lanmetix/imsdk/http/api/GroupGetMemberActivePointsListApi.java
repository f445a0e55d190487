/*
 * Builds a paged JSON request for member activity scores in a group and models the paged reply. A
 * caller chains setGroupId, setLastSyncTime, setPageNumber and setPageSize on one instance before
 * sending. The reply's Response carries page counters and a list of Records, each pairing a member
 * uid with an activity score and a daily score. KEY_GROUP_MEMBER_ACTIVITY is a public string
 * prefix kept beside this request.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupGetMemberActivePointsListApi implements IRequestApi, IRequestType {

    public GroupGetMemberActivePointsListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The field is a primitive long, so an unset value is 0 rather than absent. Contrast
     * GroupGetMemberListSyncApi, which uses a boxed Long that can be null.
     */
    public GroupGetMemberActivePointsListApi setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    /**
     * Defaults to 0 if never set. No range check happens here, so the server decides how a 0 or
     * negative page is treated.
     */
    public GroupGetMemberActivePointsListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupGetMemberActivePointsListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 群组ID
     */
    private String groupId;

    /**
     * 上次同步时间戳
     */
    private long lastSyncTime;

    /**
     * 页码
     */
    private int pageNumber;

    /**
     * 每页条数
     */
    private int pageSize;

    @Override
    @NonNull
    public String getApi() {
        return "/biz/groupMember/activity/page";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private int totalCount;//总条数
        private int currentPage;//当前页
        private int pageSize;//每页条数
        private int pages;//总页数

        private List<Records> records;

        /**
         * One member's scores. Both scores are long, so large totals do not overflow int.
         */
        public static class Records {
            private long activityScore;
            private long dailyScore;
            private String memberUid;


            public long getActivityScore() {
                return activityScore;
            }

            public long getDailyScore() {
                return dailyScore;
            }

            public String getMemberUid() {
                return memberUid;
            }

            @Override
            public String toString() {
                return "Records{" +
                        "activityScore=" + activityScore +
                        ", dailyScore=" + dailyScore +
                        ", memberUid='" + memberUid + '\'' +
                        '}';
            }
        }


        public int getCurrentPage() {
            return currentPage;
        }

        public List<Records> getRecords() {
            return records;
        }


        public int getPages() {
            return pages;
        }

        /**
         * Prints the records list under the label items.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

    }
    /**
     * Public prefix ending in an underscore, so appending a suffix to it yields a distinct key for
     * each suffix.
     */
    public static final String KEY_GROUP_MEMBER_ACTIVITY = "GroupMemberListActivity_";

}
