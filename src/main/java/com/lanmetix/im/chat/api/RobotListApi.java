/*
 * Builds a JSON request for the robots of the group named by chatId. Each Robot entry of the reply
 * carries an id, name, avatar and description.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * The robots of a group.
 */
public class RobotListApi implements RequestApi, RequestType {

    private String chatId;

    public RobotListApi setChatId(String chatId) {
        this.chatId = chatId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.robotList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Robot has only getters, so its fields come from the response JSON by matching names, and a
     * missing key leaves the field null.
     */
    public static class Robot {
        private String id;
        private String name;
        private String avatar;
        private String description;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDescription() {
            return description;
        }
    }
}
