/*
 * Request that saves a new security code for a user through ApiPath.saveSecurityCode. Chained
 * setters fill the code, UID and encrypt key, and the body type is JSON.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class SecurityCodeSaveApi implements IRequestApi, IRequestBodyType {

    /** 安全码 */
    private String securityCode;

    /** 当前用户编号*/
    private String userUid;

    /** =============================     加密      =============== */
    private String encryptKey;

    /**
     * Returns this, as the other two setters do, so the request can be built in one chained
     * expression.
     */
    public SecurityCodeSaveApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeSaveApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeSaveApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // saveSecurityCode is a compile-time constant, so its value is inlined into this class
        // when it compiles.
        return ApiPath.saveSecurityCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
