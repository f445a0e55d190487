/*
 * Logout request carrying the user UID and the login token, set through chained setters and sent
 * as a JSON body to ApiPath.logout.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class LogoutApi implements IRequestApi, IRequestBodyType {
    /** 用户UID */
    private String userUid;
    /** 登录TOKEN */
    private String tokenLogin;

    /**
     * Returns this, so the token and the UID can be set in one chained call, in either order.
     */
    public LogoutApi setTokenLogin(String tokenLogin) {
        this.tokenLogin = tokenLogin;
        return this;
    }

    public LogoutApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.logout;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
