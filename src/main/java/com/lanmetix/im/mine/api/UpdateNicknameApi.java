package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

/**
 * Request that changes a user's nickname, carrying the new nickname and the UID; it is sent as
 * JSON to ApiPath.updateNickname.
 */
public class UpdateNicknameApi implements IRequestApi, IRequestBodyType {
    /** 新昵称 */
    private String nickname;

    private String userUid;

    /**
     * Stores the value as given, with no trimming or length check, and returns this for chaining.
     */
    public UpdateNicknameApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UpdateNicknameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateNickname;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
