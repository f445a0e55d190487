package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Friends moved in or out of a friend group.
 */
public final class UserGroupUserEventMessage extends
        GeneratedMessageLite<UserGroupUserEventMessage, UserGroupUserEventMessage.Builder> implements
        MessageLiteOrBuilder {
    private UserGroupUserEventMessage() {
        uid_ = "";
        groupId_ = "";
        friendUid_ = emptyProtobufList();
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

    public static final int GROUP_ID_FIELD_NUMBER = 2;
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

    public static final int FRIEND_UID_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> friendUid_;

    public List<String> getFriendUidList() {
        return friendUid_;
    }

    public int getFriendUidCount() {
        return friendUid_.size();
    }

    public String getFriendUid(int index) {
        return friendUid_.get(index);
    }

    public ByteString getFriendUidBytes(int index) {
        return ByteString.copyFromUtf8(friendUid_.get(index));
    }

    private void ensureFriendUidIsMutable() {
        Internal.ProtobufList<String> tmp = friendUid_;
        if (!tmp.isModifiable()) {
            friendUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addFriendUid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ensureFriendUidIsMutable();
        friendUid_.add(v);
    }

    private void addAllFriendUid(Iterable<? extends String> values) {
        ensureFriendUidIsMutable();
        AbstractMessageLite.addAll(values, friendUid_);
    }

    private void clearFriendUid() {
        friendUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int EVENT_TYPE_FIELD_NUMBER = 4;
    private int eventType_;

    public int getEventType() {
        return eventType_;
    }

    private void setEventType(int v) {
        eventType_ = v;
    }

    private void clearEventType() {
        eventType_ = 0;
    }

    public static UserGroupUserEventMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupUserEventMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupUserEventMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupUserEventMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserGroupUserEventMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserGroupUserEventMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            UserGroupUserEventMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder addFriendUid(String value) {
            copyOnWrite();
            instance.addFriendUid(value);
            return this;
        }

        public Builder addAllFriendUid(Iterable<? extends String> value) {
            copyOnWrite();
            instance.addAllFriendUid(value);
            return this;
        }

        public Builder setEventType(int value) {
            copyOnWrite();
            instance.setEventType(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupUserEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "groupId_",
                        "friendUid_",
                        "eventType_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u021a\u0004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupUserEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupUserEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserGroupUserEventMessage>(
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


    private static final UserGroupUserEventMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new UserGroupUserEventMessage();
        GeneratedMessageLite.registerDefaultInstance(
                UserGroupUserEventMessage.class, DEFAULT_INSTANCE);
    }

    public static UserGroupUserEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupUserEventMessage> PARSER;

    public static Parser<UserGroupUserEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
