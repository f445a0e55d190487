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

import com.google.protobuf.Parser;

public final class IMChatMessage extends GeneratedMessageLite<IMChatMessage, IMChatMessage.Builder> implements IMChatMessageOrBuilder {

    public static final int ATMESSAGE_FIELD_NUMBER = 14;
    public static final int BACKDELMESSAGE_FIELD_NUMBER = 13;
    public static final int CARDMESSAGE_FIELD_NUMBER = 11;
    public static final int CUSTOMMESSAGE_FIELD_NUMBER = 15;
    public static final int C_TYPE_FIELD_NUMBER = 16;
    private static final IMChatMessage DEFAULT_INSTANCE;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 32;
    public static final int DEVICE_UUID_FIELD_NUMBER = 33;
    public static final int FILEMESSAGE_FIELD_NUMBER = 10;
    public static final int FORWARDMESSAGE_FIELD_NUMBER = 35;
    public static final int FROM_FIELD_NUMBER = 2;
    public static final int GAMESTICKERSMESSAGE_FIELD_NUMBER = 38;
    public static final int GEOMESSAGE_FIELD_NUMBER = 8;
    public static final int GROUPNOTICE_FIELD_NUMBER = 28;
    public static final int GROUPSHOCK_FIELD_NUMBER = 30;
    public static final int HAVEREADMESSAGE_FIELD_NUMBER = 27;
    public static final int ICON_FIELD_NUMBER = 18;
    public static final int IMAGEMESSAGE_FIELD_NUMBER = 6;
    public static final int IS_ACK_FIELD_NUMBER = 19;
    public static final int IS_ENCRY_FIELD_NUMBER = 20;
    public static final int IS_GROUPHAIR_FIELD_NUMBER = 40;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int M_TYPE_FIELD_NUMBER = 17;
    public static final int NETCALLMESSAGE_FIELD_NUMBER = 37;
    public static final int NICK_FIELD_NUMBER = 3;
    private static volatile Parser<IMChatMessage> PARSER = null;
    public static final int REDPACKETMESSAGE_FIELD_NUMBER = 41;
    public static final int REFERENCE_MSG_ID_FIELD_NUMBER = 31;
    public static final int SEND_TIME_FIELD_NUMBER = 22;
    public static final int SESSION_ID_FIELD_NUMBER = 34;
    public static final int SHARKURL_FIELD_NUMBER = 12;
    public static final int SNAPCHAT_FIELD_NUMBER = 21;
    public static final int STICKERSMESSAGE_FIELD_NUMBER = 26;
    public static final int SYSTEMMESSAGE_FIELD_NUMBER = 36;
    public static final int S_MSG_ID_FIELD_NUMBER = 23;
    public static final int TEXTMESSAGE_FIELD_NUMBER = 5;
    public static final int TO_CHANNEL_FIELD_NUMBER = 39;
    public static final int TO_FIELD_NUMBER = 4;
    public static final int TO_SOURCE_FIELD_NUMBER = 24;
    public static final int TO_UID_FIELD_NUMBER = 25;
    public static final int VIDEOMESSAGE_FIELD_NUMBER = 7;
    public static final int VOICEMESSAGE_FIELD_NUMBER = 9;
    private Object body_;
    private int bodyCase_ = 0;
    private int cType_;
    private String deviceType_ = "";
    private String deviceUuid_ = "";
    private String from_ = "";
    private String icon_ = "";
    private boolean isAck_;
    private boolean isEncry_;
    private boolean isGrouphair_;
    private int mType_;
    private String msgId_ = "";
    private String nick_ = "";
    private String referenceMsgId_ = "";
    private long sendTime_;
    private String sessionId_ = "";
    private String sMsgId_ = "";
    private long snapchat_;
    private String to_ = "";
    private String toChannel_ = "";
    private String toSource_ = "";
    private String toUid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<IMChatMessage, Builder> implements IMChatMessageOrBuilder {
        public Builder() {
            super(IMChatMessage.DEFAULT_INSTANCE);
        }

        public MessageType getMType2() {
            return ((IMChatMessage) this.instance).getMType();
        }

        public Builder setMsgId2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMsgId(value);
            return this;
        }

