package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Login on the IM socket: the user's id and token.
 */
public final class IMAuthMessage extends
        GeneratedMessageLite<IMAuthMessage, IMAuthMessage.Builder> implements
        MessageLiteOrBuilder {
    private IMAuthMessage() {
        msgId_ = "";
        userId_ = "";
        token_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;

    public String getMsgId() {
        return msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    private void setMsgId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        msgId_ = v;
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;

    public String getUserId() {
        return userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        userId_ = v;
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_;

    public String getToken() {
        return token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }

    private void setToken(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        token_ = v;
    }

    private void clearToken() {
        token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 4;
    private String deviceType_;

    public String getDeviceType() {
        return deviceType_;
    }

    public ByteString getDeviceTypeBytes() {
        return ByteString.copyFromUtf8(deviceType_);
    }

    private void setDeviceType(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        deviceType_ = v;
    }

    private void clearDeviceType() {
        deviceType_ = getDefaultInstance().getDeviceType();
    }

    private void setDeviceTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceType_ = value.toStringUtf8();
    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 5;
    private String deviceUuid_;

    public String getDeviceUuid() {
        return deviceUuid_;
    }

    public ByteString getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(deviceUuid_);
    }

    private void setDeviceUuid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        deviceUuid_ = v;
    }

    private void clearDeviceUuid() {
        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }

    private void setDeviceUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceUuid_ = value.toStringUtf8();
    }

    public static IMAuthMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMAuthMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMAuthMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMAuthMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMAuthMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMAuthMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code IMAuthMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            IMAuthMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.IMAuthMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMsgId(String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public Builder setToken(String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public Builder setDeviceType(String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }

        public Builder setDeviceUuid(String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "userId_",
                        "token_",
                        "deviceType_",
                        "deviceUuid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMAuthMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMAuthMessage>(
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


    private static final IMAuthMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new IMAuthMessage();
        GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessage.class, DEFAULT_INSTANCE);
    }

    public static IMAuthMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMAuthMessage> PARSER;

    public static Parser<IMAuthMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
