package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupAllForbidMessage extends GeneratedMessageLite<GroupAllForbidMessage, GroupAllForbidMessage.Builder> implements MessageLiteOrBuilder {
    public static final int GID_FIELD_NUMBER = 2;
    private static final GroupAllForbidMessage DEFAULT_INSTANCE = new GroupAllForbidMessage();
    private static volatile Parser<GroupAllForbidMessage> PARSER = null;
    public static final int UID_FIELD_NUMBER = 1;
    private String gid_ = "";
    private Internal.ProtobufList<String> uid_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupAllForbidMessage.class, DEFAULT_INSTANCE);
    }

    private GroupAllForbidMessage() {
    }

    public static void access$100(GroupAllForbidMessage message, int index, String value) {
        message.setUid(index, value);
    }

    public static void access$200(GroupAllForbidMessage message, String value) {
        message.addUid(value);
    }

    public static void access$300(GroupAllForbidMessage message, Iterable values) {
        message.addAllUid(values);
    }

    public static void access$400(GroupAllForbidMessage message) {
        message.clearUid();
    }

    public static void access$500(GroupAllForbidMessage message, ByteString value) {
        message.addUidBytes(value);
    }

    public static void access$600(GroupAllForbidMessage message, String value) {
        message.setGid(value);
    }

    public static void access$700(GroupAllForbidMessage message) {
        message.clearGid();
    }

    public static void access$800(GroupAllForbidMessage message, ByteString value) {
        message.setGidBytes(value);
    }

    private void ensureUidIsMutable() {
        Internal.ProtobufList<String> tmp = this.uid_;
        if (!tmp.isModifiable()) {
            this.uid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUid(int index, String value) {
        value.getClass();
        ensureUidIsMutable();
        this.uid_.set(index, value);
    }

    private void addUid(String value) {
        value.getClass();
        ensureUidIsMutable();
        this.uid_.add(value);
    }

    private void addAllUid(Iterable<String> values) {
        ensureUidIsMutable();
        AbstractMessageLite.addAll(values, this.uid_);
    }

    private void clearUid() {
        this.uid_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureUidIsMutable();
        this.uid_.add(value.toStringUtf8());
    }

    private void setGid(String value) {
        value.getClass();
        this.gid_ = value;
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    private void setGidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    public List<String> getUidList() {
        return this.uid_;
    }

    public int getUidCount() {
        return this.uid_.size();
    }

    public String getUid(int index) {
        return this.uid_.get(index);
    }

    public ByteString getUidBytes(int index) {
        return ByteString.copyFromUtf8(this.uid_.get(index));
    }

    public String getGid() {
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    public static GroupAllForbidMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupAllForbidMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GroupAllForbidMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupAllForbidMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, paired with the field names
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0208", new Object[]{"uid_", "gid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupAllForbidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupAllForbidMessage.class) {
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

    public static GroupAllForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupAllForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(GroupAllForbidMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupAllForbidMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupAllForbidMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupAllForbidMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupAllForbidMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
