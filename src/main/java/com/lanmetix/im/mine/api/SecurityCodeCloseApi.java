/*
 * Request that closes a user's security code through ApiPath.closeSecurityCode. Chained setters
 * fill the original code, password, UID and encrypt key, and getBodyType asks for a JSON body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SecurityCodeCloseApi implements IRequestApi, IRequestBodyType {

    /** 原始安全码 */
    private String originalSecurityCode;

    /** 密码 */
    private String password;

    /** 当前用户编号*/
    private String userUid;

    /** =============================     加密      =============== */
    private String encryptKey;

    /**
     * Every setter here returns this, so all four values can be filled in one expression; a setter
     * that is never called leaves its field null.
     */
    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeCloseApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeCloseApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public SecurityCodeCloseApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // closeSecurityCode is static final, so its value is inlined into this class at compile
        // time.
        return ApiPath.closeSecurityCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
