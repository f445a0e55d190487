/*
 * Builds the JSON body of a forward pre-check. BaseRequest serializes this object's fields with
 * Gson, so userId, messageCount and dialogList become the body's keys, and each Body in the list
 * becomes a nested object keyed by its own field names. The reply's entries are read into
 * Response: DialogInfoDTO names the refused conversation, and ExceptionInfoDTO carries the refusal
 * code and text. Response.getBody turns a refused conversation back into a Body, the same shape as
 * the targets that were sent. The setters return this so a request can be built in one chain and
 * handed to IMEasyHttp.post.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * Asks whether messageCount messages may be forwarded to each conversation; the reply lists the
 * conversations they may not go to, each with the reason.
 */
public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {

    /**
     * The field names are the JSON keys the server receives, so renaming a field changes the
     * request.
     */
    private String userId;
    /**
     * Always sent, because an int cannot be null: a request built without setMessageCount goes out
     * with 0, while unset String fields are left out under Gson's default of skipping nulls.
     */
    private int messageCount;
    /**
     * A null list is left out of the body, and an empty list is sent as [].
     */
    private List<Body> dialogList;

    public MessageForwardPreCheckApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public MessageForwardPreCheckApi setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        return this;
    }

    public MessageForwardPreCheckApi setDialogList(List<Body> dialogList) {
        this.dialogList = dialogList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return unnamed.SdkApiPath.messageForwardPreCheck;
    }

    /**
     * JSON is needed because dialogList holds objects; as a form, PostRequest would flatten the
     * whole list into one field holding its JSON text.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /** A conversation to forward to. */
    public static class Body {
        private String peerUid;
        private int dialogType;
        private String nickName;
        private String avatar;

        public String getPeerUid() {
            return peerUid;
        }

        public void setPeerUid(String peerUid) {
            this.peerUid = peerUid;
        }

        public int getDialogType() {
            return dialogType;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /** A conversation the messages may not go to, and why. */
    public static class Response {
        private DialogInfoDTO dialogInfo;
        private ExceptionInfoDTO exceptionInfo;

        /** The refused conversation as a forward target, taken from dialogInfo. */
        public Body getBody() {
            // A Body is always returned, never null. With no dialogInfo, its strings stay null and
            // dialogType stays 0.
            Body body = new Body();
            if (dialogInfo != null) {
                body.setPeerUid(dialogInfo.getPeerUid());
                body.setDialogType(dialogInfo.getDialogType());
                // The reply calls the conversation's name groupName, while Body calls it nickName,
                // so this line is where the two meet.
                body.setNickName(dialogInfo.getGroupName());
                body.setAvatar(dialogInfo.getAvatar());
            }
            return body;
        }

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }

        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        /**
         * Filled by Gson from the reply's keys of the same names; an int absent from the reply
         * stays 0.
         */
        public static class DialogInfoDTO {
            private String peerUid;
            private int dialogType;
            private String groupName;
            private String avatar;

            public String getPeerUid() {
                return peerUid;
            }

            public void setPeerUid(String peerUid) {
                this.peerUid = peerUid;
            }

            public int getDialogType() {
                return dialogType;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Filled from the reply; the code stays 0 when the key is absent, because int fields keep
         * their default.
         */
        public static class ExceptionInfoDTO {
            private int code;
            private String message;
            private String detail;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
