/*
 * A fieldless request with no parameters, so nothing in it narrows the answer; getApi and
 * getBodyType are its whole content.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 角色配置列表: every role's display config (name, English name, whether the name is shown),
 * answered as a list of RoleConfigEntity.
 */
public class GetRoleConfigApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.getRoleConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
