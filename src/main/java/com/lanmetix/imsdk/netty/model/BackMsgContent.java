/*
 * Decodes a recall record: fromMsgBean parses the stored bytes as a BackDelMessage, copies its
 * recalled message id and inform switch, and reads nickName from the ext JSON. The getters expose
 * the parsed result, and toString prints it for logs.
 */
package com.lanmetix.imsdk.netty.model;

import android.text.TextUtils;

import com.lanmetix.imsdk.proto.message.BackDelMessage;

import org.json.JSONObject;

/**
 * Recall payload read from the BackDelMessage kept in a recall record's content. nickName is the
 * author of the recalled message, carried in the message's ext JSON.
 */
public class BackMsgContent extends MsgContent {

    private String sMsgId;
    private String nickName;
    private int informSwitch;
    private BackDelMessage mBackDelMessage;

    /**
     * Null when the content is not a BackDelMessage.
     */
    public static BackMsgContent fromMsgBean(MsgBean msgBean) {
        try {
            BackMsgContent backMsgContent = new BackMsgContent();
            backMsgContent.mBackDelMessage = BackDelMessage.parseFrom(msgBean.getContentByte());
            backMsgContent.sMsgId = backMsgContent.mBackDelMessage.getSMsgId();
            backMsgContent.informSwitch = backMsgContent.mBackDelMessage.getInformSwitch();
            String ext = backMsgContent.mBackDelMessage.getExt();
            // ext is parsed only when, after trimming, it starts like a JSON object; otherwise
            // nickName stays null. If the JSON lacks the key, optString gives "", so a non-JSON
            // ext yields null and a missing key yields "".
            if (!TextUtils.isEmpty(ext) && ext.trim().startsWith("{")) {
                backMsgContent.nickName = new JSONObject(ext).optString("nickName");
            }
            return backMsgContent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public BackDelMessage getBackDelMessage() {
        return mBackDelMessage;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getInformSwitch() {
        return informSwitch;
    }

    @Override
    public String toString() {
        return "BackMsgContent{" +
                "sMsgId='" + sMsgId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", informSwitch=" + informSwitch +
                '}';
    }
}
