/*
 * Read-only holder of a team's identity, invite code and registration HTML, plus its invite
 * counters. There are no setters, so values come only from the parsed reply, and an int counter
 * the reply omits stays 0.
 */
package com.lanmetix.base.http.model;

/**
 * One team of the user, as the team list, team info and team home replies give it.
 */
public class TeamInfoModel {

    private String teamId;
    private String teamName;
    private String inviteCode;
    private String registerHtml;
    /** 1 for the user's default team. */
    private int isDefaultTeam;
    private int totalInviteNum;
    private int todayInviteNum;
    private int yesterdayInviteNum;
    private int mouthInviteCount;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getRegisterHtml() {
        return registerHtml;
    }

    /**
     * Returns the raw int, so callers compare it with 1. Any other value, 0 included, means not
     * the default team.
     */
    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public int getMouthInviteCount() {
        return mouthInviteCount;
    }
}
