/*
 * Password reset request sent as JSON to the resetPwd path. Chainable setters fill the account,
 * area code, verification code, new password, key and type.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class ResetPwdApi implements IRequestApi, IRequestBodyType, Serializable {

    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String code;
    private String userPw;
    private String encryptKey;
    /**
     * Unlike CheckVerificationApi and RegisterWithModeApi, type has a setter here and no
     * initializer. It stays 0 unless setType is called.
     */
    private int type;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }

    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }
}
