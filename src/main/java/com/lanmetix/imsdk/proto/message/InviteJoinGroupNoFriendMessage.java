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
 * Invited users who are not the inviter's friends.
 */
public final class InviteJoinGroupNoFriendMessage extends
        GeneratedMessageLite<InviteJoinGroupNoFriendMessage, InviteJoinGroupNoFriendMessage.Builder> implements
        MessageLiteOrBuilder {
    private InviteJoinGroupNoFriendMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gName_ = "";
        inviteUid_ = emptyProtobufList();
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

    public static final int GID_FIELD_NUMBER = 3;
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

    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_;

    public String getGName() {
        return gName_;
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(gName_);
    }

    private void setGName(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        gName_ = v;
    }

    private void clearGName() {
        gName_ = getDefaultInstance().getGName();
    }

    private void setGNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();
    }

    public static final int INVITE_UID_FIELD_NUMBER = 5;
    private Internal.ProtobufList<UserInfo> inviteUid_;

    public List<UserInfo> getInviteUidList() {
        return inviteUid_;
    }

    public int getInviteUidCount() {
        return inviteUid_.size();
    }

    public UserInfo getInviteUid(int index) {
        return inviteUid_.get(index);
    }

    private void ensureInviteUidIsMutable() {
        Internal.ProtobufList<UserInfo> tmp = inviteUid_;
        if (!tmp.isModifiable()) {
            inviteUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addInviteUid(UserInfo v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ensureInviteUidIsMutable();
        inviteUid_.add(v);
    }

    private void addAllInviteUid(Iterable<? extends UserInfo> values) {
        ensureInviteUidIsMutable();
        AbstractMessageLite.addAll(values, inviteUid_);
    }

    private void clearInviteUid() {
        inviteUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupNoFriendMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinGroupNoFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InviteJoinGroupNoFriendMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            InviteJoinGroupNoFriendMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage.newBuilder()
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

        public Builder setGid(String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        public Builder setGName(String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }

        public Builder addInviteUid(UserInfo value) {
            copyOnWrite();
            instance.addInviteUid(value);
            return this;
        }

        public Builder addAllInviteUid(Iterable<? extends UserInfo> value) {
            copyOnWrite();
            instance.addAllInviteUid(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinGroupNoFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "gName_",
                        "inviteUid_",
                        UserInfo.class,
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteJoinGroupNoFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinGroupNoFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InviteJoinGroupNoFriendMessage>(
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


    private static final InviteJoinGroupNoFriendMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new InviteJoinGroupNoFriendMessage();
        GeneratedMessageLite.registerDefaultInstance(
                InviteJoinGroupNoFriendMessage.class, DEFAULT_INSTANCE);
    }

    public static InviteJoinGroupNoFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InviteJoinGroupNoFriendMessage> PARSER;

    public static Parser<InviteJoinGroupNoFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
