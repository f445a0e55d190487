/*
 * Mutable settings bean that TranslateManager stores and reads back whole as JSON under a user and
 * dialog key; it has no logic and validates nothing. Fields keep Java defaults until set: a fresh
 * entity has id 0, null channel and language fields, and both switches off, which TranslateManager
 * treats as translation off.
 */
package com.lanmetix.base.translate;

/**
 * Translation settings of one dialog (dialog id "" holds the user's own defaults): the channel
 * and language pair used for translating, whether it runs automatically, and the receive-side
 * settings the server keeps for incoming messages.
 */
public class TranslateEntity {
    private long id;
    private String channelId;
    /**
     * The name is set separately from channelId, so nothing here keeps the two in step.
     */
    private String channelName;
    /**
     * Language codes are stored as given; nothing checks them against a list or requires them to
     * differ.
     */
    private String fromLang;
    private String toLang;
    /**
     * Read by TranslateManager.translate when it is called with receive false.
     */
    private boolean autoTranslate;
    private String receiveChannel;
    private String receiveChannelName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    /**
     * The only receive-side value with a getter; translate reads it when called with receive true.
     */
    private boolean receiveTranslateSwitch;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFromLang() {
        return fromLang;
    }

    public void setFromLang(String fromLang) {
        this.fromLang = fromLang;
    }

    public String getToLang() {
        return toLang;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }

    public boolean isAutoTranslate() {
        return autoTranslate;
    }

    public void setAutoTranslate(boolean autoTranslate) {
        this.autoTranslate = autoTranslate;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public boolean isReceiveTranslateSwitch() {
        return receiveTranslateSwitch;
    }

    public void setReceiveTranslateSwitch(boolean receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
    }
}
