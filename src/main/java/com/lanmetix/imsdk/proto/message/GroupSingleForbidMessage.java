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
 * One member was muted (status 1) or unmuted.
 */
public final class GroupSingleForbidMessage extends
        GeneratedMessageLite<GroupSingleForbidMessage, GroupSingleForbidMessage.Builder> implements
        MessageLiteOrBuilder {
    private GroupSingleForbidMessage() {
        gid_ = "";
        uid_ = "";
        nick_ = "";
        forbidUid_ = "";
        forbidNick_ = "";
    }

    public static final int GID_FIELD_NUMBER = 1;
    private String gid_;

    public String getGid() {
        return gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    private void setGid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        gid_ = v;
    }

    private void clearGid() {
        gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 2;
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

    public static final int NICK_FIELD_NUMBER = 3;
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

    public static final int FORBID_UID_FIELD_NUMBER = 4;
    private String forbidUid_;

    public String getForbidUid() {
        return forbidUid_;
    }

    public ByteString getForbidUidBytes() {
        return ByteString.copyFromUtf8(forbidUid_);
    }

    private void setForbidUid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        forbidUid_ = v;
    }

    private void clearForbidUid() {
        forbidUid_ = getDefaultInstance().getForbidUid();
    }

    private void setForbidUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        forbidUid_ = value.toStringUtf8();
    }

    public static final int FORBID_NICK_FIELD_NUMBER = 5;
    private String forbidNick_;

    public String getForbidNick() {
        return forbidNick_;
    }

    public ByteString getForbidNickBytes() {
        return ByteString.copyFromUtf8(forbidNick_);
    }

    private void setForbidNick(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        forbidNick_ = v;
    }

    private void clearForbidNick() {
        forbidNick_ = getDefaultInstance().getForbidNick();
    }

    private void setForbidNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        forbidNick_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 6;
    private int status_;

    public int getStatus() {
        return status_;
    }

    private void setStatus(int v) {
        status_ = v;
    }

    private void clearStatus() {
        status_ = 0;
    }

    public static final int FORBID_TIME_FIELD_NUMBER = 7;
    private long forbidTime_;

    public long getForbidTime() {
        return forbidTime_;
    }

    private void setForbidTime(long v) {
        forbidTime_ = v;
    }

    private void clearForbidTime() {
        forbidTime_ = 0L;
    }

    public static GroupSingleForbidMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupSingleForbidMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GroupSingleForbidMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            GroupSingleForbidMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setGid(String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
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

        public Builder setForbidUid(String value) {
            copyOnWrite();
            instance.setForbidUid(value);
            return this;
        }

        public Builder setForbidNick(String value) {
            copyOnWrite();
            instance.setForbidNick(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder setForbidTime(long value) {
            copyOnWrite();
            instance.setForbidTime(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupSingleForbidMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gid_",
                        "uid_",
                        "nick_",
                        "forbidUid_",
                        "forbidNick_",
                        "status_",
                        "forbidTime_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupSingleForbidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSingleForbidMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupSingleForbidMessage>(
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


    private static final GroupSingleForbidMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new GroupSingleForbidMessage();
        GeneratedMessageLite.registerDefaultInstance(
                GroupSingleForbidMessage.class, DEFAULT_INSTANCE);
    }

    public static GroupSingleForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupSingleForbidMessage> PARSER;

    public static Parser<GroupSingleForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
