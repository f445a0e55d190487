/*
 * Describes one request for a conversation's links: the setters chain by returning this, getApi
 * gives the path and getBodyType asks for a JSON body. Response and ChatLinkDTO are the shapes the
 * reply is parsed into.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * The links pinned to a conversation (chatType 1 single chat, 2 group chat).
 */
public class ChatLinkGetListApi implements IRequestApi, IRequestType {

    private String userId;
    private String conversationId;
    /**
     * Stays 0 if setChatType is never called, which is neither of the two documented values.
     */
    private int chatType;

    public ChatLinkGetListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ChatLinkGetListApi setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public ChatLinkGetListApi setChatType(int chatType) {
        this.chatType = chatType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/chatLink/findList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Both fields are filled by parsing, so list is null when the reply omits it and
     * showVisitorCount then defaults to false.
     */
    public static class Response {
        private List<ChatLinkDTO> list;
        private boolean showVisitorCount;

        public List<ChatLinkDTO> getList() {
            return list;
        }

        public boolean isShowVisitorCount() {
            return showVisitorCount;
        }
    }

    public static class ChatLinkDTO {
        private String id;
        private String title;
        private String url;
        private String icon;
        /**
         * A long, so counts beyond the int range still parse; it is 0 when absent.
         */
        private long visitorCount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIcon() {
            return icon;
        }

        public long getVisitorCount() {
            return visitorCount;
        }
    }
}
