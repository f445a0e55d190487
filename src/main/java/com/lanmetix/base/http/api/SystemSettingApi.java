/*
 * Fetches a user's notification settings. setUserUid fills the user id; getApi returns a fixed
 * path written inline, not one taken from Api; and the body is declared JSON. The reply is read
 * into SystemSettingInfo, which holds three int flags with getters and setters.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class SystemSettingApi implements RequestContract, RequestOptions {
    private String userUid;

    public SystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return "/biz/system/getSystemSetByuId";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each flag is an int with no range check, so any value the reply holds is kept as given, and
     * 0 is left when nothing fills it.
     */
    public static class SystemSettingInfo  implements Serializable{

        private int isNewMsgNotify;
        private int isVoiceNotice;
        private int isShakeNotice;

        public int getIsNewMsgNotify() {
            return isNewMsgNotify;
        }

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public int getIsVoiceNotice() {
            return isVoiceNotice;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }

        public int getIsShakeNotice() {
            return isShakeNotice;
        }

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }
    }
}
