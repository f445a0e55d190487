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
 * Text body with mentioned users.
 */
public final class AtMessage extends
        GeneratedMessageLite<AtMessage, AtMessage.Builder> implements
        MessageLiteOrBuilder {
    private AtMessage() {
        content_ = "";
        atInfo_ = emptyProtobufList();
        translate_ = "";
        ext_ = "";
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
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

    public static final int AT_INFO_FIELD_NUMBER = 2;
    private Internal.ProtobufList<AtInfo> atInfo_;

    public List<AtInfo> getAtInfoList() {
        return atInfo_;
    }

    public int getAtInfoCount() {
        return atInfo_.size();
    }

    public AtInfo getAtInfo(int index) {
        return atInfo_.get(index);
    }

    private void ensureAtInfoIsMutable() {
        Internal.ProtobufList<AtInfo> tmp = atInfo_;
        if (!tmp.isModifiable()) {
            atInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addAtInfo(AtInfo v) {
        if (v == null) {
            throw new NullPointerException();
        }
        ensureAtInfoIsMutable();
        atInfo_.add(v);
    }

    private void addAllAtInfo(Iterable<? extends AtInfo> values) {
        ensureAtInfoIsMutable();
        AbstractMessageLite.addAll(values, atInfo_);
    }

    private void clearAtInfo() {
        atInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int TRANSLATE_FIELD_NUMBER = 3;
    private String translate_;

    public String getTranslate() {
        return translate_;
    }

    public ByteString getTranslateBytes() {
        return ByteString.copyFromUtf8(translate_);
    }

    private void setTranslate(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        translate_ = v;
    }

    private void clearTranslate() {
        translate_ = getDefaultInstance().getTranslate();
    }

    private void setTranslateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        translate_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 4;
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

    public static AtMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AtMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AtMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            AtMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.AtMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder addAtInfo(AtInfo value) {
            copyOnWrite();
            instance.addAtInfo(value);
            return this;
        }

        public Builder addAllAtInfo(Iterable<? extends AtInfo> value) {
            copyOnWrite();
            instance.addAllAtInfo(value);
            return this;
        }

        public Builder setTranslate(String value) {
            copyOnWrite();
            instance.setTranslate(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        public Builder setContent2(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder setTranslate2(String value) {
            copyOnWrite();
            instance.setTranslate(value);
            return this;
        }

        public Builder addAllAtInfo2(Iterable<? extends AtInfo> value) {
            copyOnWrite();
            instance.addAllAtInfo(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AtMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "atInfo_",
                        AtInfo.class,
                        "translate_",
                        "ext_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u001b\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AtMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AtMessage>(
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


    private static final AtMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new AtMessage();
        GeneratedMessageLite.registerDefaultInstance(
                AtMessage.class, DEFAULT_INSTANCE);
    }

    public static AtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AtMessage> PARSER;

    public static Parser<AtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
