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
 * Group shock (nudge) chat body.
 */
public final class GroupShock extends
        GeneratedMessageLite<GroupShock, GroupShock.Builder> implements
        MessageLiteOrBuilder {
    private GroupShock() {
        groupId_ = "";
        groupName_ = "";
        ownerName_ = "";
        bubbleMessage_ = "";
        topMessage_ = "";
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;

    public String getGroupId() {
        return groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    private void setGroupId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        groupId_ = v;
    }

    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
    }

    public static final int GROUP_NAME_FIELD_NUMBER = 2;
    private String groupName_;

    public String getGroupName() {
        return groupName_;
    }

    public ByteString getGroupNameBytes() {
        return ByteString.copyFromUtf8(groupName_);
    }

    private void setGroupName(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        groupName_ = v;
    }

    private void clearGroupName() {
        groupName_ = getDefaultInstance().getGroupName();
    }

    private void setGroupNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        groupName_ = value.toStringUtf8();
    }

    public static final int OWNER_NAME_FIELD_NUMBER = 3;
    private String ownerName_;

    public String getOwnerName() {
        return ownerName_;
    }

    public ByteString getOwnerNameBytes() {
        return ByteString.copyFromUtf8(ownerName_);
    }

    private void setOwnerName(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ownerName_ = v;
    }

    private void clearOwnerName() {
        ownerName_ = getDefaultInstance().getOwnerName();
    }

    private void setOwnerNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ownerName_ = value.toStringUtf8();
    }

    public static final int BUBBLE_MESSAGE_FIELD_NUMBER = 4;
    private String bubbleMessage_;

    public String getBubbleMessage() {
        return bubbleMessage_;
    }

    public ByteString getBubbleMessageBytes() {
        return ByteString.copyFromUtf8(bubbleMessage_);
    }

    private void setBubbleMessage(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        bubbleMessage_ = v;
    }

    private void clearBubbleMessage() {
        bubbleMessage_ = getDefaultInstance().getBubbleMessage();
    }

    private void setBubbleMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        bubbleMessage_ = value.toStringUtf8();
    }

    public static final int TOP_MESSAGE_FIELD_NUMBER = 5;
    private String topMessage_;

    public String getTopMessage() {
        return topMessage_;
    }

    public ByteString getTopMessageBytes() {
        return ByteString.copyFromUtf8(topMessage_);
    }

    private void setTopMessage(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        topMessage_ = v;
    }

    private void clearTopMessage() {
        topMessage_ = getDefaultInstance().getTopMessage();
    }

    private void setTopMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        topMessage_ = value.toStringUtf8();
    }

    public static GroupShock parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupShock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupShock parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupShock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupShock parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupShock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupShock parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupShock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupShock parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupShock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupShock parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupShock parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupShock prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GroupShock}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            GroupShock, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.GroupShock.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setGroupName(String value) {
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }

        public Builder setOwnerName(String value) {
            copyOnWrite();
            instance.setOwnerName(value);
            return this;
        }

        public Builder setBubbleMessage(String value) {
            copyOnWrite();
            instance.setBubbleMessage(value);
            return this;
        }

        public Builder setTopMessage(String value) {
            copyOnWrite();
            instance.setTopMessage(value);
            return this;
        }

        public Builder setGroupId2(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder setGroupName2(String value) {
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }

        public Builder setOwnerName2(String value) {
            copyOnWrite();
            instance.setOwnerName(value);
            return this;
        }

        public Builder setBubbleMessage2(String value) {
            copyOnWrite();
            instance.setBubbleMessage(value);
            return this;
        }

        public Builder setTopMessage2(String value) {
            copyOnWrite();
            instance.setTopMessage(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupShock();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                        "groupName_",
                        "ownerName_",
                        "bubbleMessage_",
                        "topMessage_",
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
                Parser<GroupShock> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupShock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupShock>(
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


    private static final GroupShock DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new GroupShock();
        GeneratedMessageLite.registerDefaultInstance(
                GroupShock.class, DEFAULT_INSTANCE);
    }

    public static GroupShock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupShock> PARSER;

    public static Parser<GroupShock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
