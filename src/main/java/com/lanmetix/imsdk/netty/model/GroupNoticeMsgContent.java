/*
 * Wraps a group notice received as protobuf bytes, keeping the parsed GroupNotice and copying its
 * id and text into plain fields for callers.
 */
package com.lanmetix.imsdk.netty.model;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.GroupNotice;

@Keep
public class GroupNoticeMsgContent {
    private String noticeId;//公告id
    private String noticeContent;//公告内容
    private GroupNotice mGroupNoticeMessage;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public GroupNoticeMsgContent() {
    }

    /**
     * Parses the bytes and copies noticeId and content out of the message. On malformed input the
     * stack trace is printed and all three fields stay null; no exception reaches the caller.
     */
    public GroupNoticeMsgContent(byte[] content) {
        try {
            mGroupNoticeMessage = GroupNotice.parseFrom(content);
            noticeId = mGroupNoticeMessage.getNoticeId();
            noticeContent = mGroupNoticeMessage.getContent();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    public static GroupNoticeMsgContent from(byte[] bytes) {
        return new GroupNoticeMsgContent(bytes);
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public GroupNotice getmGroupNoticeMessage() {
        return mGroupNoticeMessage;
    }

    /**
     * The setters change only the copied fields, not mGroupNoticeMessage, so the two can hold
     * different values.
     */
    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setmGroupNoticeMessage(GroupNotice mGroupNoticeMessage) {
        this.mGroupNoticeMessage = mGroupNoticeMessage;
    }

    @Override
    public String toString() {
        return "GroupNoticeMsgContent{" +
                "noticeId='" + noticeId + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", mGroupNoticeMessage=" + mGroupNoticeMessage +
                '}';
    }
}
