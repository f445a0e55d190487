/*
 * Requests the list of translation channels with a JSON body at Api.translateGetChannelList,
 * carrying the current language read at construction. Each reply element is a Response with a
 * channel code and name, which are readable only through toString.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.LanguageManager;
import unnamed.RequestContract;
import unnamed.RequestOptions;

public class TranslateGetChannelListApi implements RequestContract, RequestOptions {
    private String currentLang  = LanguageManager.getInstance().getCurrentLanguage();
    private String userUid;

    @Override
    public @NonNull String getApi() {
        return Api.translateGetChannelList;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Response {
        private String channelCode;
        private String channelName;



        /**
         * Null fields print as the word null inside the quotes, for example
         * Response{channelCode='null', channelName='x'}.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "channelCode='" + channelCode + '\'' +
                    ", channelName='" + channelName + '\'' +
                    '}';
        }
    }

}
