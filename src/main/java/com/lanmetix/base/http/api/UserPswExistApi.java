/*
 * Asks whether an account has a password. Two callers fill different sets of fields through
 * chained setters, and the answer's three flags are read into Response.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 用户是否设置了密码: the login screen asks by account, login type and country code, the
 * security screen by user name, type and extra.
 */
public class UserPswExistApi implements RequestApi, RequestType {

    private String account;
    /**
     * Integer, not int, so a field the caller did not set stays null and stays apart from a real
     * 0; the setters box their int argument.
     */
    private Integer loginType;
    private String countryCode;
    private String userName;
    private Integer type;
    private String extra;

    public UserPswExistApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public UserPswExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public UserPswExistApi setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public UserPswExistApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UserPswExistApi setType(int type) {
        this.type = type;
        return this;
    }

    public UserPswExistApi setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * All three flags default to false when the answer omits them, so a missing flag reads the
     * same as a no.
     */
    public static class Response {

        /** 账号是否存在 */
        private boolean exist;
        /** 是否设置了登录密码 */
        private boolean passwordSet;
        /** 是否可以用密码登录 */
        private boolean passExit;

        public boolean isExist() {
            return exist;
        }

        public boolean isPasswordSet() {
            return passwordSet;
        }

        /**
         * Reads passExit, a separate flag from passwordSet, so each one must be read on its own.
         */
        public boolean isPassExit() {
            return passExit;
        }
    }
}
