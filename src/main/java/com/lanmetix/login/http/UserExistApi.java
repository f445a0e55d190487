/*
 * Deprecated JSON request to the user-existence check path. areaCode, loginType and loginInfo have
 * no setters in this class.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

@Deprecated
public class UserExistApi implements IRequestApi, IRequestBodyType {

    private String areaCode;
    private int loginType;
    private String loginInfo;


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.userExist;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
