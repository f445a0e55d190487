/*
 * Request and reply shape for offline server notices: userUid is the only parameter and there is
 * no paging, while Response holds the rows of notices.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * The server notices (group events and the like) userUid missed while offline.
 */
public class FindServerOffLineMessageApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findServerOffLineMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public FindServerOffLineMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * rows is null when the reply omits it, so callers should check it before iterating.
     */
    public static class Response {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One notice: the header fields of an IMServerMessage, sMsgType its ServerMsgType number
         * and msgContent its content as JSON.
         */
        public static class RowsBean {
            /**
             * Read through getSMsgId; Gson matches the JSON key to the field name exactly,
             * lowercase s followed by a capital M.
             */
            private String sMsgId;
            private int sMsgType;
            private String from;
            private String nick;
            private String icon;
            private String to;
            /**
             * A long time value; 0 when it is absent from the reply.
             */
            private long sendTime;
            /**
             * Left as JSON text, so it must be parsed again according to sMsgType before use.
             */
            private String msgContent;

            public String getSMsgId() {
                return sMsgId;
            }

            public int getSMsgType() {
                return sMsgType;
            }

            public String getFrom() {
                return from;
            }

            public String getNick() {
                return nick;
            }

            public String getIcon() {
                return icon;
            }

            public String getTo() {
                return to;
            }

            public long getSendTime() {
                return sendTime;
            }

            public String getMsgContent() {
                return msgContent;
            }
        }
    }
}