        public Builder setFrom2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFrom(value);
            return this;
        }

        public Builder setNick2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNick(value);
            return this;
        }

        public Builder setTo2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTo(value);
            return this;
        }

        public Builder setTextMessage2(TextMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setTextMessage(value);
            return this;
        }

        public Builder setImageMessage2(ImageMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setImageMessage(value);
            return this;
        }

        public Builder setVideoMessage2(VideoMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVideoMessage(value);
            return this;
        }

        public Builder setGeoMessage2(GEOMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGeoMessage(value);
            return this;
        }

        public Builder setVoiceMessage2(VoiceMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setVoiceMessage(value);
            return this;
        }

        public Builder setFileMessage2(FileMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setFileMessage(value);
            return this;
        }

        public Builder setCardMessage2(CardMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCardMessage(value);
            return this;
        }

        public Builder setSharkUrl2(SharkUrl value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSharkUrl(value);
            return this;
        }

        public Builder setBackDelMessage2(BackDelMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setBackDelMessage(value);
            return this;
        }

        public Builder setAtMessage2(AtMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setAtMessage(value);
            return this;
        }

        public Builder setCustomMessage2(CustomMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCustomMessage(value);
            return this;
        }

        public Builder setCTypeValue2(int value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCTypeValue(value);
            return this;
        }

        public Builder setCType2(ChatType value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setCType(value);
            return this;
        }

        public Builder setMType2(MessageType value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setMType(value);
            return this;
        }

        public Builder setIcon2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIcon(value);
            return this;
        }

        public Builder setIsAck2(boolean value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsAck(value);
            return this;
        }

        public Builder setIsEncry2(boolean value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setIsEncry(value);
            return this;
        }

        public Builder setSnapchat2(long value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSnapchat(value);
            return this;
        }

        public Builder setSendTime2(long value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSendTime(value);
            return this;
        }

        public Builder setSMsgId2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSMsgId(value);
            return this;
        }

        public Builder setToUid2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setToUid(value);
            return this;
        }

        public Builder setStickersMessage2(StickersMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setStickersMessage(value);
            return this;
        }

        public Builder setHaveReadMessage2(HaveReadMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setHaveReadMessage(value);
            return this;
        }

        public Builder setGroupNotice2(GroupNotice value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupNotice(value);
            return this;
        }

        public Builder setGroupShock2(GroupShock value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGroupShock(value);
            return this;
        }

        public Builder setReferenceMsgId2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setReferenceMsgId(value);
            return this;
        }

        public Builder setDeviceType2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceType(value);
            return this;
        }

        public Builder setDeviceUuid2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setDeviceUuid(value);
            return this;
        }

        public Builder setSessionId2(String value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSessionId(value);
            return this;
        }

        public Builder setForwardMessage2(ForwardMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setForwardMessage(value);
            return this;
        }

        public Builder setSystemMessage2(NoticeMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setSystemMessage(value);
            return this;
        }

        public Builder setGameStickersMessage2(GameStickersMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setGameStickersMessage(value);
            return this;
        }

        public Builder setRedPacketMessage2(RedPacketMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setRedPacketMessage(value);
            return this;
        }

        public Builder setNetCallMessage2(NetCallMessage value) {
            copyOnWrite();
            ((IMChatMessage) this.instance).setNetCallMessage(value);
            return this;
        }
    }

    public enum BodyCase {
        TEXTMESSAGE(5),
        IMAGEMESSAGE(6),
        VIDEOMESSAGE(7),
        GEOMESSAGE(8),
        VOICEMESSAGE(9),
        FILEMESSAGE(10),
        CARDMESSAGE(11),
        SHARKURL(12),
        BACKDELMESSAGE(13),
        ATMESSAGE(14),
        CUSTOMMESSAGE(15),
        STICKERSMESSAGE(26),
        HAVEREADMESSAGE(27),
        GROUPNOTICE(28),
        GROUPSHOCK(30),
        FORWARDMESSAGE(35),
        SYSTEMMESSAGE(36),
        NETCALLMESSAGE(37),
        GAMESTICKERSMESSAGE(38),
        REDPACKETMESSAGE(41),
        BODY_NOT_SET(0);
        
        private final int value;

        private BodyCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static BodyCase forNumber(int value) {
            switch (value) {
                case 0:
                    return BODY_NOT_SET;
                case 5:
                    return TEXTMESSAGE;
                case 6:
                    return IMAGEMESSAGE;
                case 7:
                    return VIDEOMESSAGE;
                case 8:
                    return GEOMESSAGE;
                case 9:
                    return VOICEMESSAGE;
                case 10:
                    return FILEMESSAGE;
                case 11:
                    return CARDMESSAGE;
                case 12:
                    return SHARKURL;
                case 13:
                    return BACKDELMESSAGE;
                case 14:
                    return ATMESSAGE;
                case 15:
                    return CUSTOMMESSAGE;
                case 26:
                    return STICKERSMESSAGE;
                case 27:
                    return HAVEREADMESSAGE;
                case 28:
                    return GROUPNOTICE;
                case 30:
                    return GROUPSHOCK;
                case 35:
                    return FORWARDMESSAGE;
                case 36:
                    return SYSTEMMESSAGE;
                case 37:
                    return NETCALLMESSAGE;
                case 38:
                    return GAMESTICKERSMESSAGE;
                case 41:
                    return REDPACKETMESSAGE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public enum MessageType implements Internal.EnumLite {
        TextMessage(0),
        ImageMessage(1),
        VideoMessage(2),
        GEOMessage(3),
        VoiceMessage(4),
        FileMessage(5),
        CardMessage(6),
        SharkUrl(7),
        BackMessage(8),
        DelMessage(9),
        AtMessage(10),
        CustomMessage(11),
        StickersMessage(12),
        HaveReadMessage(13),
        BilateralDel(15),
        GroupNotice(16),
        GroupShock(17),
        ForwardMessage(18),
        SystemMessage(19),
        NetCallMessage(20),
        GameStickersMessage(21),
        RedPacketMessage(22),
        UNRECOGNIZED(-1);
        
        public static final int AtMessage_VALUE = 10;
        public static final int BackMessage_VALUE = 8;
        public static final int BilateralDel_VALUE = 15;
        public static final int CardMessage_VALUE = 6;
        public static final int CustomMessage_VALUE = 11;
        public static final int DelMessage_VALUE = 9;
        public static final int FileMessage_VALUE = 5;
        public static final int ForwardMessage_VALUE = 18;
        public static final int GEOMessage_VALUE = 3;
        public static final int GameStickersMessage_VALUE = 21;
        public static final int GroupNotice_VALUE = 16;
        public static final int GroupShock_VALUE = 17;
        public static final int HaveReadMessage_VALUE = 13;
        public static final int ImageMessage_VALUE = 1;
        public static final int NetCallMessage_VALUE = 20;
        public static final int RedPacketMessage_VALUE = 22;
        public static final int SharkUrl_VALUE = 7;
        public static final int StickersMessage_VALUE = 12;
        public static final int SystemMessage_VALUE = 19;
        public static final int TextMessage_VALUE = 0;
        public static final int VideoMessage_VALUE = 2;
        public static final int VoiceMessage_VALUE = 4;
        private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
            @Override
            public MessageType findValueByNumber(int number) {
                return MessageType.forNumber(number);
            }
        };
        private final int value;

        public static final class MessageTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return MessageType.forNumber(number) != null;
            }
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return TextMessage;
                case 1:
                    return ImageMessage;
                case 2:
                    return VideoMessage;
                case 3:
                    return GEOMessage;
                case 4:
                    return VoiceMessage;
                case 5:
                    return FileMessage;
                case 6:
                    return CardMessage;
                case 7:
                    return SharkUrl;
                case 8:
                    return BackMessage;
                case 9:
                    return DelMessage;
                case 10:
                    return AtMessage;
                case 11:
                    return CustomMessage;
                case 12:
                    return StickersMessage;
                case 13:
                    return HaveReadMessage;
                case 15:
                    return BilateralDel;
                case 16:
                    return GroupNotice;
                case 17:
                    return GroupShock;
                case 18:
                    return ForwardMessage;
                case 19:
                    return SystemMessage;
                case 20:
                    return NetCallMessage;
                case 21:
                    return GameStickersMessage;
                case 22:
                    return RedPacketMessage;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MessageTypeVerifier.INSTANCE;
        }

        private MessageType(int value) {
            this.value = value;
        }

        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    static {
        IMChatMessage defaultInstance = new IMChatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IMChatMessage.class, defaultInstance);
    }

    private IMChatMessage() {
    }

    private void clearAtMessage() {
        if (this.bodyCase_ == 14) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBackDelMessage() {
        if (this.bodyCase_ == 13) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBody() {
        this.bodyCase_ = 0;
        this.body_ = null;
    }

    private void clearCType() {
        this.cType_ = 0;
    }

    private void clearCardMessage() {
        if (this.bodyCase_ == 11) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearCustomMessage() {
        if (this.bodyCase_ == 15) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearDeviceType() {
        this.deviceType_ = getDefaultInstance().getDeviceType();
    }

    private void clearDeviceUuid() {
        this.deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }

    private void clearFileMessage() {
        if (this.bodyCase_ == 10) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearForwardMessage() {
        if (this.bodyCase_ == 35) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearFrom() {
        this.from_ = getDefaultInstance().getFrom();
    }

    private void clearGameStickersMessage() {
        if (this.bodyCase_ == 38) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGeoMessage() {
        if (this.bodyCase_ == 8) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGroupNotice() {
        if (this.bodyCase_ == 28) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGroupShock() {
        if (this.bodyCase_ == 30) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearHaveReadMessage() {
        if (this.bodyCase_ == 27) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearImageMessage() {
        if (this.bodyCase_ == 6) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearIsAck() {
        this.isAck_ = false;
    }

    private void clearIsEncry() {
        this.isEncry_ = false;
    }

    private void clearIsGrouphair() {
        this.isGrouphair_ = false;
    }

    private void clearMType() {
        this.mType_ = 0;
    }

    private void clearMsgId() {
        this.msgId_ = getDefaultInstance().getMsgId();
    }

    private void clearNetCallMessage() {
        if (this.bodyCase_ == 37) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    private void clearRedPacketMessage() {
        if (this.bodyCase_ == 41) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearReferenceMsgId() {
        this.referenceMsgId_ = getDefaultInstance().getReferenceMsgId();
    }

    private void clearSMsgId() {
        this.sMsgId_ = getDefaultInstance().getSMsgId();
    }

    private void clearSendTime() {
        this.sendTime_ = 0;
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearSharkUrl() {
        if (this.bodyCase_ == 12) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearSnapchat() {
        this.snapchat_ = 0;
    }

    private void clearStickersMessage() {
        if (this.bodyCase_ == 26) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearSystemMessage() {
        if (this.bodyCase_ == 36) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearTextMessage() {
        if (this.bodyCase_ == 5) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearTo() {
        this.to_ = getDefaultInstance().getTo();
    }

    private void clearToChannel() {
        this.toChannel_ = getDefaultInstance().getToChannel();
    }

    private void clearToSource() {
        this.toSource_ = getDefaultInstance().getToSource();
    }

    private void clearToUid() {
        this.toUid_ = getDefaultInstance().getToUid();
    }

    private void clearVideoMessage() {
        if (this.bodyCase_ == 7) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearVoiceMessage() {
        if (this.bodyCase_ == 9) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public static IMChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAtMessage(AtMessage value) {
        value.getClass();
        if (this.bodyCase_ != 14 || this.body_ == AtMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.AtMessage.Builder) AtMessage.newBuilder((AtMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 14;
    }

    private void mergeBackDelMessage(BackDelMessage value) {
        value.getClass();
        if (this.bodyCase_ != 13 || this.body_ == BackDelMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.BackDelMessage.Builder) BackDelMessage.newBuilder((BackDelMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 13;
    }

    private void mergeCardMessage(CardMessage value) {
        value.getClass();
        if (this.bodyCase_ != 11 || this.body_ == CardMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.CardMessage.Builder) CardMessage.newBuilder((CardMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 11;
    }

    private void mergeCustomMessage(CustomMessage value) {
        value.getClass();
        if (this.bodyCase_ != 15 || this.body_ == CustomMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.CustomMessage.Builder) CustomMessage.newBuilder((CustomMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 15;
    }

    private void mergeFileMessage(FileMessage value) {
        value.getClass();
        if (this.bodyCase_ != 10 || this.body_ == FileMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.FileMessage.Builder) FileMessage.newBuilder((FileMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 10;
    }

    private void mergeForwardMessage(ForwardMessage value) {
        value.getClass();
        if (this.bodyCase_ != 35 || this.body_ == ForwardMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.ForwardMessage.Builder) ForwardMessage.newBuilder((ForwardMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 35;
    }

    private void mergeGameStickersMessage(GameStickersMessage value) {
        value.getClass();
        if (this.bodyCase_ != 38 || this.body_ == GameStickersMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.GameStickersMessage.Builder) GameStickersMessage.newBuilder((GameStickersMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 38;
    }

    private void mergeGeoMessage(GEOMessage value) {
        value.getClass();
        if (this.bodyCase_ != 8 || this.body_ == GEOMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.GEOMessage.Builder) GEOMessage.newBuilder((GEOMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 8;
    }

    private void mergeGroupNotice(GroupNotice value) {
        value.getClass();
        if (this.bodyCase_ != 28 || this.body_ == GroupNotice.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.GroupNotice.Builder) GroupNotice.newBuilder((GroupNotice) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 28;
    }

    private void mergeGroupShock(GroupShock value) {
        value.getClass();
        if (this.bodyCase_ != 30 || this.body_ == GroupShock.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.GroupShock.Builder) GroupShock.newBuilder((GroupShock) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 30;
    }

    private void mergeHaveReadMessage(HaveReadMessage value) {
        value.getClass();
        if (this.bodyCase_ != 27 || this.body_ == HaveReadMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.HaveReadMessage.Builder) HaveReadMessage.newBuilder((HaveReadMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 27;
    }

    private void mergeImageMessage(ImageMessage value) {
        value.getClass();
        if (this.bodyCase_ != 6 || this.body_ == ImageMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.ImageMessage.Builder) ImageMessage.newBuilder((ImageMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 6;
    }

    private void mergeNetCallMessage(NetCallMessage value) {
        value.getClass();
        if (this.bodyCase_ != 37 || this.body_ == NetCallMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.NetCallMessage.Builder) NetCallMessage.newBuilder((NetCallMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 37;
    }

    private void mergeRedPacketMessage(RedPacketMessage value) {
        value.getClass();
        if (this.bodyCase_ != 41 || this.body_ == RedPacketMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.RedPacketMessage.Builder) RedPacketMessage.newBuilder((RedPacketMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 41;
    }

    private void mergeSharkUrl(SharkUrl value) {
        value.getClass();
        if (this.bodyCase_ != 12 || this.body_ == SharkUrl.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.SharkUrl.Builder) SharkUrl.newBuilder((SharkUrl) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 12;
    }

    private void mergeStickersMessage(StickersMessage value) {
        value.getClass();
        if (this.bodyCase_ != 26 || this.body_ == StickersMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.StickersMessage.Builder) StickersMessage.newBuilder((StickersMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 26;
    }

    private void mergeSystemMessage(NoticeMessage value) {
        value.getClass();
        if (this.bodyCase_ != 36 || this.body_ == NoticeMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.NoticeMessage.Builder) NoticeMessage.newBuilder((NoticeMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 36;
    }

    private void mergeTextMessage(TextMessage value) {
        value.getClass();
        if (this.bodyCase_ != 5 || this.body_ == TextMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.TextMessage.Builder) TextMessage.newBuilder((TextMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 5;
    }

    private void mergeVideoMessage(VideoMessage value) {
        value.getClass();
        if (this.bodyCase_ != 7 || this.body_ == VideoMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.VideoMessage.Builder) VideoMessage.newBuilder((VideoMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 7;
    }

    private void mergeVoiceMessage(VoiceMessage value) {
        value.getClass();
        if (this.bodyCase_ != 9 || this.body_ == VoiceMessage.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((com.lanmetix.imsdk.proto.message.VoiceMessage.Builder) VoiceMessage.newBuilder((VoiceMessage) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 9;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setAtMessage(AtMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 14;
    }

    private void setBackDelMessage(BackDelMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 13;
    }

    private void setCType(ChatType value) {
        this.cType_ = value.getNumber();
    }

    private void setCTypeValue(int value) {
        this.cType_ = value;
    }

    private void setCardMessage(CardMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 11;
    }

    private void setCustomMessage(CustomMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 15;
    }

    private void setDeviceType(String value) {
        value.getClass();
        this.deviceType_ = value;
    }

    private void setDeviceTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceType_ = value.toStringUtf8();
    }

    private void setDeviceUuid(String value) {
        value.getClass();
        this.deviceUuid_ = value;
    }

    private void setDeviceUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceUuid_ = value.toStringUtf8();
    }

    private void setFileMessage(FileMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 10;
    }

    private void setForwardMessage(ForwardMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 35;
    }

    private void setFrom(String value) {
        value.getClass();
        this.from_ = value;
    }

    private void setFromBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.from_ = value.toStringUtf8();
    }

    private void setGameStickersMessage(GameStickersMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 38;
    }

    private void setGeoMessage(GEOMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 8;
    }

    private void setGroupNotice(GroupNotice value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 28;
    }

    private void setGroupShock(GroupShock value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 30;
    }

    private void setHaveReadMessage(HaveReadMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 27;
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void setImageMessage(ImageMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 6;
    }

    private void setIsAck(boolean value) {
        this.isAck_ = value;
    }

    private void setIsEncry(boolean value) {
        this.isEncry_ = value;
    }

    private void setIsGrouphair(boolean value) {
        this.isGrouphair_ = value;
    }

    private void setMType(MessageType value) {
        this.mType_ = value.getNumber();
    }

    private void setMTypeValue(int value) {
        this.mType_ = value;
    }

    private void setMsgId(String value) {
        value.getClass();
        this.msgId_ = value;
    }

    private void setMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msgId_ = value.toStringUtf8();
    }

    private void setNetCallMessage(NetCallMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 37;
    }

    private void setNick(String value) {
        value.getClass();
        this.nick_ = value;
    }

    private void setNickBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    private void setRedPacketMessage(RedPacketMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 41;
    }

    private void setReferenceMsgId(String value) {
        value.getClass();
        this.referenceMsgId_ = value;
    }

    private void setReferenceMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.referenceMsgId_ = value.toStringUtf8();
    }

    private void setSMsgId(String value) {
        value.getClass();
        this.sMsgId_ = value;
    }

    private void setSMsgIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sMsgId_ = value.toStringUtf8();
    }

    private void setSendTime(long value) {
        this.sendTime_ = value;
    }

    private void setSessionId(String value) {
        value.getClass();
        this.sessionId_ = value;
    }

    private void setSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }

    private void setSharkUrl(SharkUrl value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 12;
    }

    private void setSnapchat(long value) {
        this.snapchat_ = value;
    }

    private void setStickersMessage(StickersMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 26;
    }

    private void setSystemMessage(NoticeMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 36;
    }

    private void setTextMessage(TextMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 5;
    }

    private void setTo(String value) {
        value.getClass();
        this.to_ = value;
    }

    private void setToBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.to_ = value.toStringUtf8();
    }

    private void setToChannel(String value) {
        value.getClass();
        this.toChannel_ = value;
    }

    private void setToChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toChannel_ = value.toStringUtf8();
    }

    private void setToSource(String value) {
        value.getClass();
        this.toSource_ = value;
    }

    private void setToSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toSource_ = value.toStringUtf8();
    }

    private void setToUid(String value) {
        value.getClass();
        this.toUid_ = value;
    }

    private void setToUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.toUid_ = value.toStringUtf8();
    }

    private void setVideoMessage(VideoMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 7;
    }

    private void setVoiceMessage(VoiceMessage value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 9;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<IMChatMessage> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMChatMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and nested message classes in the order the lite runtime's schema expects
                Object[] objects = {"body_", "bodyCase_", "msgId_", "from_", "nick_", "to_", TextMessage.class,
                        ImageMessage.class, VideoMessage.class, GEOMessage.class, VoiceMessage.class,
                        FileMessage.class, CardMessage.class, SharkUrl.class, BackDelMessage.class, AtMessage.class,
                        CustomMessage.class, "cType_", "mType_", "icon_", "isAck_", "isEncry_", "snapchat_",
                        "sendTime_", "sMsgId_", "toSource_", "toUid_", StickersMessage.class, HaveReadMessage.class,
                        GroupNotice.class, GroupShock.class, "referenceMsgId_", "deviceType_", "deviceUuid_",
                        "sessionId_", ForwardMessage.class, NoticeMessage.class, NetCallMessage.class,
                        GameStickersMessage.class, "toChannel_", "isGrouphair_", RedPacketMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0(\u0001\0\u0001)(\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010\f\u0011\f\u0012\u0208\u0013\u0007\u0014\u0007\u0015\u0002\u0016\u0002\u0017\u0208\u0018\u0208\u0019\u0208\u001a<\0\u001b<\0\u001c<\0\u001e<\0\u001f\u0208 \u0208!\u0208\"\u0208#<\0$<\0%<\0&<\0'\u0208(\u0007)<\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IMChatMessage> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (IMChatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AtMessage getAtMessage() {
        return this.bodyCase_ == 14 ? (AtMessage) this.body_ : AtMessage.getDefaultInstance();
    }

    public BackDelMessage getBackDelMessage() {
        return this.bodyCase_ == 13 ? (BackDelMessage) this.body_ : BackDelMessage.getDefaultInstance();
    }

    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    public ChatType getCType() {
        ChatType result = ChatType.forNumber(this.cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    public int getCTypeValue() {
        return this.cType_;
    }

    public CardMessage getCardMessage() {
        return this.bodyCase_ == 11 ? (CardMessage) this.body_ : CardMessage.getDefaultInstance();
    }

    public CustomMessage getCustomMessage() {
        return this.bodyCase_ == 15 ? (CustomMessage) this.body_ : CustomMessage.getDefaultInstance();
    }

    public String getDeviceType() {
        return this.deviceType_;
    }

    public ByteString getDeviceTypeBytes() {
        return ByteString.copyFromUtf8(this.deviceType_);
    }

    public String getDeviceUuid() {
        return this.deviceUuid_;
    }

    public ByteString getDeviceUuidBytes() {
        return ByteString.copyFromUtf8(this.deviceUuid_);
    }

    public FileMessage getFileMessage() {
        return this.bodyCase_ == 10 ? (FileMessage) this.body_ : FileMessage.getDefaultInstance();
    }

    public ForwardMessage getForwardMessage() {
        return this.bodyCase_ == 35 ? (ForwardMessage) this.body_ : ForwardMessage.getDefaultInstance();
    }

    public String getFrom() {
        return this.from_;
    }

    public ByteString getFromBytes() {
        return ByteString.copyFromUtf8(this.from_);
    }

    public GameStickersMessage getGameStickersMessage() {
        return this.bodyCase_ == 38 ? (GameStickersMessage) this.body_ : GameStickersMessage.getDefaultInstance();
    }

    public GEOMessage getGeoMessage() {
        return this.bodyCase_ == 8 ? (GEOMessage) this.body_ : GEOMessage.getDefaultInstance();
    }

    public GroupNotice getGroupNotice() {
        return this.bodyCase_ == 28 ? (GroupNotice) this.body_ : GroupNotice.getDefaultInstance();
    }

    public GroupShock getGroupShock() {
        return this.bodyCase_ == 30 ? (GroupShock) this.body_ : GroupShock.getDefaultInstance();
    }

    public HaveReadMessage getHaveReadMessage() {
        return this.bodyCase_ == 27 ? (HaveReadMessage) this.body_ : HaveReadMessage.getDefaultInstance();
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    public ImageMessage getImageMessage() {
        return this.bodyCase_ == 6 ? (ImageMessage) this.body_ : ImageMessage.getDefaultInstance();
    }

    public boolean getIsAck() {
        return this.isAck_;
    }

    public boolean getIsEncry() {
        return this.isEncry_;
    }

    public boolean getIsGrouphair() {
        return this.isGrouphair_;
    }

    public MessageType getMType() {
        MessageType result = MessageType.forNumber(this.mType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }

    public int getMTypeValue() {
        return this.mType_;
    }

    public String getMsgId() {
        return this.msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(this.msgId_);
    }

    public NetCallMessage getNetCallMessage() {
        return this.bodyCase_ == 37 ? (NetCallMessage) this.body_ : NetCallMessage.getDefaultInstance();
    }

    public String getNick() {
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    public RedPacketMessage getRedPacketMessage() {
        return this.bodyCase_ == 41 ? (RedPacketMessage) this.body_ : RedPacketMessage.getDefaultInstance();
    }

    public String getReferenceMsgId() {
        return this.referenceMsgId_;
    }

    public ByteString getReferenceMsgIdBytes() {
        return ByteString.copyFromUtf8(this.referenceMsgId_);
    }

    public String getSMsgId() {
        return this.sMsgId_;
    }

    public ByteString getSMsgIdBytes() {
        return ByteString.copyFromUtf8(this.sMsgId_);
    }

    public long getSendTime() {
        return this.sendTime_;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public SharkUrl getSharkUrl() {
        return this.bodyCase_ == 12 ? (SharkUrl) this.body_ : SharkUrl.getDefaultInstance();
    }

    public long getSnapchat() {
        return this.snapchat_;
    }

    public StickersMessage getStickersMessage() {
        return this.bodyCase_ == 26 ? (StickersMessage) this.body_ : StickersMessage.getDefaultInstance();
    }

    public NoticeMessage getSystemMessage() {
        return this.bodyCase_ == 36 ? (NoticeMessage) this.body_ : NoticeMessage.getDefaultInstance();
    }

    public TextMessage getTextMessage() {
        return this.bodyCase_ == 5 ? (TextMessage) this.body_ : TextMessage.getDefaultInstance();
    }

    public String getTo() {
        return this.to_;
    }

    public ByteString getToBytes() {
        return ByteString.copyFromUtf8(this.to_);
    }

    public String getToChannel() {
        return this.toChannel_;
    }

    public ByteString getToChannelBytes() {
        return ByteString.copyFromUtf8(this.toChannel_);
    }

    public String getToSource() {
        return this.toSource_;
    }

    public ByteString getToSourceBytes() {
        return ByteString.copyFromUtf8(this.toSource_);
    }

    public String getToUid() {
        return this.toUid_;
    }

    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(this.toUid_);
    }

    public VideoMessage getVideoMessage() {
        return this.bodyCase_ == 7 ? (VideoMessage) this.body_ : VideoMessage.getDefaultInstance();
    }

    public VoiceMessage getVoiceMessage() {
        return this.bodyCase_ == 9 ? (VoiceMessage) this.body_ : VoiceMessage.getDefaultInstance();
    }

    public boolean hasAtMessage() {
        return this.bodyCase_ == 14;
    }

    public boolean hasBackDelMessage() {
        return this.bodyCase_ == 13;
    }

    public boolean hasCardMessage() {
        return this.bodyCase_ == 11;
    }

    public boolean hasCustomMessage() {
        return this.bodyCase_ == 15;
    }

    public boolean hasFileMessage() {
        return this.bodyCase_ == 10;
    }

    public boolean hasForwardMessage() {
        return this.bodyCase_ == 35;
    }

    public boolean hasGameStickersMessage() {
        return this.bodyCase_ == 38;
    }

    public boolean hasGeoMessage() {
        return this.bodyCase_ == 8;
    }

    public boolean hasGroupNotice() {
        return this.bodyCase_ == 28;
    }

    public boolean hasGroupShock() {
        return this.bodyCase_ == 30;
    }

    public boolean hasHaveReadMessage() {
        return this.bodyCase_ == 27;
    }

    public boolean hasImageMessage() {
        return this.bodyCase_ == 6;
    }

    public boolean hasNetCallMessage() {
        return this.bodyCase_ == 37;
    }

    public boolean hasRedPacketMessage() {
        return this.bodyCase_ == 41;
    }

    public boolean hasSharkUrl() {
        return this.bodyCase_ == 12;
    }

    public boolean hasStickersMessage() {
        return this.bodyCase_ == 26;
    }

    public boolean hasSystemMessage() {
        return this.bodyCase_ == 36;
    }

    public boolean hasTextMessage() {
        return this.bodyCase_ == 5;
    }

    public boolean hasVideoMessage() {
        return this.bodyCase_ == 7;
    }

    public boolean hasVoiceMessage() {
        return this.bodyCase_ == 9;
    }

    public static Builder newBuilder(IMChatMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IMChatMessage parseFrom(InputStream input) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IMChatMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseFrom(CodedInputStream input) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IMChatMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (IMChatMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IMChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IMChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (IMChatMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<IMChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
