/*
 * Describes a JSON request to the fixed path "/biz/userTranslate/all" and defines Bean, the
 * read-only shape of one translation setting in the reply. The request carries a user uid and a
 * last sync time. Both are set through setters that return this, so a caller can build the request
 * in one chained expression. Bean has no setters or constructor, so nothing in this file fills its
 * fields.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class GetTranslateConfigApi implements RequestApi, RequestType {

    private String userUid;

    /**
     * Kept as a String, not a number, so whatever time format the caller passes is stored
     * unchanged.
     */
    private String lastSyncTime;

    /**
     * Returns this for chaining. The value is stored as given, with no check for null or empty.
     */
    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The path is a literal here, while several other requests take theirs from Api, so changing
     * it means editing this line.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/all";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One setting per entry. The send-side fields (channel, targetLang, translateSwitch) each have
     * a receive-prefixed counterpart.
     */
    public final static class Bean  {

        private long id;
        private String userUid;
        private String dialogId;
        private String channel;
        /**
         * Switches are ints, not booleans, and nothing here gives their values a meaning.
         */
        private int translateSwitch;
        private String targetLang;
        private String targetLangName;
        private String receiveChannel;
        private int receiveTranslateSwitch;
        private String receiveTargetLang;
        private String receiveTargetLangName;
        private String receiveChannelName;
        private int level;
        private String channelName;

        public String getChannel() {
            return channel;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDialogId() {
            return dialogId;
        }


        public long getId() {
            return id;
        }

        public String getReceiveChannel() {
            return receiveChannel;
        }

        public String getReceiveChannelName() {
            return receiveChannelName;
        }

        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }

        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public String getTargetLang() {
            return targetLang;
        }

        public String getTargetLangName() {
            return targetLangName;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public String getUserUid() {
            return userUid;
        }
    }
}
