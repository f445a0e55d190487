/*
 * Builds the request that sends a red packet. The caller chains setters for the packet count,
 * type, description, total amount, target and target type, an exclusive receiver id, and the pay
 * password with its encrypt key. getApi returns the send path, getBodyType returns JSON, and there
 * is no reply class here.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

public class sendRedPackApi implements ApiRequest, BodyTypeProvider {

    private String encryptKey;
    private String exclusiveUserId;
    /**
     * packetCount and packetType are ints and default to 0 if unset. totalAmount is a string, so
     * the caller formats the amount before setting it.
     */
    private int packetCount;
    private String packetDesc;
    private int packetType;
    private String payPassword;
    private String targetId;
    private int targetType;
    private String totalAmount;


    public sendRedPackApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public sendRedPackApi setExclusiveUserId(String exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
        return this;
    }

    public sendRedPackApi setPacketCount(int packetCount) {
        this.packetCount = packetCount;
        return this;
    }

    public sendRedPackApi setPacketDesc(String packetDesc) {
        this.packetDesc = packetDesc;
        return this;
    }

    public sendRedPackApi setPacketType(int packetType) {
        this.packetType = packetType;
        return this;
    }

    public sendRedPackApi setPayPassword(String payPassword) {
        this.payPassword = payPassword;
        return this;
    }

    public sendRedPackApi setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.sendRedPack;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * setTargetType and setTotalAmount sit after the interface methods but chain the same way as
     * the other setters.
     */
    public sendRedPackApi setTargetType(int targetType) {
        this.targetType = targetType;
        return this;
    }

    public sendRedPackApi setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }
}
