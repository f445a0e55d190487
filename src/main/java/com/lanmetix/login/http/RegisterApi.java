/*
 * Deprecated registration request sent as JSON to the deprecated register path, with chainable
 * setters for name, nickname, key and password. registerType and userSex have no setters in this
 * class. The replacement request is RegisterWithModeApi.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

@Deprecated
public class RegisterApi implements IRequestApi, IRequestBodyType {

    private String registerType;
    private String nickName;
    private String userName;
    private String encryptKey;
    private String userPw;
    private String userSex;

    public RegisterApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public RegisterApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RegisterApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.register;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
