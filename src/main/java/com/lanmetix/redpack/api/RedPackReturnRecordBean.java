/*
 * Holds one returned red-packet record. Only the target name and target type have getters, so the
 * creator, amounts, status, sender and exclusive receiver cannot be read through methods of this
 * class.
 */
package com.lanmetix.redpack.api;

/**
 *
 * 红包退回记录
 */

public class RedPackReturnRecordBean {

    private String createdTime;
    private int createdBy;
    private String updatedTime;

    private int packetType;
    private int id;
    private int status;
    private int totalAmount;
    private int targetId;
    private int senderUserId;
    private String senderUserName;
    private String packetDesc;
    private int exclusiveUserId;
    private String exclusiveUserName;

    private int packetCount;
    private String targetName;
    private int targetType;

    public String getTargetName() {
        return targetName;
    }

    public int getTargetType() {
        return targetType;
    }
}
