package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

/**
 * Request that updates a user's avatar, carrying the avatar address and the UID; it is sent as
 * JSON to ApiPath.updateAvatar.
 */
public class UpdateAvatarApi implements IRequestApi, IRequestBodyType {
    /** 头像地址 */
    private String avatar;

    /** 用户UID */
    private String userUid;

    /**
     * Returns this, so the avatar and the UID can be set in one chained expression; an unset field
     * stays null.
     */
    public UpdateAvatarApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UpdateAvatarApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateAvatar;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
