/*
 * Describes a JSON request to the characterAccountGetInfo path and the shape of its reply:
 * getApi() supplies the path from ApiPath, getBodyType() the JSON body type, and Response holds
 * the returned id, username, grade and the used and total durations.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestType;
import unnamed.RequestApi;

public class CharacterAccountGetInfoApi implements RequestApi, RequestType {
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private String id;
        private String username;
        private String grade; //等级
        private String term_used; //使用时长
        private String term; //总时长


        @Override
        public String toString() {
            // A null field still prints inside quotes, as 'null', so it looks the same as the text
            // null.
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }

    }
}
