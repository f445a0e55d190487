/*
 * Holds a system notice's title, text and image list. fromSystemMessage copies them from a
 * NoticeMessage protobuf, and they are stored as JSON whose keys are these field names.
 */
package com.lanmetix.imsdk.netty.model;

import com.lanmetix.imsdk.proto.message.NoticeMessage;

/**
 * A system notice (message type 19), stored in MsgBean content as Gson JSON. images is the
 * notice's image list as the server sends it, one string.
 */
public class SystemNoticeMessage {

    private String title;
    private String content;
    private String images;

    public static SystemNoticeMessage fromSystemMessage(NoticeMessage noticeMessage) {
        SystemNoticeMessage message = new SystemNoticeMessage();
        message.title = noticeMessage.getTitle();
        // The protobuf's notice field becomes content. Protobuf string getters return "" for unset
        // fields, so none of the three fields is ever null on this path.
        message.content = noticeMessage.getNotice();
        message.images = noticeMessage.getImages();
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return "SystemNoticeMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", images='" + images + '\'' +
                '}';
    }
}
