/*
 * Sends a JSON request to Api.updateTeamInfo carrying a team id, a new team name and the
 * isDefaultTeam value, all set by chained setters.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 更新团队
 */
public class TeamUpdateApi implements RequestOptions, RequestContract {

    /**
     * isDefaultTeam is a String here, while the team-creation request holds it as an int, so
     * callers pass its text form.
     */
    private String isDefaultTeam;
    private String teamId;
    private String teamName;

    public TeamUpdateApi setIsDefaultTeam(String isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    public TeamUpdateApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public TeamUpdateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.updateTeamInfo;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
