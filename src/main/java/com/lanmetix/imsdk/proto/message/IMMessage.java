package com.lanmetix.imsdk.proto.message;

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

/**
 * One frame on the IM socket: dataType names the body that is set.
 */
public final class IMMessage extends
        GeneratedMessageLite<IMMessage, IMMessage.Builder> implements
        MessageLiteOrBuilder {
    private IMMessage() {
    }

    private int dataBodyCase_ = 0;
    private Object dataBody_;

    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private int dataType_;

    public DataType getDataType() {
        DataType result = DataType.forNumber(dataType_);
        return result == null ? DataType.UNRECOGNIZED : result;
    }

    public int getDataTypeValue() {
        return dataType_;
    }

    private void setDataType(DataType v) {
        dataType_ = v.getNumber();
    }

    private void setDataTypeValue(int v) {
        dataType_ = v;
    }

    private void clearDataType() {
        dataType_ = 0;
    }

    public static final int AUTH_MESSAGE_FIELD_NUMBER = 2;

    public boolean hasAuthMessage() {
        return dataBodyCase_ == 2;
    }

    public IMAuthMessage getAuthMessage() {
        if (dataBodyCase_ == 2) {
            return (IMAuthMessage) dataBody_;
        }
        return IMAuthMessage.getDefaultInstance();
    }

    private void setAuthMessage(IMAuthMessage v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dataBody_ = v;
        dataBodyCase_ = 2;
    }

    private void clearAuthMessage() {
        if (dataBodyCase_ == 2) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int AUTH_MESSAGE_ACK_FIELD_NUMBER = 3;

    public boolean hasAuthMessageAck() {
        return dataBodyCase_ == 3;
    }

    public IMAuthMessageACK getAuthMessageAck() {
        if (dataBodyCase_ == 3) {
            return (IMAuthMessageACK) dataBody_;
        }
        return IMAuthMessageACK.getDefaultInstance();
    }

    private void setAuthMessageAck(IMAuthMessageACK v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dataBody_ = v;
        dataBodyCase_ = 3;
    }

    private void clearAuthMessageAck() {
        if (dataBodyCase_ == 3) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int CHAT_MESSAGE_FIELD_NUMBER = 4;

    public boolean hasChatMessage() {
        return dataBodyCase_ == 4;
    }

    public IMChatMessage getChatMessage() {
        if (dataBodyCase_ == 4) {
            return (IMChatMessage) dataBody_;
        }
        return IMChatMessage.getDefaultInstance();
    }

    private void setChatMessage(IMChatMessage v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dataBody_ = v;
        dataBodyCase_ = 4;
    }

    private void clearChatMessage() {
        if (dataBodyCase_ == 4) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int PING_MESSAGE_FIELD_NUMBER = 5;

    public boolean hasPingMessage() {
        return dataBodyCase_ == 5;
    }

    public IMPingMessage getPingMessage() {
        if (dataBodyCase_ == 5) {
            return (IMPingMessage) dataBody_;
        }
        return IMPingMessage.getDefaultInstance();
    }

    private void setPingMessage(IMPingMessage v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dataBody_ = v;
        dataBodyCase_ = 5;
    }

    private void clearPingMessage() {
        if (dataBodyCase_ == 5) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int PONG_MESSAGE_FIELD_NUMBER = 6;

    public boolean hasPongMessage() {
        return dataBodyCase_ == 6;
    }

    public IMPongMessage getPongMessage() {
        if (dataBodyCase_ == 6) {
            return (IMPongMessage) dataBody_;
        }
        return IMPongMessage.getDefaultInstance();
    }

    private void setPongMessage(IMPongMessage v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dataBody_ = v;
        dataBodyCase_ = 6;
    }

    private void clearPongMessage() {
        if (dataBodyCase_ == 6) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public static final int SERVER_MESSAGE_FIELD_NUMBER = 7;

    public boolean hasServerMessage() {
        return dataBodyCase_ == 7;
    }

    public IMServerMessage getServerMessage() {
        if (dataBodyCase_ == 7) {
            return (IMServerMessage) dataBody_;
        }
        return IMServerMessage.getDefaultInstance();
    }

    private void setServerMessage(IMServerMessage v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dataBody_ = v;
        dataBodyCase_ = 7;
    }

    private void clearServerMessage() {
        if (dataBodyCase_ == 7) {
            dataBodyCase_ = 0;
            dataBody_ = null;
        }
    }

    public enum DataType implements Internal.EnumLite {
        IMAuthMessage(1),
        IMAuthMessageAck(2),
        IMChatMessage(3),
        IMPingMessage(4),
        IMPongMessage(5),
        IMServerMessage(6),
        UNRECOGNIZED(-1);

        public static final int IMAuthMessage_VALUE = 1;
        public static final int IMAuthMessageAck_VALUE = 2;
        public static final int IMChatMessage_VALUE = 3;
        public static final int IMPingMessage_VALUE = 4;
        public static final int IMPongMessage_VALUE = 5;
        public static final int IMServerMessage_VALUE = 6;

        private static final Internal.EnumLiteMap<DataType> internalValueMap =
                new Internal.EnumLiteMap<DataType>() {
                    @Override
                    public DataType findValueByNumber(int number) {
                        return DataType.forNumber(number);
                    }
                };

        private final int value;

        DataType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static DataType valueOf(int value) {
            return forNumber(value);
        }

        public static DataType forNumber(int value) {
            switch (value) {
                case 1:
                    return IMAuthMessage;
                case 2:
                    return IMAuthMessageAck;
                case 3:
                    return IMChatMessage;
                case 4:
                    return IMPingMessage;
                case 5:
                    return IMPongMessage;
                case 6:
                    return IMServerMessage;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<DataType> internalGetValueMap() {
            return internalValueMap;
        }
    }

    public static IMMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMMessage parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IMMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code IMMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            IMMessage, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanmetix.imsdk.proto.message.IMMessage.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDataType(DataType value) {
            copyOnWrite();
            instance.setDataType(value);
            return this;
        }

        public Builder setDataTypeValue(int value) {
            copyOnWrite();
            instance.setDataTypeValue(value);
            return this;
        }

        public Builder setAuthMessage(IMAuthMessage value) {
            copyOnWrite();
            instance.setAuthMessage(value);
            return this;
        }

        public Builder setAuthMessageAck(IMAuthMessageACK value) {
            copyOnWrite();
            instance.setAuthMessageAck(value);
            return this;
        }

        public Builder setChatMessage(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }

        public Builder setPingMessage(IMPingMessage value) {
            copyOnWrite();
            instance.setPingMessage(value);
            return this;
        }

        public Builder setPongMessage(IMPongMessage value) {
            copyOnWrite();
            instance.setPongMessage(value);
            return this;
        }

        public Builder setServerMessage(IMServerMessage value) {
            copyOnWrite();
            instance.setServerMessage(value);
            return this;
        }

        public Builder setDataType2(DataType value) {
            copyOnWrite();
            instance.setDataType(value);
            return this;
        }

        public Builder setChatMessage2(IMChatMessage value) {
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "dataBody_",
                        "dataBodyCase_",
                        "dataType_",
                        IMAuthMessage.class,
                        IMAuthMessageACK.class,
                        IMChatMessage.class,
                        IMPingMessage.class,
                        IMPongMessage.class,
                        IMServerMessage.class,
                };
                String info =
                        "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000c" +
                                "\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000\u0005\u003c\u0000" +
                                "\u0006\u003c\u0000\u0007\u003c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IMMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMMessage>(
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


    private static final IMMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly initialized to their default values, so
        // we don't need to take special steps.
        DEFAULT_INSTANCE = new IMMessage();
        GeneratedMessageLite.registerDefaultInstance(
                IMMessage.class, DEFAULT_INSTANCE);
    }

    public static IMMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMMessage> PARSER;

    public static Parser<IMMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
