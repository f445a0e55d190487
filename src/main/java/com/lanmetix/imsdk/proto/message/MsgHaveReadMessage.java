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
 * uid read these messages of the chat.
 */
public final class MsgHaveReadMessage extends
        GeneratedMessageLite<MsgHaveReadMessage, MsgHaveReadMessage.Builder> implements
        MessageLiteOrBuilder {
    private MsgHaveReadMessage() {
        uid_ = "";
        to_ = "";
        sMsgId_ = emptyProtobufList();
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

    public static final int TO_FIELD_NUMBER = 2;
    private String to_;

    public String getTo() {
        return to_;
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }

    private void setTo(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        to_ = v;
    }

    private void clearTo() {
        to_ = getDefaultInstance().getTo();
    }

    private void setToBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();
    }

    public static final int C_TYPE_FIELD_NUMBER = 3;
    private int cType_;

    public int getCType() {
        return cType_;
    }

    private void setCType(int v) {
        cType_ = v;
    }

    private void clearCType() {
        cType_ = 0;
    }

    public static final int S_MSG_ID_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> sMsgId_;

    public List<String> getSMsgIdList() {
        return sMsgId_;
    }

    public int getSMsgIdCount() {
        return sMsgId_.size();
    }

    public String getSMsgId(int index) {
        return sMsgId_.get(index);
    }

    public ByteString getSMsgIdBytes(int index) {
        return ByteString.copyFromUtf8(sMsgId_.get(index));
    }

    private void ensureSMsgIdIsMutable() {
        Internal.ProtobufList<String> tmp = sMsgId_;
        if (!tmp.isModifiable()) {
            sMsgId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addSMsgId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ensureSMsgIdIsMutable();
        sMsgId_.add(v);
    }

    private void addAllSMsgId(Iterable<? extends String> values) {
        ensureSMsgIdIsMutable();
        AbstractMessageLite.addAll(values, sMsgId_);
    }

    private void clearSMsgId() {
        sMsgId_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static MsgHaveReadMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MsgHaveReadMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MsgHaveReadMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            MsgHaveReadMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.MsgHaveReadMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder setTo(String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }

        public Builder setCType(int value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }

        public Builder addSMsgId(String value) {
            copyOnWrite();
            instance.addSMsgId(value);
            return this;
        }

        public Builder addAllSMsgId(Iterable<? extends String> value) {
            copyOnWrite();
            instance.addAllSMsgId(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MsgHaveReadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "to_",
                        "cType_",
                        "sMsgId_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0004\u0004\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MsgHaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgHaveReadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MsgHaveReadMessage>(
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


    private static final MsgHaveReadMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new MsgHaveReadMessage();
        GeneratedMessageLite.registerDefaultInstance(
                MsgHaveReadMessage.class, DEFAULT_INSTANCE);
    }

    public static MsgHaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MsgHaveReadMessage> PARSER;

    public static Parser<MsgHaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
