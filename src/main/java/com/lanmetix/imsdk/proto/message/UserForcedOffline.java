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
 * This login was ended by the server.
 */
public final class UserForcedOffline extends
        GeneratedMessageLite<UserForcedOffline, UserForcedOffline.Builder> implements
        MessageLiteOrBuilder {
    private UserForcedOffline() {
        uid_ = "";
        reason_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    public String getUid() {
        return uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    private void setUid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        uid_ = v;
    }

    private void clearUid() {
        uid_ = getDefaultInstance().getUid();
    }

    private void setUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;

    public int getType() {
        return type_;
    }

    private void setType(int v) {
        type_ = v;
    }

    private void clearType() {
        type_ = 0;
    }

    public static final int REASON_FIELD_NUMBER = 3;
    private String reason_;

    public String getReason() {
        return reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }

    private void setReason(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        reason_ = v;
    }

    private void clearReason() {
        reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();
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

    public static UserForcedOffline parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserForcedOffline parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserForcedOffline parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserForcedOffline parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserForcedOffline parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserForcedOffline parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserForcedOffline parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserForcedOffline parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserForcedOffline parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserForcedOffline prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserForcedOffline}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            UserForcedOffline, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.UserForcedOffline.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setReason(String value) {
            copyOnWrite();
            instance.setReason(value);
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
                return new UserForcedOffline();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "type_",
                        "reason_",
                        "deviceType_",
                        "deviceUuid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserForcedOffline> parser = PARSER;
                if (parser == null) {
                    synchronized (UserForcedOffline.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserForcedOffline>(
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


    private static final UserForcedOffline DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new UserForcedOffline();
        GeneratedMessageLite.registerDefaultInstance(
                UserForcedOffline.class, DEFAULT_INSTANCE);
    }

    public static UserForcedOffline getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserForcedOffline> PARSER;

    public static Parser<UserForcedOffline> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
