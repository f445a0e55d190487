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
 * Read receipt body: the server ids of the messages read.
 * addAllReadItems2 fills the same list.
 */
public final class HaveReadMessage extends
        GeneratedMessageLite<HaveReadMessage, HaveReadMessage.Builder> implements
        MessageLiteOrBuilder {
    private HaveReadMessage() {
        sMsgIdList_ = emptyProtobufList();
        ext_ = "";
    }

    public static final int S_MSG_ID_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> sMsgIdList_;

    public List<String> getSMsgIdListList() {
        return sMsgIdList_;
    }

    public int getSMsgIdListCount() {
        return sMsgIdList_.size();
    }

    public String getSMsgIdList(int index) {
        return sMsgIdList_.get(index);
    }

    public ByteString getSMsgIdListBytes(int index) {
        return ByteString.copyFromUtf8(sMsgIdList_.get(index));
    }

    private void ensureSMsgIdListIsMutable() {
        Internal.ProtobufList<String> tmp = sMsgIdList_;
        if (!tmp.isModifiable()) {
            sMsgIdList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addSMsgIdList(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ensureSMsgIdListIsMutable();
        sMsgIdList_.add(v);
    }

    private void addAllSMsgIdList(Iterable<? extends String> values) {
        ensureSMsgIdListIsMutable();
        AbstractMessageLite.addAll(values, sMsgIdList_);
    }

    private void clearSMsgIdList() {
        sMsgIdList_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int EXT_FIELD_NUMBER = 2;
    private String ext_;

    public String getExt() {
        return ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExt(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ext_ = v;
    }

    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    public static HaveReadMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HaveReadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HaveReadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HaveReadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HaveReadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HaveReadMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HaveReadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HaveReadMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HaveReadMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HaveReadMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HaveReadMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            HaveReadMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.HaveReadMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addSMsgIdList(String value) {
            copyOnWrite();
            instance.addSMsgIdList(value);
            return this;
        }

        public Builder addAllSMsgIdList(Iterable<? extends String> value) {
            copyOnWrite();
            instance.addAllSMsgIdList(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        public Builder addAllReadItems2(Iterable<? extends String> value) {
            copyOnWrite();
            instance.addAllSMsgIdList(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HaveReadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sMsgIdList_",
                        "ext_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<HaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HaveReadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<HaveReadMessage>(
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


    private static final HaveReadMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new HaveReadMessage();
        GeneratedMessageLite.registerDefaultInstance(
                HaveReadMessage.class, DEFAULT_INSTANCE);
    }

    public static HaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HaveReadMessage> PARSER;

    public static Parser<HaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
