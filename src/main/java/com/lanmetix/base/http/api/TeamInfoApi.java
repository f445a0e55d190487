/*
 * Sends a JSON request to Api.teamDetailInfo for one team, identified by the teamId set through a
 * chained setter; teamId stays null until that setter is called.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class TeamInfoApi implements RequestOptions, RequestContract {


    private String teamId;

    public TeamInfoApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.teamDetailInfo;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
