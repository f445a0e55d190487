/*
 * Registration request sent as JSON to the registerWithMode path. Chainable setters fill the
 * account, area code, verification code, password, key, nickname and invite code. Getters expose
 * areaCode, code, loginInfo, loginType and userPw back to callers. The class is Serializable, so a
 * filled instance can be serialized along with those values.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class RegisterWithModeApi implements IRequestApi, IRequestBodyType, Serializable {

    /**
     * Starts at 1 and has no setter, so every instance sends type 1.
     */
    private int type = 1;
    private String nickName;
    private String encryptKey;
    private String userPw;
    private int loginType;
    private String loginInfo;
    private String code;
    private String inviteCode;
    private String areaCode;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.registerWithMode;
    }

    /**
     * Getters exist only for areaCode, code, loginInfo, loginType and userPw. nickName, encryptKey
     * and inviteCode can be set here but not read back.
     */
    public String getAreaCode() {
        return areaCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getCode() {
        return code;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getUserPw() {
        return userPw;
    }

    public RegisterWithModeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public RegisterWithModeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterWithModeApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public RegisterWithModeApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public RegisterWithModeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public RegisterWithModeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public RegisterWithModeApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterWithModeApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }
}
