/*
 * Describes a JSON request to the path that returns a group's forbid state, along with the shape
 * of its reply. The request holds a user uid and a group id as fields. The nested Response holds
 * the reply's values and renders them as one string.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

public class GroupGetGroupForbidStatusApi implements IRequestApi, IRequestType {
    @Override
    @NonNull
    public String getApi() {
        return "/biz/group/getGroupForbidState";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    private String groupId;

    /**
     * toString quotes each string value and prints isGroupChat as a bare number.
     */
    public static class Response {

        private int isGroupChat;
        private String expireTime;
        private String updateTime;
        private String forbidUserIcon;
        private String forbidUserNickName;
        private String forbidUserUid;

        @Override
        public String toString() {
            return "Response{" +
                    "isGroupChat=" + isGroupChat +
                    ", expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    '}';
        }
    }
}
