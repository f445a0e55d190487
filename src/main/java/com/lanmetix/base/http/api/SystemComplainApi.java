/*
 * Describes a JSON submission of nickname, user uid and the ufb fields to the Api.systemComplain
 * path, filled through setters that each return this so the calls chain. It uses the shared client
 * and base URL. ServerComplainApi builds a similar body but sends it to the same path with "/biz"
 * removed, through its own client.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class SystemComplainApi implements RequestContract, RequestOptions {

    private String nickname;
    private String ufbComment;
    /**
     * ufbContentGroup is an int, so it holds 0 until setUfbContentGroup is called; no range check
     * is made.
     */
    private int ufbContentGroup;
    private String ufbImages;
    private String ufbTo;
    private String ufbToGroupId;
    private String ufbToType;
    private String ufbToUserId;
    private String ufbUserEmail;
    private String userUid;


    public SystemComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public SystemComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public SystemComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    /**
     * ufbImages is a single String; how several images would be packed into it is left to the
     * caller.
     */
    public SystemComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public SystemComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public SystemComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return Api.systemComplain;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SystemComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public SystemComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
