/*
 * Describes a team-creation request: teamName, inviteCode and isDefaultTeam are set by chained
 * setters and sent with a JSON body to Api.createTeam.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 创建团队
 */
public class TeamCreateApi implements RequestOptions, RequestContract {
    private String inviteCode;
    private int isDefaultTeam;
    private String teamName;


    public TeamCreateApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    /**
     * isDefaultTeam is an int here; it stays 0 unless set, and no range check is made.
     */
    public TeamCreateApi setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }



    @Override
    public @NonNull String getApi() {
        return Api.createTeam;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
