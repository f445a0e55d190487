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
 * Sticker chat body.
 */
public final class StickersMessage extends
        GeneratedMessageLite<StickersMessage, StickersMessage.Builder> implements
        MessageLiteOrBuilder {
    private StickersMessage() {
        id_ = "";
        name_ = "";
        img_ = "";
        thumbImg_ = "";
        ext_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        id_ = v;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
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

    public static final int IMG_FIELD_NUMBER = 3;
    private String img_;

    public String getImg() {
        return img_;
    }

    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(img_);
    }

    private void setImg(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        img_ = v;
    }

    private void clearImg() {
        img_ = getDefaultInstance().getImg();
    }

    private void setImgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        img_ = value.toStringUtf8();
    }

    public static final int THUMB_IMG_FIELD_NUMBER = 4;
    private String thumbImg_;

    public String getThumbImg() {
        return thumbImg_;
    }

    public ByteString getThumbImgBytes() {
        return ByteString.copyFromUtf8(thumbImg_);
    }

    private void setThumbImg(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        thumbImg_ = v;
    }

    private void clearThumbImg() {
        thumbImg_ = getDefaultInstance().getThumbImg();
    }

    private void setThumbImgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        thumbImg_ = value.toStringUtf8();
    }

    public static final int WIDTH_FIELD_NUMBER = 5;
    private int width_;

    public int getWidth() {
        return width_;
    }

    private void setWidth(int v) {
        width_ = v;
    }

    private void clearWidth() {
        width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 6;
    private int height_;

    public int getHeight() {
        return height_;
    }

    private void setHeight(int v) {
        height_ = v;
    }

    private void clearHeight() {
        height_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 7;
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

    public static final int IS_STICKERS_SET_FIELD_NUMBER = 8;
    private boolean isStickersSet_;

    public boolean getIsStickersSet() {
        return isStickersSet_;
    }

    private void setIsStickersSet(boolean v) {
        isStickersSet_ = v;
    }

    private void clearIsStickersSet() {
        isStickersSet_ = false;
    }

    public static final int EXT_FIELD_NUMBER = 9;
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

    public static StickersMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StickersMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StickersMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StickersMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StickersMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StickersMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StickersMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StickersMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StickersMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StickersMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StickersMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StickersMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StickersMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code StickersMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            StickersMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.StickersMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setImg(String value) {
            copyOnWrite();
            instance.setImg(value);
            return this;
        }

        public Builder setThumbImg(String value) {
            copyOnWrite();
            instance.setThumbImg(value);
            return this;
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        public Builder setIsStickersSet(boolean value) {
            copyOnWrite();
            instance.setIsStickersSet(value);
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
                return new StickersMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "name_",
                        "img_",
                        "thumbImg_",
                        "width_",
                        "height_",
                        "size_",
                        "isStickersSet_",
                        "ext_",
                };
                String info =
                        "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0002" +
                                "\u0008\u0007\u0009\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<StickersMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (StickersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<StickersMessage>(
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


    private static final StickersMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new StickersMessage();
        GeneratedMessageLite.registerDefaultInstance(
                StickersMessage.class, DEFAULT_INSTANCE);
    }

    public static StickersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<StickersMessage> PARSER;

    public static Parser<StickersMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
