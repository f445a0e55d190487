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
 * Settings of a new group.
 */
public final class GroupInfo extends
        GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements
        MessageLiteOrBuilder {
    private GroupInfo() {
        gId_ = "";
    }

    public static final int G_ID_FIELD_NUMBER = 1;
    private String gId_;

    public String getGId() {
        return gId_;
    }

    public ByteString getGIdBytes() {
        return ByteString.copyFromUtf8(gId_);
    }

    private void setGId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        gId_ = v;
    }

    private void clearGId() {
        gId_ = getDefaultInstance().getGId();
    }

    private void setGIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gId_ = value.toStringUtf8();
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 2;
    private long createTime_;

    public long getCreateTime() {
        return createTime_;
    }

    private void setCreateTime(long v) {
        createTime_ = v;
    }

    private void clearCreateTime() {
        createTime_ = 0L;
    }

    public static final int G_STATUS_FIELD_NUMBER = 3;
    private int gStatus_;

    public int getGStatus() {
        return gStatus_;
    }

    private void setGStatus(int v) {
        gStatus_ = v;
    }

    private void clearGStatus() {
        gStatus_ = 0;
    }

    public static final int MAX_MEMBER_COUNT_FIELD_NUMBER = 4;
    private int maxMemberCount_;

    public int getMaxMemberCount() {
        return maxMemberCount_;
    }

    private void setMaxMemberCount(int v) {
        maxMemberCount_ = v;
    }

    private void clearMaxMemberCount() {
        maxMemberCount_ = 0;
    }

    public static final int MSG_NO_PROMT_FIELD_NUMBER = 5;
    private int msgNoPromt_;

    public int getMsgNoPromt() {
        return msgNoPromt_;
    }

    private void setMsgNoPromt(int v) {
        msgNoPromt_ = v;
    }

    private void clearMsgNoPromt() {
        msgNoPromt_ = 0;
    }

    public static final int MSG_TOP_FIELD_NUMBER = 6;
    private int msgTop_;

    public int getMsgTop() {
        return msgTop_;
    }

    private void setMsgTop(int v) {
        msgTop_ = v;
    }

    private void clearMsgTop() {
        msgTop_ = 0;
    }

    public static final int IS_GROUP_CHAT_FIELD_NUMBER = 7;
    private int isGroupChat_;

    public int getIsGroupChat() {
        return isGroupChat_;
    }

    private void setIsGroupChat(int v) {
        isGroupChat_ = v;
    }

    private void clearIsGroupChat() {
        isGroupChat_ = 0;
    }

    public static final int IS_NEED_VERIFY_FIELD_NUMBER = 8;
    private int isNeedVerify_;

    public int getIsNeedVerify() {
        return isNeedVerify_;
    }

    private void setIsNeedVerify(int v) {
        isNeedVerify_ = v;
    }

    private void clearIsNeedVerify() {
        isNeedVerify_ = 0;
    }

    public static final int IS_PRIVATE_CHAT_FIELD_NUMBER = 9;
    private int isPrivateChat_;

    public int getIsPrivateChat() {
        return isPrivateChat_;
    }

    private void setIsPrivateChat(int v) {
        isPrivateChat_ = v;
    }

    private void clearIsPrivateChat() {
        isPrivateChat_ = 0;
    }

    public static final int IS_NET_CALL_FIELD_NUMBER = 10;
    private int isNetCall_;

    public int getIsNetCall() {
        return isNetCall_;
    }

    private void setIsNetCall(int v) {
        isNetCall_ = v;
    }

    private void clearIsNetCall() {
        isNetCall_ = 0;
    }

    public static GroupInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GroupInfo}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            GroupInfo, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.GroupInfo.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setGId(String value) {
            copyOnWrite();
            instance.setGId(value);
            return this;
        }

        public Builder setCreateTime(long value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        public Builder setGStatus(int value) {
            copyOnWrite();
            instance.setGStatus(value);
            return this;
        }

        public Builder setMaxMemberCount(int value) {
            copyOnWrite();
            instance.setMaxMemberCount(value);
            return this;
        }

        public Builder setMsgNoPromt(int value) {
            copyOnWrite();
            instance.setMsgNoPromt(value);
            return this;
        }

        public Builder setMsgTop(int value) {
            copyOnWrite();
            instance.setMsgTop(value);
            return this;
        }

        public Builder setIsGroupChat(int value) {
            copyOnWrite();
            instance.setIsGroupChat(value);
            return this;
        }

        public Builder setIsNeedVerify(int value) {
            copyOnWrite();
            instance.setIsNeedVerify(value);
            return this;
        }

        public Builder setIsPrivateChat(int value) {
            copyOnWrite();
            instance.setIsPrivateChat(value);
            return this;
        }

        public Builder setIsNetCall(int value) {
            copyOnWrite();
            instance.setIsNetCall(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gId_",
                        "createTime_",
                        "gStatus_",
                        "maxMemberCount_",
                        "msgNoPromt_",
                        "msgTop_",
                        "isGroupChat_",
                        "isNeedVerify_",
                        "isPrivateChat_",
                        "isNetCall_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004" +
                                "\u0008\u0004\u0009\u0004\n\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupInfo>(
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


    private static final GroupInfo DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new GroupInfo();
        GeneratedMessageLite.registerDefaultInstance(
                GroupInfo.class, DEFAULT_INSTANCE);
    }

    public static GroupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupInfo> PARSER;

    public static Parser<GroupInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
