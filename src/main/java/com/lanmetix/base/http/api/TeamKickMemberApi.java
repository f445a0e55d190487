/*
 * Sends a JSON request to Api.teamKickMember naming a member and a team. Both ids are plain
 * strings set by chained setters and are null until set; nothing here checks that either was
 * filled.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestContract;
import unnamed.RequestOptions;

public class TeamKickMemberApi implements RequestOptions, RequestContract {


    private String memberId;
    private String teamId;

    public TeamKickMemberApi setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public TeamKickMemberApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.teamKickMember;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
