/*
 * Plain holder of the default translation config. The translate settings screen fills it through
 * the setters, and Gson turns it into the JSON copy kept in PrefsStore; the getters serve the code
 * that reads that copy back. The setters return nothing, so each value is set in its own call.
 */
package com.lanmetix.im.mine.bean;

/**
 * The user's default translation settings as the server keeps them: the channel and target
 * language of sent messages, whether sent messages are translated, and whether received ones are.
 */
public class DefaultTranslateConfigBean {
    /**
     * Has no accessor, so it stays 0 unless Gson fills it when the JSON is parsed.
     */
    private long id;
    /**
     * Write-only here; it reaches only the JSON.
     */
    private String userUid;
    private String channel;
    private String channelName;
    private String targetLang;
    /**
     * Filled from the entity's auto-translate flag, so it refers to sent messages.
     */
    private boolean translateSwitch;
    private boolean receiveTranslateSwitch;

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public boolean isTranslateSwitch() {
        return translateSwitch;
    }

    public boolean isReceiveTranslateSwitch() {
        return receiveTranslateSwitch;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public void setTranslateSwitch(boolean translateSwitch) {
        this.translateSwitch = translateSwitch;
    }

    public void setReceiveTranslateSwitch(boolean receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
    }
}
