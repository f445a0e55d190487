/*
 * Carries one friend-application record: a hashKey, the application status, the last-update time
 * kept as a string, and a read flag. The status and read flag are boxed Integers, so they can be
 * null as well as a number. There is no equals override, so two instances are equal only if they
 * are the same object.
 */
package com.lanmetix.imsdk.contact.model;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {

    private static final String TAG = "FriendApplyEntity";

    private String hashKey;
    private Integer beStatus;// 好友申请状态
    private String latestUpdateTime;// 最后更新时间
    private Integer isRead;// 是否已读

    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime, Integer isRead) {
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }

    public String getHashKey() {
        return hashKey;
    }

    public Integer getBeStatus() {
        return beStatus;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public FriendApplyEntity() {
    }
}
