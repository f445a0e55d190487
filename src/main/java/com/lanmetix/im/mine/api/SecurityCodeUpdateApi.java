/*
 * Request that replaces a user's security code through ApiPath.updateSecurityCode. Chained setters
 * fill the encrypt key, the original code, the new code and the UID, and getBodyType asks for a
 * JSON body.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SecurityCodeUpdateApi implements IRequestApi, IRequestBodyType {

    /** 原始安全码 */
    private String originalSecurityCode;

    /** 安全码 */
    private String securityCode;

    /** 密码 */
    private String password;

    /** 当前用户编号*/
    private String userUid;

    /** =============================     加密      =============== */
    private String encryptKey;


    /**
     * Each setter returns this, so the request can be filled in one chained expression; any field
     * that is not set stays null.
     */
    public SecurityCodeUpdateApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeUpdateApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeUpdateApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        // updateSecurityCode is static final, so its value is inlined into this class at compile
        // time, and editing it there needs this class recompiled too.
        return ApiPath.updateSecurityCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
