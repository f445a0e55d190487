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
 * A user named in a group message.
 */
public final class UserInfo extends
        GeneratedMessageLite<UserInfo, UserInfo.Builder> implements
        MessageLiteOrBuilder {
    private UserInfo() {
        uId_ = "";
        uNick_ = "";
        uHeader_ = "";
    }

    public static final int U_ID_FIELD_NUMBER = 1;
    private String uId_;

    public String getUId() {
        return uId_;
    }

    public ByteString getUIdBytes() {
        return ByteString.copyFromUtf8(uId_);
    }

    private void setUId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        uId_ = v;
    }

    private void clearUId() {
        uId_ = getDefaultInstance().getUId();
    }

    private void setUIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uId_ = value.toStringUtf8();
    }

    public static final int U_NICK_FIELD_NUMBER = 2;
    private String uNick_;

    public String getUNick() {
        return uNick_;
    }

    public ByteString getUNickBytes() {
        return ByteString.copyFromUtf8(uNick_);
    }

    private void setUNick(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        uNick_ = v;
    }

    private void clearUNick() {
        uNick_ = getDefaultInstance().getUNick();
    }

    private void setUNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uNick_ = value.toStringUtf8();
    }

    public static final int U_HEADER_FIELD_NUMBER = 3;
    private String uHeader_;

    public String getUHeader() {
        return uHeader_;
    }

    public ByteString getUHeaderBytes() {
        return ByteString.copyFromUtf8(uHeader_);
    }

    private void setUHeader(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        uHeader_ = v;
    }

    private void clearUHeader() {
        uHeader_ = getDefaultInstance().getUHeader();
    }

    private void setUHeaderBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        uHeader_ = value.toStringUtf8();
    }

    public static UserInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserInfo}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            UserInfo, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.UserInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUId(String value) {
            copyOnWrite();
            instance.setUId(value);
            return this;
        }

        public Builder setUNick(String value) {
            copyOnWrite();
            instance.setUNick(value);
            return this;
        }

        public Builder setUHeader(String value) {
            copyOnWrite();
            instance.setUHeader(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uId_",
                        "uNick_",
                        "uHeader_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserInfo>(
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


    private static final UserInfo DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new UserInfo();
        GeneratedMessageLite.registerDefaultInstance(
                UserInfo.class, DEFAULT_INSTANCE);
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserInfo> PARSER;

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
