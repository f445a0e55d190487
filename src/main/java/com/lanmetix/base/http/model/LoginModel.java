/*
 * Holds the session fields as plain strings. Only the token has a setter, so every other field
 * keeps whatever the parsed reply put in it, and any field the reply leaves out stays null.
 */
package com.lanmetix.base.http.model;

/**
 * The logged-in user's session, as returned by the login and register endpoints and kept in
 * AppSettings.
 */
public class LoginModel {

    private String token;
    private String userUID;
    private String userName;
    private String nickname;
    private String avatar;
    private String headWearUrl;
    private String roleName;
    private String roleNameEn;

    public String getToken() {
        return token;
    }

    /**
     * The only mutator: the stored session can take a new token while the user's identity and role
     * fields stay as they were.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserUID() {
        return userUID;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }
}
