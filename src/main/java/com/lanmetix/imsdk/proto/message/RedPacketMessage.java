package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RedPacketMessage extends GeneratedMessageLite<RedPacketMessage, RedPacketMessage.Builder> implements MessageLiteOrBuilder {
    private RedPacketMessage() {}
    public static final int SEND_USER_ID_FIELD_NUMBER = 1;
    private String sendUserId_ = "";

    public static final int SEND_USER_NAME_FIELD_NUMBER = 2;
    private String sendUserName_ = "";

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;

    public static final int RED_PACKET_REMARK_FIELD_NUMBER = 4;
    private String redPacketRemark_ = "";

    public static final int EXCLUSIVE_USER_ID_FIELD_NUMBER = 5;
    private String exclusiveUserId_ = "";

    public static final int EXCLUSIVE_USER_NAME_FIELD_NUMBER = 6;
    private String exclusiveUserName_ = "";

    public static final int RED_PACKET_ID_FIELD_NUMBER = 7;
    private String redPacketId_ = "";

    private void setSendUserId(
            String value) {
        value.getClass();

        sendUserId_ = value;
    }
    private void clearSendUserId() {

        sendUserId_ = getDefaultInstance().getSendUserId();
    }
    private void setSendUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sendUserId_ = value.toStringUtf8();
    }
    private void setSendUserName(
            String value) {
        value.getClass();

        sendUserName_ = value;
    }
    private void clearSendUserName() {

        sendUserName_ = getDefaultInstance().getSendUserName();
    }
    private void setSendUserNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sendUserName_ = value.toStringUtf8();
    }
    private void setType(int value) {

        type_ = value;
    }
    private void clearType() {

        type_ = 0;
    }
    private void setRedPacketRemark(
            String value) {
        value.getClass();

        redPacketRemark_ = value;
    }
    private void clearRedPacketRemark() {

        redPacketRemark_ = getDefaultInstance().getRedPacketRemark();
    }
    private void setRedPacketRemarkBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        redPacketRemark_ = value.toStringUtf8();
    }
    private void setExclusiveUserId(
            String value) {
        value.getClass();

        exclusiveUserId_ = value;
    }
    private void clearExclusiveUserId() {

        exclusiveUserId_ = getDefaultInstance().getExclusiveUserId();
    }
    private void setExclusiveUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        exclusiveUserId_ = value.toStringUtf8();
    }
    private void setExclusiveUserName(
            String value) {
        value.getClass();

        exclusiveUserName_ = value;
    }
    private void clearExclusiveUserName() {

        exclusiveUserName_ = getDefaultInstance().getExclusiveUserName();
    }
    private void setExclusiveUserNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        exclusiveUserName_ = value.toStringUtf8();
    }
    private void setRedPacketId(
            String value) {
        value.getClass();

        redPacketId_ = value;
    }
    private void clearRedPacketId() {

        redPacketId_ = getDefaultInstance().getRedPacketId();
    }
    private void setRedPacketIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        redPacketId_ = value.toStringUtf8();
    }

    public static RedPacketMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RedPacketMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RedPacketMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RedPacketMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RedPacketMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RedPacketMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code RedPacketMessage}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RedPacketMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setSendUserId(
                String value) {
            copyOnWrite();
            instance.setSendUserId(value);
            return this;
        }

        public Builder setSendUserName(
                String value) {
            copyOnWrite();
            instance.setSendUserName(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setRedPacketRemark(
                String value) {
            copyOnWrite();
            instance.setRedPacketRemark(value);
            return this;
        }

        public Builder setExclusiveUserId(
                String value) {
            copyOnWrite();
            instance.setExclusiveUserId(value);
            return this;
        }

        public Builder setExclusiveUserName(
                String value) {
            copyOnWrite();
            instance.setExclusiveUserName(value);
            return this;
        }

        public Builder setRedPacketId(
                String value) {
            copyOnWrite();
            instance.setRedPacketId(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RedPacketMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "sendUserId_",
                        "sendUserName_",
                        "type_",
                        "redPacketRemark_",
                        "exclusiveUserId_",
                        "exclusiveUserName_",
                        "redPacketId_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RedPacketMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RedPacketMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RedPacketMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RedPacketMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RedPacketMessage();
        GeneratedMessageLite.registerDefaultInstance(
                RedPacketMessage.class, DEFAULT_INSTANCE);
    }

    public static RedPacketMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RedPacketMessage> PARSER;

    public static Parser<RedPacketMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getSendUserId() {
        return sendUserId_;
    }
    public com.google.protobuf.ByteString
    getSendUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sendUserId_);
    }

    public String getSendUserName() {
        return sendUserName_;
    }
    public com.google.protobuf.ByteString
    getSendUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sendUserName_);
    }

    public int getType() {
        return type_;
    }

    public String getRedPacketRemark() {
        return redPacketRemark_;
    }
    public com.google.protobuf.ByteString
    getRedPacketRemarkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redPacketRemark_);
    }

    public String getExclusiveUserId() {
        return exclusiveUserId_;
    }
    public com.google.protobuf.ByteString
    getExclusiveUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserId_);
    }

    public String getExclusiveUserName() {
        return exclusiveUserName_;
    }
    public com.google.protobuf.ByteString
    getExclusiveUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exclusiveUserName_);
    }

    public String getRedPacketId() {
        return redPacketId_;
    }
    public com.google.protobuf.ByteString
    getRedPacketIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(redPacketId_);
    }

}
