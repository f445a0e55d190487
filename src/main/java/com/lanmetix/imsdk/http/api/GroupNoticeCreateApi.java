/*
 * Builds a JSON request that creates a group notice and models the created notice returned.
 * Callers chain setters for the group id, user uid, notice content, translated content, and the
 * int switches isTop and isSendMsg. Response carries the stored notice, and getNoticeId is its
 * only getter, so a caller can keep the new notice's id.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupNoticeCreateApi implements IRequestApi, IRequestType {
    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * isSendMsg and isTop are ints rather than booleans; both stay 0 when their setters are not
     * called.
     */
    public GroupNoticeCreateApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeCreateApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeCreateApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    /**
     * Stored beside noticeContent as a separate value; neither one is derived from the other here.
     */
    public GroupNoticeCreateApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/group/createGroupNotice";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Holds the same fields as GroupGetInfoApi.Response.GroupNoticeDTO except translateContent,
     * and prints them through toString.
     */
    public static class Response {

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;

        /**
         * Returns the stored id, which is null if it was never filled.
         */
        public String getNoticeId() {
            return noticeId;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    '}';
        }
    }

    private String groupId;
    private int isSendMsg;
    private int isTop;
    private String noticeContent;
    private String userUid;
    private String translateContent;
}
