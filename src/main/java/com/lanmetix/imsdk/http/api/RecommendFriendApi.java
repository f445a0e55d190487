/*
 * Builds the JSON body of a contact-card recommendation. BaseRequest serializes the fields with
 * Gson, so the keys sent are userId, recommendUid and targets, and each target is an object with
 * peerUid and isGroup.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * Sends the contact card of a user (recommendUid) to conversations.
 */
public class RecommendFriendApi implements IRequestApi, IRequestType {

    private String userId;
    private String recommendUid;
    /**
     * A null list is left out of the body by Gson's default, and an empty list is sent as [].
     */
    private List<Request> targets;

    public RecommendFriendApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RecommendFriendApi setRecommendUid(String recommendUid) {
        this.recommendUid = recommendUid;
        return this;
    }

    public RecommendFriendApi setTargets(List<Request> targets) {
        this.targets = targets;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return unnamed.SdkApiPath.friendRecommend;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /** A conversation the card goes to: a user, or a group when isGroup. */
    public static class Request {
        private final String peerUid;
        /**
         * Sent as a JSON boolean under the key isGroup, so group and one-to-one targets can be
         * mixed in the same list.
         */
        private final boolean isGroup;

        public Request(String peerUid, boolean isGroup) {
            this.peerUid = peerUid;
            this.isGroup = isGroup;
        }

        public String getPeerUid() {
            return peerUid;
        }

        public boolean isGroup() {
            return isGroup;
        }
    }
}
