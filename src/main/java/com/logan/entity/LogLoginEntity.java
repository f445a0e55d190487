/*
 * Holds user id, name and login info. It does not extend LogBaseEntity, so it carries none of the
 * common fields.
 */
package com.logan.entity;

/**
 * The login line written when the user info is set.
 */
public class LogLoginEntity {
    /**
     * Taken at construction.
     */
    private long time = System.currentTimeMillis();
    private String userId;
    private String userName;
    private String loginInfo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }
}
