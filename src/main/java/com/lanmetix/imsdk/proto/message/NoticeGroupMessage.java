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
 * The group notice changed.
 */
public final class NoticeGroupMessage extends
        GeneratedMessageLite<NoticeGroupMessage, NoticeGroupMessage.Builder> implements
        MessageLiteOrBuilder {
    private NoticeGroupMessage() {
        gid_ = "";
        uid_ = "";
        nick_ = "";
        noticeId_ = "";
        notice_ = "";
        transNotice_ = "";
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

    public static final int NOTICE_ID_FIELD_NUMBER = 4;
    private String noticeId_;

    public String getNoticeId() {
        return noticeId_;
    }

    public ByteString getNoticeIdBytes() {
        return ByteString.copyFromUtf8(noticeId_);
    }

    private void setNoticeId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        noticeId_ = v;
    }

    private void clearNoticeId() {
        noticeId_ = getDefaultInstance().getNoticeId();
    }

    private void setNoticeIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        noticeId_ = value.toStringUtf8();
    }

    public static final int NOTICE_FIELD_NUMBER = 5;
    private String notice_;

    public String getNotice() {
        return notice_;
    }

    public ByteString getNoticeBytes() {
        return ByteString.copyFromUtf8(notice_);
    }

    private void setNotice(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        notice_ = v;
    }

    private void clearNotice() {
        notice_ = getDefaultInstance().getNotice();
    }

    private void setNoticeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        notice_ = value.toStringUtf8();
    }

    public static final int TRANS_NOTICE_FIELD_NUMBER = 6;
    private String transNotice_;

    public String getTransNotice() {
        return transNotice_;
    }

    public ByteString getTransNoticeBytes() {
        return ByteString.copyFromUtf8(transNotice_);
    }

    private void setTransNotice(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        transNotice_ = v;
    }

    private void clearTransNotice() {
        transNotice_ = getDefaultInstance().getTransNotice();
    }

    private void setTransNoticeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        transNotice_ = value.toStringUtf8();
    }

    public static final int IS_TOP_FIELD_NUMBER = 7;
    private int isTop_;

    public int getIsTop() {
        return isTop_;
    }

    private void setIsTop(int v) {
        isTop_ = v;
    }

    private void clearIsTop() {
        isTop_ = 0;
    }

    public static NoticeGroupMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoticeGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoticeGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeGroupMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoticeGroupMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NoticeGroupMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NoticeGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NoticeGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NoticeGroupMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NoticeGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NoticeGroupMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            NoticeGroupMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.NoticeGroupMessage.newBuilder()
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

        public Builder setNoticeId(String value) {
            copyOnWrite();
            instance.setNoticeId(value);
            return this;
        }

        public Builder setNotice(String value) {
            copyOnWrite();
            instance.setNotice(value);
            return this;
        }

        public Builder setTransNotice(String value) {
            copyOnWrite();
            instance.setTransNotice(value);
            return this;
        }

        public Builder setIsTop(int value) {
            copyOnWrite();
            instance.setIsTop(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NoticeGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gid_",
                        "uid_",
                        "nick_",
                        "noticeId_",
                        "notice_",
                        "transNotice_",
                        "isTop_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NoticeGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NoticeGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NoticeGroupMessage>(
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


    private static final NoticeGroupMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new NoticeGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(
                NoticeGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static NoticeGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NoticeGroupMessage> PARSER;

    public static Parser<NoticeGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
