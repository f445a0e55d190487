package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupCloseSearchUserMessage extends GeneratedMessageLite<GroupCloseSearchUserMessage, GroupCloseSearchUserMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CLOSE_SEARCH_USER_FIELD_NUMBER = 2;
    private static final GroupCloseSearchUserMessage DEFAULT_INSTANCE = new GroupCloseSearchUserMessage();
    public static final int G_ID_FIELD_NUMBER = 1;
    private static volatile Parser<GroupCloseSearchUserMessage> PARSER = null;
    private int closeSearchUser_;
    private String gId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupCloseSearchUserMessage.class, DEFAULT_INSTANCE);
    }

    private GroupCloseSearchUserMessage() {
    }

    public static void access$100(GroupCloseSearchUserMessage message, String value) {
        message.setGId(value);
    }

    public static void access$200(GroupCloseSearchUserMessage message) {
        message.clearGId();
    }

    public static void access$300(GroupCloseSearchUserMessage message, ByteString value) {
        message.setGIdBytes(value);
    }

    public static void access$400(GroupCloseSearchUserMessage message, int value) {
        message.setCloseSearchUser(value);
    }

    public static void access$500(GroupCloseSearchUserMessage message) {
        message.clearCloseSearchUser();
    }

    private void setGId(String value) {
        value.getClass();
        this.gId_ = value;
    }

    private void clearGId() {
        this.gId_ = getDefaultInstance().getGId();
    }

    private void setGIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gId_ = value.toStringUtf8();
    }

    private void setCloseSearchUser(int value) {
        this.closeSearchUser_ = value;
    }

    private void clearCloseSearchUser() {
        this.closeSearchUser_ = 0;
    }

    public String getGId() {
        return this.gId_;
    }

    public ByteString getGIdBytes() {
        return ByteString.copyFromUtf8(this.gId_);
    }

    public int getCloseSearchUser() {
        return this.closeSearchUser_;
    }

    public static GroupCloseSearchUserMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupCloseSearchUserMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GroupCloseSearchUserMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupCloseSearchUserMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, paired with the field names
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0004", new Object[]{"gId_", "closeSearchUser_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupCloseSearchUserMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupCloseSearchUserMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GroupCloseSearchUserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupCloseSearchUserMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(GroupCloseSearchUserMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupCloseSearchUserMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupCloseSearchUserMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupCloseSearchUserMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
