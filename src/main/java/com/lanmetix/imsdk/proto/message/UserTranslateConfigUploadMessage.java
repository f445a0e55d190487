package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *用户对话时候转换的配置消息
 * </pre>
 *
 * A user's translation settings for one dialog, pushed by the server (IMServerMessage body case
 * 63) after they change on another device.
 */
public final class UserTranslateConfigUploadMessage extends GeneratedMessageLite<UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int DIALOG_ID_FIELD_NUMBER = 2;
    public static final int CHANNEL_FIELD_NUMBER = 3;
    public static final int CHANNEL_NAME_FIELD_NUMBER = 4;
    public static final int TARGET_LANG_FIELD_NUMBER = 5;
    public static final int TARGET_LANG_NAME_FIELD_NUMBER = 6;
    public static final int TRANSLATE_SWITCH_FIELD_NUMBER = 7;
    public static final int RECEIVE_CHANNEL_FIELD_NUMBER = 8;
    public static final int RECEIVE_CHANNEL_NAME_FIELD_NUMBER = 9;
    public static final int RECEIVE_TARGET_LANG_FIELD_NUMBER = 10;
    public static final int RECEIVE_TARGET_LANG_NAME_FIELD_NUMBER = 11;
    public static final int RECEIVE_TRANSLATE_SWITCH_FIELD_NUMBER = 12;
    private static final UserTranslateConfigUploadMessage DEFAULT_INSTANCE = new UserTranslateConfigUploadMessage();
    private static volatile Parser<UserTranslateConfigUploadMessage> PARSER = null;
    private long id_;
    private String dialogId_ = "";
    private String channel_ = "";
    private String channelName_ = "";
    private String targetLang_ = "";
    private String targetLangName_ = "";
    private int translateSwitch_;
    private String receiveChannel_ = "";
    private String receiveChannelName_ = "";
    private String receiveTargetLang_ = "";
    private String receiveTargetLangName_ = "";
    private int receiveTranslateSwitch_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserTranslateConfigUploadMessage.class, DEFAULT_INSTANCE);
    }

    private UserTranslateConfigUploadMessage() {
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void setDialogId(String value) {
        value.getClass();
        this.dialogId_ = value;
    }

    private void setDialogIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dialogId_ = value.toStringUtf8();
    }

    private void clearDialogId() {
        this.dialogId_ = getDefaultInstance().getDialogId();
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelName(String value) {
        value.getClass();
        this.channelName_ = value;
    }

    private void setChannelNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channelName_ = value.toStringUtf8();
    }

    private void clearChannelName() {
        this.channelName_ = getDefaultInstance().getChannelName();
    }

    private void setTargetLang(String value) {
        value.getClass();
        this.targetLang_ = value;
    }

    private void setTargetLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetLang_ = value.toStringUtf8();
    }

    private void clearTargetLang() {
        this.targetLang_ = getDefaultInstance().getTargetLang();
    }

    private void setTargetLangName(String value) {
        value.getClass();
        this.targetLangName_ = value;
    }

    private void setTargetLangNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetLangName_ = value.toStringUtf8();
    }

    private void clearTargetLangName() {
        this.targetLangName_ = getDefaultInstance().getTargetLangName();
    }

    private void setTranslateSwitch(int value) {
        this.translateSwitch_ = value;
    }

    private void clearTranslateSwitch() {
        this.translateSwitch_ = 0;
    }

    private void setReceiveChannel(String value) {
        value.getClass();
        this.receiveChannel_ = value;
    }

    private void setReceiveChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveChannel_ = value.toStringUtf8();
    }

    private void clearReceiveChannel() {
        this.receiveChannel_ = getDefaultInstance().getReceiveChannel();
    }

    private void setReceiveChannelName(String value) {
        value.getClass();
        this.receiveChannelName_ = value;
    }

    private void setReceiveChannelNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveChannelName_ = value.toStringUtf8();
    }

    private void clearReceiveChannelName() {
        this.receiveChannelName_ = getDefaultInstance().getReceiveChannelName();
    }

    private void setReceiveTargetLang(String value) {
        value.getClass();
        this.receiveTargetLang_ = value;
    }

    private void setReceiveTargetLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveTargetLang_ = value.toStringUtf8();
    }

    private void clearReceiveTargetLang() {
        this.receiveTargetLang_ = getDefaultInstance().getReceiveTargetLang();
    }

    private void setReceiveTargetLangName(String value) {
        value.getClass();
        this.receiveTargetLangName_ = value;
    }

    private void setReceiveTargetLangNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receiveTargetLangName_ = value.toStringUtf8();
    }

    private void clearReceiveTargetLangName() {
        this.receiveTargetLangName_ = getDefaultInstance().getReceiveTargetLangName();
    }

    private void setReceiveTranslateSwitch(int value) {
        this.receiveTranslateSwitch_ = value;
    }

    private void clearReceiveTranslateSwitch() {
        this.receiveTranslateSwitch_ = 0;
    }

    public long getId() {
        return this.id_;
    }

    public String getDialogId() {
        return this.dialogId_;
    }

    public ByteString getDialogIdBytes() {
        return ByteString.copyFromUtf8(this.dialogId_);
    }

    public String getChannel() {
        return this.channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    public String getChannelName() {
        return this.channelName_;
    }

    public ByteString getChannelNameBytes() {
        return ByteString.copyFromUtf8(this.channelName_);
    }

    public String getTargetLang() {
        return this.targetLang_;
    }

    public ByteString getTargetLangBytes() {
        return ByteString.copyFromUtf8(this.targetLang_);
    }

    public String getTargetLangName() {
        return this.targetLangName_;
    }

    public ByteString getTargetLangNameBytes() {
        return ByteString.copyFromUtf8(this.targetLangName_);
    }

    public int getTranslateSwitch() {
        return this.translateSwitch_;
    }

    public String getReceiveChannel() {
        return this.receiveChannel_;
    }

    public ByteString getReceiveChannelBytes() {
        return ByteString.copyFromUtf8(this.receiveChannel_);
    }

    public String getReceiveChannelName() {
        return this.receiveChannelName_;
    }

    public ByteString getReceiveChannelNameBytes() {
        return ByteString.copyFromUtf8(this.receiveChannelName_);
    }

    public String getReceiveTargetLang() {
        return this.receiveTargetLang_;
    }

    public ByteString getReceiveTargetLangBytes() {
        return ByteString.copyFromUtf8(this.receiveTargetLang_);
    }

    public String getReceiveTargetLangName() {
        return this.receiveTargetLangName_;
    }

    public ByteString getReceiveTargetLangNameBytes() {
        return ByteString.copyFromUtf8(this.receiveTargetLangName_);
    }

    public int getReceiveTranslateSwitch() {
        return this.receiveTranslateSwitch_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserTranslateConfigUploadMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserTranslateConfigUploadMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getId() {
            return instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public String getDialogId() {
            return instance.getDialogId();
        }

        public Builder setDialogId(String value) {
            copyOnWrite();
            instance.setDialogId(value);
            return this;
        }

        public Builder setDialogIdBytes(ByteString value) {
            copyOnWrite();
            instance.setDialogIdBytes(value);
            return this;
        }

        public Builder clearDialogId() {
            copyOnWrite();
            instance.clearDialogId();
            return this;
        }

        public String getChannel() {
            return instance.getChannel();
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        public String getChannelName() {
            return instance.getChannelName();
        }

        public Builder setChannelName(String value) {
            copyOnWrite();
            instance.setChannelName(value);
            return this;
        }

        public Builder setChannelNameBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelNameBytes(value);
            return this;
        }

        public Builder clearChannelName() {
            copyOnWrite();
            instance.clearChannelName();
            return this;
        }

        public String getTargetLang() {
            return instance.getTargetLang();
        }

        public Builder setTargetLang(String value) {
            copyOnWrite();
            instance.setTargetLang(value);
            return this;
        }

        public Builder setTargetLangBytes(ByteString value) {
            copyOnWrite();
            instance.setTargetLangBytes(value);
            return this;
        }

        public Builder clearTargetLang() {
            copyOnWrite();
            instance.clearTargetLang();
            return this;
        }

        public String getTargetLangName() {
            return instance.getTargetLangName();
        }

        public Builder setTargetLangName(String value) {
            copyOnWrite();
            instance.setTargetLangName(value);
            return this;
        }

        public Builder setTargetLangNameBytes(ByteString value) {
            copyOnWrite();
            instance.setTargetLangNameBytes(value);
            return this;
        }

        public Builder clearTargetLangName() {
            copyOnWrite();
            instance.clearTargetLangName();
            return this;
        }

        public int getTranslateSwitch() {
            return instance.getTranslateSwitch();
        }

        public Builder setTranslateSwitch(int value) {
            copyOnWrite();
            instance.setTranslateSwitch(value);
            return this;
        }

        public Builder clearTranslateSwitch() {
            copyOnWrite();
            instance.clearTranslateSwitch();
            return this;
        }

        public String getReceiveChannel() {
            return instance.getReceiveChannel();
        }

        public Builder setReceiveChannel(String value) {
            copyOnWrite();
            instance.setReceiveChannel(value);
            return this;
        }

        public Builder setReceiveChannelBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelBytes(value);
            return this;
        }

        public Builder clearReceiveChannel() {
            copyOnWrite();
            instance.clearReceiveChannel();
            return this;
        }

        public String getReceiveChannelName() {
            return instance.getReceiveChannelName();
        }

        public Builder setReceiveChannelName(String value) {
            copyOnWrite();
            instance.setReceiveChannelName(value);
            return this;
        }

        public Builder setReceiveChannelNameBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelNameBytes(value);
            return this;
        }

        public Builder clearReceiveChannelName() {
            copyOnWrite();
            instance.clearReceiveChannelName();
            return this;
        }

        public String getReceiveTargetLang() {
            return instance.getReceiveTargetLang();
        }

        public Builder setReceiveTargetLang(String value) {
            copyOnWrite();
            instance.setReceiveTargetLang(value);
            return this;
        }

        public Builder setReceiveTargetLangBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangBytes(value);
            return this;
        }

        public Builder clearReceiveTargetLang() {
            copyOnWrite();
            instance.clearReceiveTargetLang();
            return this;
        }

        public String getReceiveTargetLangName() {
            return instance.getReceiveTargetLangName();
        }

        public Builder setReceiveTargetLangName(String value) {
            copyOnWrite();
            instance.setReceiveTargetLangName(value);
            return this;
        }

        public Builder setReceiveTargetLangNameBytes(ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangNameBytes(value);
            return this;
        }

        public Builder clearReceiveTargetLangName() {
            copyOnWrite();
            instance.clearReceiveTargetLangName();
            return this;
        }

        public int getReceiveTranslateSwitch() {
            return instance.getReceiveTranslateSwitch();
        }

        public Builder setReceiveTranslateSwitch(int value) {
            copyOnWrite();
            instance.setReceiveTranslateSwitch(value);
            return this;
        }

        public Builder clearReceiveTranslateSwitch() {
            copyOnWrite();
            instance.clearReceiveTranslateSwitch();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTranslateConfigUploadMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, paired with the field names
                return newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0208\t\u0208\n\u0208\u000b\u0208\u000c\u0004",
                        new Object[]{"id_", "dialogId_", "channel_", "channelName_", "targetLang_", "targetLangName_", "translateSwitch_", "receiveChannel_", "receiveChannelName_", "receiveTargetLang_", "receiveTargetLangName_", "receiveTranslateSwitch_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserTranslateConfigUploadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTranslateConfigUploadMessage.class) {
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

    public static UserTranslateConfigUploadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserTranslateConfigUploadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTranslateConfigUploadMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTranslateConfigUploadMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
}
