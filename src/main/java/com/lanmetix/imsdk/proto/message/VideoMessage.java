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
 * Video chat body: length, video url (name) and cover image (cImg, cWidth, cHeight).
 */
public final class VideoMessage extends
        GeneratedMessageLite<VideoMessage, VideoMessage.Builder> implements
        MessageLiteOrBuilder {
    private VideoMessage() {
        name_ = "";
        cImg_ = "";
        ext_ = "";
    }

    public static final int LENGTH_FIELD_NUMBER = 1;
    private long length_;

    public long getLength() {
        return length_;
    }

    private void setLength(long v) {
        length_ = v;
    }

    private void clearLength() {
        length_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        name_ = v;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int C_IMG_FIELD_NUMBER = 3;
    private String cImg_;

    public String getCImg() {
        return cImg_;
    }

    public ByteString getCImgBytes() {
        return ByteString.copyFromUtf8(cImg_);
    }

    private void setCImg(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        cImg_ = v;
    }

    private void clearCImg() {
        cImg_ = getDefaultInstance().getCImg();
    }

    private void setCImgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cImg_ = value.toStringUtf8();
    }

    public static final int C_HEIGHT_FIELD_NUMBER = 4;
    private int cHeight_;

    public int getCHeight() {
        return cHeight_;
    }

    private void setCHeight(int v) {
        cHeight_ = v;
    }

    private void clearCHeight() {
        cHeight_ = 0;
    }

    public static final int C_WIDTH_FIELD_NUMBER = 5;
    private int cWidth_;

    public int getCWidth() {
        return cWidth_;
    }

    private void setCWidth(int v) {
        cWidth_ = v;
    }

    private void clearCWidth() {
        cWidth_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 6;
    private long size_;

    public long getSize() {
        return size_;
    }

    private void setSize(long v) {
        size_ = v;
    }

    private void clearSize() {
        size_ = 0L;
    }

    public static final int EXT_FIELD_NUMBER = 7;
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

    public static VideoMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VideoMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            VideoMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.VideoMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLength(long value) {
            copyOnWrite();
            instance.setLength(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setCImg(String value) {
            copyOnWrite();
            instance.setCImg(value);
            return this;
        }

        public Builder setCHeight(int value) {
            copyOnWrite();
            instance.setCHeight(value);
            return this;
        }

        public Builder setCWidth(int value) {
            copyOnWrite();
            instance.setCWidth(value);
            return this;
        }

        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "length_",
                        "name_",
                        "cImg_",
                        "cHeight_",
                        "cWidth_",
                        "size_",
                        "ext_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002" +
                                "\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VideoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<VideoMessage>(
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


    private static final VideoMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new VideoMessage();
        GeneratedMessageLite.registerDefaultInstance(
                VideoMessage.class, DEFAULT_INSTANCE);
    }

    public static VideoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VideoMessage> PARSER;

    public static Parser<VideoMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
