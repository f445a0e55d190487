/*
 * Request shape for single-chat history, plus the Response it parses into. Chained setters fill
 * the two user ids and the paging fields, and Response holds a total and a page of RowsBean.
 * RowsBean mirrors a stored message and, unlike the other beans, has setters, including alias
 * setters that write the same fields, so a row can also be filled or edited from other code.
 * GameStickersBean rides along in a row and turns missing text into empty strings.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * One page of a single chat's history between userUid and peerUid, newest first. The row model is
 * shared by the other history requests.
 */
public class FindSingleMessageApi implements IRequestApi, IRequestType {

    private String peerUid;
    private String userUid;
    private int pageSize;
    /**
     * pageSize, pageNumber and offset hold 0 unless their setters run.
     */
    private int pageNumber;
    private int offset;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findSingleMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public FindSingleMessageApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public FindSingleMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindSingleMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindSingleMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public FindSingleMessageApi setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public static class Response {

        private int total;
        /**
         * rows is null when the reply lacks it, so check it before use.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One stored message as the server keeps it: the header fields of an IMChatMessage, and
         * its content as JSON in body. status "0" and "2" mark messages the server holds as
         * withdrawn or deleted.
         */
        public static class RowsBean {
            /**
             * msgId and sMsgId are two separate ids, each with its own getter and setter; nothing
             * here links one to the other.
             */
            private String msgId;
            private String sMsgId;
            private String from;
            private String nick;
            private String icon;
            private String to;
            /**
             * cType and mType are read back through getCType and getMType; the setChatType and
             * setMsgType aliases write the same fields, so whichever setter runs last wins.
             */
            private int cType;
            private int mType;
            /**
             * isAck, isEncry and snapchat are ints, not booleans, so callers compare them with
             * numbers.
             */
            private int isAck;
            private int isEncry;
            private int snapchat;
            /**
             * A long; it stays 0 when the reply lacks it.
             */
            private long sendTime;
            private String referenceMsgId;
            private String body;
            /**
             * Kept as a String, so compare it with string values such as "0", not with ints; it
             * has a getter but no setter.
             */
            private String status;
            /**
             * Read through isRead(); because Gson uses the field name, the JSON key is isRead as
             * well.
             */
            private boolean isRead;
            /**
             * readCount and totalCount have getters only, and both are 0 when absent.
             */
            private int readCount;
            private int totalCount;
            /**
             * roleName and roleNameEn are two separate strings, with no fallback between them
             * here.
             */
            private String roleName;
            private String roleNameEn;
            private String headWearUrl;
            /**
             * Null for rows without a sticker, so check it before calling its getters.
             */
            private GameStickersBean gameStickers;

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getSMsgId() {
                return sMsgId;
            }

            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            /** Same as setFrom. */
            public void setFromUid(String fromUid) {
                // Writes from, so getFrom returns this value, and a later setFrom overwrites it.
                this.from = fromUid;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            /** Same as setTo. */
            public void setToUid(String toUid) {
                this.to = toUid;
            }

            public int getCType() {
                return cType;
            }

            public void setCType(int cType) {
                this.cType = cType;
            }

            /** Same as setCType. */
            public void setChatType(int chatType) {
                this.cType = chatType;
            }

            public int getMType() {
                return mType;
            }

            public void setMType(int mType) {
                this.mType = mType;
            }

            /** Same as setMType. */
            public void setMsgType(int msgType) {
                this.mType = msgType;
            }

            public int getIsAck() {
                return isAck;
            }

            public void setIsAck(int isAck) {
                this.isAck = isAck;
            }

            public int getIsEncry() {
                return isEncry;
            }

            public void setIsEncry(int isEncry) {
                this.isEncry = isEncry;
            }

            public int getSnapchat() {
                return snapchat;
            }

            public void setSnapchat(int snapchat) {
                this.snapchat = snapchat;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public String getReferenceMsgId() {
                return referenceMsgId;
            }

            public void setReferenceMsgId(String referenceMsgId) {
                this.referenceMsgId = referenceMsgId;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getStatus() {
                return status;
            }

            public boolean isRead() {
                return isRead;
            }

            public int getReadCount() {
                return readCount;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public GameStickersBean getGameStickers() {
                return gameStickers;
            }

            /**
             * Lists only the ids, users, types, sendTime and body, leaving out status, read
             * counts, role and sticker fields; body prints in full.
             */
            @Override
            public String toString() {
                return "RowsBean{" +
                        "msgId='" + msgId + '\'' +
                        ", sMsgId='" + sMsgId + '\'' +
                        ", from='" + from + '\'' +
                        ", to='" + to + '\'' +
                        ", cType=" + cType +
                        ", mType=" + mType +
                        ", sendTime=" + sendTime +
                        ", body='" + body + '\'' +
                        '}';
            }
        }

        /**
         * The game sticker of a game sticker row, kept beside the body.
         */
        public static class GameStickersBean {
            /**
             * Sticker kind as an int; its values are not interpreted here.
             */
            private int type;
            private String result;
            private String ext;

            public int getType() {
                return type;
            }

            /**
             * Null becomes empty text, so callers can use string methods without a null check; the
             * same holds for getExt.
             */
            public String getResult() {
                return result == null ? "" : result;
            }

            public String getExt() {
                return ext == null ? "" : ext;
            }
        }
    }
}
