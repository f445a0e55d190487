package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * <pre>
 *领取红包消息
 * </pre>
 */
public final class ReceiveRedPacketMessage extends
        GeneratedMessageLite<ReceiveRedPacketMessage, ReceiveRedPacketMessage.Builder> implements
        MessageLiteOrBuilder {
    /**
     * <code>bool allReceiveFlag = 8;</code>
     */
    public static final int ALL_RECEIVE_FLAG_FIELD_NUMBER = 8;
    public static final int RECEIVE_USER_ID_FIELD_NUMBER = 1;
    /**
     * <code>string receiveUserName = 2;</code>
     */
    public static final int RECEIVE_USER_NAME_FIELD_NUMBER = 2;
    public static final int RED_PACKET_ID_FIELD_NUMBER = 5;
    /**
     * <code>int32 redPacketType = 9;</code>
     */
    public static final int RED_PACKET_TYPE_FIELD_NUMBER = 9;
    /**
     * <code>string sendUserId = 3;</code>
     */
    public static final int SEND_USER_ID_FIELD_NUMBER = 3;
    /**
     * <code>string sendUserName = 4;</code>
     */
    public static final int SEND_USER_NAME_FIELD_NUMBER = 4;
    public static final int TARGET_ID_FIELD_NUMBER = 7;
    public static final int TARGET_TYPE_FIELD_NUMBER = 6;
    private static final ReceiveRedPacketMessage DEFAULT_INSTANCE;
    private static volatile Parser<ReceiveRedPacketMessage> PARSER;
    private boolean allReceiveFlag_;
    private int redPacketType_;
    private int targetType_;
    private String receiveUserId_ = "";
    private String receiveUserName_ = "";
    private String sendUserId_ = "";
    private String sendUserName_ = "";
    private String redPacketId_ = "";
    private String targetId_ = "";

    static {
        ReceiveRedPacketMessage instance = new ReceiveRedPacketMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ReceiveRedPacketMessage.class, instance);
    }

    private ReceiveRedPacketMessage() {
    }

    private void clearAllReceiveFlag() {
        this.allReceiveFlag_ = false;
    }

    private void clearReceiveUserId() {
        this.receiveUserId_ = getDefaultInstance().getReceiveUserId();
    }

    private void clearReceiveUserName() {
        this.receiveUserName_ = getDefaultInstance().getReceiveUserName();
    }

    private void clearRedPacketId() {
        this.redPacketId_ = getDefaultInstance().getRedPacketId();
    }

    private void clearRedPacketType() {
        this.redPacketType_ = 0;
    }

    private void clearSendUserId() {
        this.sendUserId_ = getDefaultInstance().getSendUserId();
    }

    private void clearSendUserName() {
        this.sendUserName_ = getDefaultInstance().getSendUserName();
    }

    private void clearTargetId() {
        this.targetId_ = getDefaultInstance().getTargetId();
    }

    private void clearTargetType() {
        this.targetType_ = 0;
    }

    public static ReceiveRedPacketMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ReceiveRedPacketMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReceiveRedPacketMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ReceiveRedPacketMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAllReceiveFlag(boolean value) {
        this.allReceiveFlag_ = value;
    }

    private void setReceiveUserId(String value) {
        Objects.requireNonNull(value);
        this.receiveUserId_ = value;
    }

    private void setReceiveUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveUserId_ = value.toStringUtf8();
    }

    private void setReceiveUserName(String value) {
        Objects.requireNonNull(value);
        this.receiveUserName_ = value;
    }

    private void setReceiveUserNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveUserName_ = value.toStringUtf8();
    }

    private void setRedPacketId(String value) {
        Objects.requireNonNull(value);
        this.redPacketId_ = value;
    }

    private void setRedPacketIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.redPacketId_ = value.toStringUtf8();
    }

    private void setRedPacketType(int value) {
        this.redPacketType_ = value;
    }

    private void setSendUserId(String value) {
        Objects.requireNonNull(value);
        this.sendUserId_ = value;
    }

    private void setSendUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sendUserId_ = value.toStringUtf8();
    }

    private void setSendUserName(String value) {
        Objects.requireNonNull(value);
        this.sendUserName_ = value;
    }

    private void setSendUserNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sendUserName_ = value.toStringUtf8();
    }

    private void setTargetId(String value) {
        Objects.requireNonNull(value);
        this.targetId_ = value;
    }

    private void setTargetIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetId_ = value.toStringUtf8();
    }

    private void setTargetType(int value) {
        this.targetType_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReceiveRedPacketMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"receiveUserId_", "receiveUserName_", "sendUserId_", "sendUserName_", "redPacketId_", "targetType_", "targetId_", "allReceiveFlag_", "redPacketType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208\b\u0007\t\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ReceiveRedPacketMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(ReceiveRedPacketMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ReceiveRedPacketMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * <code>bool allReceiveFlag = 8;</code>
     */
    public boolean getAllReceiveFlag() {
        return this.allReceiveFlag_;
    }

    public String getReceiveUserId() {
        return this.receiveUserId_;
    }

    public ByteString getReceiveUserIdBytes() {
        return ByteString.copyFromUtf8(this.receiveUserId_);
    }

    /**
     * <code>string receiveUserName = 2;</code>
     */
    public String getReceiveUserName() {
        return this.receiveUserName_;
    }

    /**
     * <code>string receiveUserName = 2;</code>
     */
    public ByteString getReceiveUserNameBytes() {
        return ByteString.copyFromUtf8(this.receiveUserName_);
    }

    public String getRedPacketId() {
        return this.redPacketId_;
    }

    public ByteString getRedPacketIdBytes() {
        return ByteString.copyFromUtf8(this.redPacketId_);
    }

    /**
     * <code>int32 redPacketType = 9;</code>
     */
    public int getRedPacketType() {
        return this.redPacketType_;
    }

    /**
     * <code>string sendUserId = 3;</code>
     */
    public String getSendUserId() {
        return this.sendUserId_;
    }

    /**
     * <code>string sendUserId = 3;</code>
     */
    public ByteString getSendUserIdBytes() {
        return ByteString.copyFromUtf8(this.sendUserId_);
    }

    /**
     * <code>string sendUserName = 4;</code>
     */
    public String getSendUserName() {
        return this.sendUserName_;
    }

    /**
     * <code>string sendUserName = 4;</code>
     */
    public ByteString getSendUserNameBytes() {
        return ByteString.copyFromUtf8(this.sendUserName_);
    }

    public String getTargetId() {
        return this.targetId_;
    }

    public ByteString getTargetIdBytes() {
        return ByteString.copyFromUtf8(this.targetId_);
    }

    public int getTargetType() {
        return this.targetType_;
    }

    public static Builder newBuilder(ReceiveRedPacketMessage prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReceiveRedPacketMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReceiveRedPacketMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReceiveRedPacketMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReceiveRedPacketMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReceiveRedPacketMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReceiveRedPacketMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReceiveRedPacketMessage parseFrom(InputStream input) throws IOException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReceiveRedPacketMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReceiveRedPacketMessage parseFrom(CodedInputStream input) throws IOException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReceiveRedPacketMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReceiveRedPacketMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <pre>
     *领取红包消息
     * </pre>
     *
     * Protobuf type {@code ReceiveRedPacketMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ReceiveRedPacketMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
