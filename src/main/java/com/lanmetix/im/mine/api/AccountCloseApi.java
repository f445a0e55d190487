/*
 * Describes an account-close request. The chained setters fill the login type, login info, user
 * password and encrypt key. getApi returns ApiPath.accountClose and getBodyType asks for a JSON
 * body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class AccountCloseApi implements IRequestApi, IRequestBodyType {

    /** 登录类型 */
    private int loginType;

    /** 登录信息 */
    private String loginInfo;

    /** 用户密码 */
    private String userPw;

    /** =============================     加密      =============== */
    private String encryptKey;


    /**
     * Each setter returns this, so a caller can fill all four fields in one chained expression, in
     * any order.
     */
    public AccountCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public AccountCloseApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public AccountCloseApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public AccountCloseApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // ApiPath.accountClose is a static field without final, so its current value is read every
        // time getApi runs and follows any reassignment.
        return ApiPath.accountClose;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
