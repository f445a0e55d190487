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
 * A greeting from a new friend.
 */
public final class FriendSayMessage extends
        GeneratedMessageLite<FriendSayMessage, FriendSayMessage.Builder> implements
        MessageLiteOrBuilder {
    private FriendSayMessage() {
        uid_ = "";
        nick_ = "";
        fUid_ = "";
        content_ = "";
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

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    public String getNick() {
        return nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    private void setNick(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        nick_ = v;
    }

    private void clearNick() {
        nick_ = getDefaultInstance().getNick();
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();
    }

    public static final int F_UID_FIELD_NUMBER = 3;
    private String fUid_;

    public String getFUid() {
        return fUid_;
    }

    public ByteString getFUidBytes() {
        return ByteString.copyFromUtf8(fUid_);
    }

    private void setFUid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        fUid_ = v;
    }

    private void clearFUid() {
        fUid_ = getDefaultInstance().getFUid();
    }

    private void setFUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fUid_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    private String content_;

    public String getContent() {
        return content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    private void setContent(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        content_ = v;
    }

    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    public static FriendSayMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendSayMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendSayMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendSayMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendSayMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendSayMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendSayMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendSayMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendSayMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FriendSayMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code FriendSayMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            FriendSayMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.FriendSayMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder setNick(String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        public Builder setFUid(String value) {
            copyOnWrite();
            instance.setFUid(value);
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendSayMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "fUid_",
                        "content_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FriendSayMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendSayMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendSayMessage>(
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


    private static final FriendSayMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new FriendSayMessage();
        GeneratedMessageLite.registerDefaultInstance(
                FriendSayMessage.class, DEFAULT_INSTANCE);
    }

    public static FriendSayMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FriendSayMessage> PARSER;

    public static Parser<FriendSayMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
