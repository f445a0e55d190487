/*
 * Sends a JSON request to Api.teamShare for one team, named by the teamId set through a setter
 * that returns this; the id stays null until set.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 团队分享
 */
public class TeamShareApi implements RequestOptions, RequestContract {
    private String teamId;


    public TeamShareApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }



    @Override
    public @NonNull String getApi() {
        return Api.teamShare;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
