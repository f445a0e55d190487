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
 * Invited users were let in (status 1) or refused.
 */
public final class InviteConfirmGroupMessage extends
        GeneratedMessageLite<InviteConfirmGroupMessage, InviteConfirmGroupMessage.Builder> implements
        MessageLiteOrBuilder {
    private InviteConfirmGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gName_ = "";
        reason_ = "";
        confirmUid_ = "";
        confirmNick_ = "";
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

    public static final int REASON_FIELD_NUMBER = 5;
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

    public static final int CONFIRM_UID_FIELD_NUMBER = 6;
    private String confirmUid_;

    public String getConfirmUid() {
        return confirmUid_;
    }

    public ByteString getConfirmUidBytes() {
        return ByteString.copyFromUtf8(confirmUid_);
    }

    private void setConfirmUid(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        confirmUid_ = v;
    }

    private void clearConfirmUid() {
        confirmUid_ = getDefaultInstance().getConfirmUid();
    }

    private void setConfirmUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        confirmUid_ = value.toStringUtf8();
    }

    public static final int CONFIRM_NICK_FIELD_NUMBER = 7;
    private String confirmNick_;

    public String getConfirmNick() {
        return confirmNick_;
    }

    public ByteString getConfirmNickBytes() {
        return ByteString.copyFromUtf8(confirmNick_);
    }

    private void setConfirmNick(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        confirmNick_ = v;
    }

    private void clearConfirmNick() {
        confirmNick_ = getDefaultInstance().getConfirmNick();
    }

    private void setConfirmNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        confirmNick_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 8;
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

    public static final int STATUS_FIELD_NUMBER = 9;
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

    public static final int INVITE_UID_FIELD_NUMBER = 10;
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

    public static InviteConfirmGroupMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteConfirmGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteConfirmGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteConfirmGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteConfirmGroupMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteConfirmGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteConfirmGroupMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteConfirmGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteConfirmGroupMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteConfirmGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteConfirmGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteConfirmGroupMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteConfirmGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InviteConfirmGroupMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            InviteConfirmGroupMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage.newBuilder()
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

        public Builder setReason(String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        public Builder setConfirmUid(String value) {
            copyOnWrite();
            instance.setConfirmUid(value);
            return this;
        }

        public Builder setConfirmNick(String value) {
            copyOnWrite();
            instance.setConfirmNick(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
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
                return new InviteConfirmGroupMessage();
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
                        "reason_",
                        "confirmUid_",
                        "confirmNick_",
                        "type_",
                        "status_",
                        "inviteUid_",
                        UserInfo.class,
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208" +
                                "\u0008\u0004\u0009\u0004\n\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InviteConfirmGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteConfirmGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InviteConfirmGroupMessage>(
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


    private static final InviteConfirmGroupMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new InviteConfirmGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(
                InviteConfirmGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static InviteConfirmGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InviteConfirmGroupMessage> PARSER;

    public static Parser<InviteConfirmGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
