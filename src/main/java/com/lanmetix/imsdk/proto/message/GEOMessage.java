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
 * Location chat body: coordinates, place name and address, map snapshot.
 */
public final class GEOMessage extends
        GeneratedMessageLite<GEOMessage, GEOMessage.Builder> implements
        MessageLiteOrBuilder {
    private GEOMessage() {
        lng_ = "";
        lat_ = "";
        name_ = "";
        details_ = "";
        cImg_ = "";
        ext_ = "";
    }

    public static final int LNG_FIELD_NUMBER = 1;
    private String lng_;

    public String getLng() {
        return lng_;
    }

    public ByteString getLngBytes() {
        return ByteString.copyFromUtf8(lng_);
    }

    private void setLng(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        lng_ = v;
    }

    private void clearLng() {
        lng_ = getDefaultInstance().getLng();
    }

    private void setLngBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lng_ = value.toStringUtf8();
    }

    public static final int LAT_FIELD_NUMBER = 2;
    private String lat_;

    public String getLat() {
        return lat_;
    }

    public ByteString getLatBytes() {
        return ByteString.copyFromUtf8(lat_);
    }

    private void setLat(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        lat_ = v;
    }

    private void clearLat() {
        lat_ = getDefaultInstance().getLat();
    }

    private void setLatBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        lat_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 3;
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

    public static final int DETAILS_FIELD_NUMBER = 4;
    private String details_;

    public String getDetails() {
        return details_;
    }

    public ByteString getDetailsBytes() {
        return ByteString.copyFromUtf8(details_);
    }

    private void setDetails(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
        details_ = v;
    }

    private void clearDetails() {
        details_ = getDefaultInstance().getDetails();
    }

    private void setDetailsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        details_ = value.toStringUtf8();
    }

    public static final int C_IMG_FIELD_NUMBER = 5;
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

    public static final int C_HEIGHT_FIELD_NUMBER = 6;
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

    public static final int C_WIDTH_FIELD_NUMBER = 7;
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

    public static final int EXT_FIELD_NUMBER = 8;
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

    public static GEOMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GEOMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GEOMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GEOMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GEOMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GEOMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GEOMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GEOMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GEOMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GEOMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GEOMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GEOMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GEOMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GEOMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            GEOMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.GEOMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLng(String value) {
            copyOnWrite();
            instance.setLng(value);
            return this;
        }

        public Builder setLat(String value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setDetails(String value) {
            copyOnWrite();
            instance.setDetails(value);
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
                return new GEOMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lng_",
                        "lat_",
                        "name_",
                        "details_",
                        "cImg_",
                        "cHeight_",
                        "cWidth_",
                        "ext_",
                };
                String info =
                        "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004" +
                                "\u0008\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GEOMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GEOMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GEOMessage>(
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


    private static final GEOMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new GEOMessage();
        GeneratedMessageLite.registerDefaultInstance(
                GEOMessage.class, DEFAULT_INSTANCE);
    }

    public static GEOMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GEOMessage> PARSER;

    public static Parser<GEOMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
