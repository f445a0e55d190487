/*
 * Sends a JSON request to Api.getTeamRandomCode; the class declares no fields, so it adds no
 * parameters of its own.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 获取团队随机码
 */
public class TeamGetRandomCodeApi implements RequestOptions, RequestContract {




    @Override
    public @NonNull String getApi() {
        return Api.getTeamRandomCode;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
