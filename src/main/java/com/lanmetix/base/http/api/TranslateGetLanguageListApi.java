/*
 * Requests the languages offered by one translation channel. setChannelCode picks the channel, and
 * the request goes with a JSON body to Api.translateGetLanguageList along with the current
 * language. Each reply element is a Response holding a slug and a name, which are readable only
 * through toString.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.LanguageManager;
import unnamed.RequestContract;
import unnamed.RequestOptions;

// 获取渠道对应的语言列表
public class TranslateGetLanguageListApi implements RequestContract, RequestOptions {
    /**
     * Read once, when the object is made. channelCode is sent as null unless set.
     */
    private String currentLang  = LanguageManager.getInstance().getCurrentLanguage();
    private String channelCode;
    private String userUid;

    /**
     * Returns this, so the channel can be set inline where the request is built.
     */
    public TranslateGetLanguageListApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.translateGetLanguageList;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Response {
        private String slug;
        private String name;
        @Override
        public String toString() {
            return "Response{" +
                    "slug='" + slug + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

}
