/*
 * Holds the payload of a text or mention message and the views derived from it. from turns stored
 * JSON into an instance and never returns null. The getters then choose what to show: the local
 * translation first, then the server translation, then the original text. They also pull web
 * addresses out of the text with the platform URL pattern and turn atInfo into AtUser pairs.
 * Nothing is cached, so each list is rebuilt on every call.
 */
package com.lanmetix.imsdk.netty.model;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Text and at-message payload, stored in MsgBean content as Gson JSON. atInfo is a JSON object
 * keyed by user id with the nickname as value; a mention sits in content as the uid between two
 * vertical tabs.
 */
public class TextMsgContent extends MsgContent {

    /**
     * Original text, which may be null; getRealShowContent shows null as an empty string.
     */
    private String content;
    private String atInfo;
    /**
     * Server translation, null when absent; getTranslate reports null as an empty string.
     */
    private String translate;
    /** Translation made on this device, kept over server copies. */
    private String translateLocal;

    public static TextMsgContent from(String json) {
        // Null or empty input skips Gson. Gson can still return null, for example on the JSON
        // literal null, and the next line covers that so callers always get an instance.
        TextMsgContent textMsgContent = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TextMsgContent.class);
        return textMsgContent == null ? new TextMsgContent() : textMsgContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAtInfo() {
        return atInfo;
    }

    public void setAtInfo(String atInfo) {
        this.atInfo = atInfo;
    }

    public String getTranslate() {
        return translate == null ? "" : translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    /**
     * The local translation when there is one, otherwise the server translation.
     */
    public String getRealShowTranslate() {
        // TextUtils.isEmpty treats null and "" alike, so an empty local translation falls back.
        // With translateLocal "" and translate "b" the result is "b"; with both unset it is "".
        return TextUtils.isEmpty(translateLocal) ? getTranslate() : translateLocal;
    }

    /**
     * The text to show: the translation when there is one, otherwise the original content.
     */
    public String getRealShowContent() {
        String showTranslate = getRealShowTranslate();
        // With no translations and content null the result is "". With content "hi" and
        // translateLocal "salut" it is "salut", so a translation hides the original whenever one
        // exists.
        return TextUtils.isEmpty(showTranslate) ? (content == null ? "" : content) : showTranslate;
    }

    /**
     * The web addresses found in the content.
     */
    public List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return urls;
        }
        // find walks the text from left to right and group() is the whole match, so an address
        // that appears twice is added twice.
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /**
     * The mentioned users read from atInfo; empty when atInfo is empty or not a JSON object.
     */
    public List<AtUser> getAtUsers() {
        List<AtUser> atUsers = new ArrayList<>();
        if (TextUtils.isEmpty(atInfo)) {
            return atUsers;
        }
        try {
            // A malformed string throws here before any user is added, so after the catch the list
            // is empty.
            JSONObject object = new JSONObject(atInfo);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String uid = keys.next();
                // optString gives "" for a missing value and the text form of a non-string one.
                // For example, {"u1":"nickA"} yields one AtUser("u1", "nickA").
                atUsers.add(new AtUser(uid, object.optString(uid)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return atUsers;
    }

    @Override
    public String toString() {
        return "TextMsgContent{" +
                "content='" + content + '\'' +
                ", atInfo='" + atInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                '}';
    }

    /**
     * A uid and nickname pair read from atInfo, fixed once built.
     */
    public static class AtUser {
        private String uid;
        private String nickName;

        public AtUser(String uid, String nickName) {
            this.uid = uid;
            this.nickName = nickName;
        }

        public String getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
