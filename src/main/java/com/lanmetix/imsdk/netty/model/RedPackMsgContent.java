/*
 * Parses a red packet message from protobuf bytes and copies its type, packet id, exclusive
 * recipient, sender and remark into read-only fields.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.RedPacketMessage;

public class RedPackMsgContent extends MsgContent {

    /**
     * Kept after parsing but has no getter; only the copied fields are exposed.
     */
    private RedPacketMessage redPacketMessage;
    private int type;//红包消息类型
    private String redId;//红包id
    private String exclusiveUserId;//专属用户id
    private String exclusiveUserName;//专属用户昵称
    private String sendUserId;//发红包用户id
    private String sendUserName;//发红包用户昵称
    private String remark;//备注

    public RedPackMsgContent(byte[] content) {
        try {
            redPacketMessage = RedPacketMessage.parseFrom(content);
            type=redPacketMessage.getType();
            redId=redPacketMessage.getRedPacketId();
            exclusiveUserId=redPacketMessage.getExclusiveUserId();
            exclusiveUserName=redPacketMessage.getExclusiveUserName();
            sendUserId=redPacketMessage.getSendUserId();
            sendUserName=redPacketMessage.getSendUserName();
            remark=redPacketMessage.getRedPacketRemark();
        } catch (InvalidProtocolBufferException e) {
            // A malformed message is not swallowed here. It is rethrown unchecked, so construction
            // fails with a RuntimeException instead of returning a half-empty object.
            throw new RuntimeException(e);
        }
    }


    /**
     * A thin factory over the constructor, with the same exception behaviour.
     */
    public static RedPackMsgContent fromBytes(byte[] byteArray) {
        return new RedPackMsgContent(byteArray);
    }

    public String getExclusiveUserId() {
        return exclusiveUserId;
    }

    public String getExclusiveUserName() {
        return exclusiveUserName;
    }

    public String getRedId() {
        return redId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public int getType() {
        return type;
    }
}
