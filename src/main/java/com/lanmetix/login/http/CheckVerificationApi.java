/*
 * Request that checks a verification code for an account, sent as JSON to the checkVerification
 * path. Each setter returns this so calls chain. For example, new
 * CheckVerificationApi().setAreaCode(a).setLoginInfo(x).setLoginType(t).setCode(c) fills every
 * settable field.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class CheckVerificationApi implements IRequestApi, IRequestBodyType, Serializable {

    private String areaCode;
    private String loginInfo;
    private String code;
    private int loginType;
    /**
     * Starts at 1 and has no setter here, so every instance built through this class keeps type 1.
     */
    private int type = 1;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }

    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }
}
