/*
 * Models the JSON body of a system tip and converts it with Gson. fromJson turns content text into
 * an object and toJson turns it back, with empty text and null mapping to each other. Only
 * operatedUsers, extra and needDisplay go into the JSON. The three typed extras are transient and
 * are set by callers after they parse extra, so they are null on any object just read from JSON.
 * Field names are the JSON keys, so renaming a field stops stored messages from filling it.
 */
package com.lanmetix.imsdk.netty.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.lanmetix.imsdk.netty.model.call.SingleCallEvent;

import java.util.List;

/**
 * Content of system messages (type 100), stored in MsgBean content as Gson JSON: the users the
 * event is about, an extra string whose meaning depends on the display type, and whether the
 * tip is shown. The parsed extras are not serialized.
 */
public class SystemMsgContent {

    private List<UserInfo> operatedUsers;
    private String extra;
    /**
     * Gson builds this class through its no-argument constructor, so JSON without a needDisplay
     * key leaves the value true. Only an explicit false hides the tip.
     */
    private boolean needDisplay = true;

    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;
    private transient GroupCallNotifyEvent extraGroupCall;
    private transient SingleCallEvent extraSingleCall;

    public static SystemMsgContent fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            // Null and "" both give null, so callers must check the result before reading fields.
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
        return new Gson().fromJson(json, SystemMsgContent.class);
    }

    public static String toJson(SystemMsgContent content) {
        if (content == null) {
            // fromJson maps "" back to null, so a null content survives a round trip.
            return "";
        }
        return new Gson().toJson(content);
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }

    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }

    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", needDisplay=" + needDisplay +
                '}';
    }

    /**
     * A user named in a system tip. A stranger is not in the viewer's contacts, so the tip shows
     * the name without a link.
     */
    public static class UserInfo {
        private String uid;
        private String nickName;
        /**
         * Defaults to false, so JSON without the key leaves the name shown with a link.
         */
        private boolean stranger;

        /**
         * Gson uses this constructor when reading JSON.
         */
        public UserInfo() {
        }

        public UserInfo(String uid, String nickName) {
            this.uid = uid;
            this.nickName = nickName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public boolean isStranger() {
            return stranger;
        }

        public void setStranger(boolean stranger) {
            this.stranger = stranger;
        }

        @Override
        public String toString() {
            // stranger is left out of this text.
            return "UserInfo{uid='" + uid + "', nickName='" + nickName + "'}";
        }
    }
}
