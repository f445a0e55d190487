/*
 * Holds the request for saving the default translation settings. The setters return this, so the
 * activity builds the whole request in one chain. getApi gives the path from ApiPath, and
 * getBodyType makes the HTTP layer send the fields as a JSON body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestApi;
import unnamed.IRequestBodyType;

/**
 * Saves the user's default translation settings; GetDefaultTranslateConfigApi reads them back.
 * The fields are those of DefaultTranslateConfigBean, sent as JSON.
 */
public class SaveDefaultTranslateConfigApi implements IRequestApi, IRequestBodyType {
    private String userUid;
    private String channel;
    private String channelName;
    private String targetLang;
    /**
     * Filled from the entity's auto-translate flag, so it controls translation of sent messages.
     */
    private boolean translateSwitch;
    /**
     * Controls translation of received messages.
     */
    private boolean receiveTranslateSwitch;

    public SaveDefaultTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SaveDefaultTranslateConfigApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public SaveDefaultTranslateConfigApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public SaveDefaultTranslateConfigApi setTargetLang(String targetLang) {
        this.targetLang = targetLang;
        return this;
    }

    public SaveDefaultTranslateConfigApi setTranslateSwitch(boolean translateSwitch) {
        this.translateSwitch = translateSwitch;
        return this;
    }

    public SaveDefaultTranslateConfigApi setReceiveTranslateSwitch(boolean receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path comes from the shared ApiPath constants, not from this class.
        return ApiPath.userTranslateDefault;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON rather than a form body, so the boolean switches go out as JSON booleans.
        return BodyType.JSON;
    }
}
