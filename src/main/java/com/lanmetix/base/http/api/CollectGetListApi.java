/*
 * Pages through the user's collected messages. Chained setters fill the owner uid and the paging
 * numbers, and the answer is read into Response. Each entry's body is a JSON string that callers
 * parse further, into Body for file messages.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 收藏列表: one page of the messages the user collected, newest first.
 */
public class CollectGetListApi implements RequestApi, RequestType {

    private String userUid;
    /**
     * page, pageSize and offset are ints, so any that are not set stay 0.
     */
    private int page;
    private int pageSize;
    private int offset;

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectGetListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CollectGetListApi setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectGetList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        private int total;
        /**
         * Nothing initializes items, so it stays null when the answer has no items key; check it
         * before iterating.
         */
        private List<ItemsDTO> items;

        public int getTotal() {
            return total;
        }

        public List<ItemsDTO> getItems() {
            return items;
        }

        /** One collected message, as the chat history keeps it: body is the message's JSON. */
        public static class ItemsDTO {

            /**
             * id is the entry's own key, separate from msgId, which refers to the message it
             * holds.
             */
            private String id;
            private String msgId;
            private String fromUid;
            private String toUid;
            private int chatType;
            private int msgType;
            /**
             * A string, not an object, so its fields are reached only by parsing it a second time,
             * for example into Body.
             */
            private String body;

            public String getId() {
                return id;
            }

            public String getMsgId() {
                return msgId;
            }

            public String getFromUid() {
                return fromUid;
            }

            public String getToUid() {
                return toUid;
            }

            public int getChatType() {
                return chatType;
            }

            public int getMsgType() {
                return msgType;
            }

            public String getBody() {
                return body;
            }

            /** The body of a file message, under the keys a file message's body has (HistoryMessageUtil). */
            public static class Body {

                /**
                 * SerializedName maps the JSON keys to these fields, so a body of
                 * {"name":"a.pdf","path":"f/a.pdf","size":2048} yields getFileName a.pdf,
                 * getFileUrl f/a.pdf and getFileSize 2048.
                 */
                @SerializedName("name")
                private String fileName;
                @SerializedName("path")
                private String fileUrl;
                /**
                 * A long, so sizes past 2 GiB still fit.
                 */
                @SerializedName("size")
                private long fileSize;

                public String getFileName() {
                    return fileName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public long getFileSize() {
                    return fileSize;
                }
            }
        }
    }
}
