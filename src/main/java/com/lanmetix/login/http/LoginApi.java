/*
 * Builds a JSON login request. The constructor fixes the endpoint once per instance. Chainable
 * setters then fill the account, password, key, captcha and code fields before the HTTP layer
 * reads getApi and getBodyType. The endpoint can only be chosen at construction, so switching
 * between the two login paths means creating a new instance.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class LoginApi implements IRequestApi, IRequestBodyType {

    private String loginInfo;
    private String userPw;
    private String encryptKey;
    private String areaCode;
    private int loginType;
    private String randstr;
    private String ticket;
    private String captchaVerifyParam;
    private String loginFailVerifyCode;
    private String code;
    private int type;
    private String url;

    /**
     * true selects loginV5 and false selects loginV4. For example, new LoginApi(false).getApi()
     * returns the v4 login path. url has no setter.
     */
    public LoginApi(boolean support_imp_secret_key) {
        if (support_imp_secret_key) {
            this.url = ApiPath.loginV5;
        } else {
            this.url = ApiPath.loginV4;
        }
    }

    public LoginApi setCountryCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain and must
     * be called as its own statement.
     */
    public void setCaptchaData(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public LoginApi setVerifyCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    /**
     * Writes loginFailVerifyCode, which is a separate field from code, the one filled by
     * setVerifyCode.
     */
    public LoginApi setCaptchaCode(String loginFailVerifyCode) {
        this.loginFailVerifyCode = loginFailVerifyCode;
        return this;
    }

    public LoginApi setAccount(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    /**
     * Writes the type field, which is distinct from loginType set by setLoginType.
     */
    public LoginApi setLoginMode(int type) {
        this.type = type;
        return this;
    }

    public LoginApi setPassword(String userPw) {
        this.userPw = userPw;
        return this;
    }

}
