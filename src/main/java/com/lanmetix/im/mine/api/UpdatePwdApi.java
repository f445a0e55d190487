/*
 * Password-change request whose chained setters fill the new password, the UID and an encrypt key.
 * getApi returns ApiPath.updatePwd under /auth, and getBodyType asks for JSON.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class UpdatePwdApi  implements IRequestApi, IRequestBodyType{


    /** 密码 */
    private String password;

    /** 当前用户编号*/
    private String userUid;

    /** =============================     加密      =============== */
    private String encryptKey;

    /**
     * Each setter returns this, so all three values can be set in one expression; any left unset
     * stay null.
     */
    public UpdatePwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public UpdatePwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public UpdatePwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // updatePwd is static but not final, so this reads its current value each time.
        return ApiPath.updatePwd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
