/*
 * Describes the robot-list request. It implements only IRequestApi, so under GetRequest its one
 * field, groupId, is sent as the query parameter of that name.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * The robots of a group (GET); each is stored as a member with role 3.
 */
public class RobotListApi implements IRequestApi {

    private String groupId;

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    /**
     * Filled by Gson from the reply even without setters. uid is a long, so an id beyond the int
     * range still parses.
     */
    public static class RobotModel {
        private long uid;
        private String nickname;
        private String avatar;

        public long getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
