package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class IMServerMessage extends GeneratedMessageLite<com.lanmetix.imsdk.proto.message.IMServerMessage, com.lanmetix.imsdk.proto.message.IMServerMessage.Builder>
    implements MessageLiteOrBuilder {
  public static final int FROM_FIELD_NUMBER = 1;
  public static final int NICK_FIELD_NUMBER = 2;
  public static final int ICON_FIELD_NUMBER = 3;
  public static final int TO_FIELD_NUMBER = 4;
  public static final int S_MSG_TYPE_FIELD_NUMBER = 5;
  public static final int SEND_TIME_FIELD_NUMBER = 6;
  public static final int S_MSG_ID_FIELD_NUMBER = 7;
  public static final int CREATEGROUPMESSAGE_FIELD_NUMBER = 8;
  public static final int JOINREQGROUPMESSAGE_FIELD_NUMBER = 9;
  public static final int JOINCONFIRMGROUPMESSAGE_FIELD_NUMBER = 10;
  public static final int OUTGROUPMESSAGE_FIELD_NUMBER = 11;
  public static final int KICKGROUPMESSAGE_FIELD_NUMBER = 12;
  public static final int DELGROUPMESSAGE_FIELD_NUMBER = 13;
  public static final int TRANSFEROWNERMESSAGE_FIELD_NUMBER = 14;
  public static final int GROUPSTATUSMESSAGE_FIELD_NUMBER = 15;
  public static final int NOTICEGROUPMESSAGE_FIELD_NUMBER = 16;
  public static final int NAMEGROUPMESSAGE_FIELD_NUMBER = 17;
  public static final int ADMINGROUPMESSAGE_FIELD_NUMBER = 18;
  public static final int INVITEJOINREPGROUPMESSAGE_FIELD_NUMBER = 19;
  public static final int INVITECONFIRMGROUPMESSAGE_FIELD_NUMBER = 20;
  public static final int GROUPTIPCHATMESSAGE_FIELD_NUMBER = 21;
  public static final int GROUPCLOSESEARCHUSERMESSAGE_FIELD_NUMBER = 22;
  public static final int FRIENDINVITEMESSAGE_FIELD_NUMBER = 24;
  public static final int FRIENDCONFIRMMESSAGE_FIELD_NUMBER = 25;
  public static final int FRIENDDELMESSAGE_FIELD_NUMBER = 26;
  public static final int FRIENDSAYMESSAGE_FIELD_NUMBER = 27;
  public static final int NOTICEMESSAGE_FIELD_NUMBER = 28;
  public static final int USERFORCEDOFFLINE_FIELD_NUMBER = 29;
  public static final int SYNCHROMESSAGE_FIELD_NUMBER = 30;
  public static final int REGISTERWELCOMEMESSAGE_FIELD_NUMBER = 31;
  public static final int SERVERCHATMESSAGE_FIELD_NUMBER = 32;
  public static final int TO_SOURCE_FIELD_NUMBER = 33;
  public static final int DELGROUPNOTICE_FIELD_NUMBER = 34;
  public static final int USERPCLINESTATUS_FIELD_NUMBER = 35;
  public static final int DELMSGMESSAGE_FIELD_NUMBER = 36;
  public static final int SNAPCHATMESSAGE_FIELD_NUMBER = 37;
  public static final int GROUPSINGLEFORBIDMESSAGE_FIELD_NUMBER = 38;
  public static final int FRIENDMESSAGE_FIELD_NUMBER = 39;
  public static final int FRIENDLINESTATUS_FIELD_NUMBER = 40;
  public static final int CHATMESSAGE_FIELD_NUMBER = 42;
  public static final int RECALLNOTICEMESSAGE_FIELD_NUMBER = 43;
  public static final int GROUPSHOCKMESSAGE_FIELD_NUMBER = 46;
  public static final int CHATMESSAGEERROR_FIELD_NUMBER = 47;
  public static final int CUSTOMEVENT_FIELD_NUMBER = 48;
  public static final int MSGHAVEREADMESSAGE_FIELD_NUMBER = 50;
  public static final int FRIENDBLACKMESSAGE_FIELD_NUMBER = 51;
  public static final int INVITEJOINGROUPNOFRIENDMESSAGE_FIELD_NUMBER = 52;
  public static final int AVATARGROUPMESSAGE_FIELD_NUMBER = 53;
  public static final int UPDATEMSGREADS_FIELD_NUMBER = 54;
  public static final int SCHEDULEDELETEMESSAGE_FIELD_NUMBER = 55;
  public static final int GROUPHAIRMESSAGE_FIELD_NUMBER = 56;
  public static final int USERACCOUNTCLOSE_FIELD_NUMBER = 57;
  public static final int CHECKUSERAUTHORITY_FIELD_NUMBER = 58;
  public static final int SYSTEMBANNEDMESSAGE_FIELD_NUMBER = 59;
  public static final int USERGROUPSEVENTMESSAGE_FIELD_NUMBER = 60;
  public static final int USERGROUPUSEREVENTMESSAGE_FIELD_NUMBER = 61;
  public static final int SIGNINREMINDERMESSAGE_FIELD_NUMBER = 62;
  public static final int USERTRANSLATECONFIGUPLOADMESSAGE_FIELD_NUMBER = 63;
  public static final int TO_CHANNEL_FIELD_NUMBER = 64;
  public static final int INVITEJOINGROUPBLACKFRIENDMESSAGE_FIELD_NUMBER = 65;
  public static final int USEROPERATIONSTATUS_FIELD_NUMBER = 66;
  public static final int DIALOGREADTAGCHANGEEVENTMESSAGE_FIELD_NUMBER = 67;
  public static final int PAYMENTNOTICEMESSAGE_FIELD_NUMBER = 68;
  public static final int RECEIVEREDPACKETMESSAGE_FIELD_NUMBER = 69;
  public static final int GROUPALLFORBIDMESSAGE_FIELD_NUMBER = 70;
  private int messageBodyCase_ = 0;
  private java.lang.Object messageBody_;
  private java.lang.String from_;
  private java.lang.String nick_;
  private java.lang.String icon_;
  private java.lang.String to_;
  private int sMsgType_;
  private long sendTime_;
  private java.lang.String sMsgId_;
  private java.lang.String toChannel_;
  private java.lang.String toSource_;

  private IMServerMessage() {
    from_ = "";
    nick_ = "";
    icon_ = "";
    to_ = "";
    sMsgId_ = "";
    toChannel_ = "";
    toSource_ = "";
  }

  public com.lanmetix.imsdk.proto.message.IMServerMessage.MessageBodyCase
      getMessageBodyCase() {
    return com.lanmetix.imsdk.proto.message.IMServerMessage.MessageBodyCase.forNumber(messageBodyCase_);
  }

  private void clearMessageBody() {
    messageBodyCase_ = 0;
    messageBody_ = null;
  }

  /**
   * <pre>
   * 发送者
   * </pre>
   *
   * <code>string from = 1;</code>
   */
  public java.lang.String getFrom() {
    return from_;
  }
  /**
   * <pre>
   * 发送者
   * </pre>
   *
   * <code>string from = 1;</code>
   */
  public com.google.protobuf.ByteString
      getFromBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(from_);
  }
  /**
   * <pre>
   * 发送者
   * </pre>
   *
   * <code>string from = 1;</code>
   */
  private void setFrom(
      java.lang.String value) {
    value.getClass();
  
    from_ = value;
  }
  /**
   * <pre>
   * 发送者
   * </pre>
   *
   * <code>string from = 1;</code>
   */
  private void clearFrom() {
    
    from_ = getDefaultInstance().getFrom();
  }
  /**
   * <pre>
   * 发送者
   * </pre>
   *
   * <code>string from = 1;</code>
   */
  private void setFromBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    from_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 发送者昵称（Server使用）
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public java.lang.String getNick() {
    return nick_;
  }
  /**
   * <pre>
   * 发送者昵称（Server使用）
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  /**
   * <pre>
   * 发送者昵称（Server使用）
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNick(
      java.lang.String value) {
    value.getClass();
  
    nick_ = value;
  }
  /**
   * <pre>
   * 发送者昵称（Server使用）
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void clearNick() {
    
    nick_ = getDefaultInstance().getNick();
  }
  /**
   * <pre>
   * 发送者昵称（Server使用）
   * </pre>
   *
   * <code>string nick = 2;</code>
   */
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 发送者头像地址
   * </pre>
   *
   * <code>string icon = 3;</code>
   */
  public java.lang.String getIcon() {
    return icon_;
  }
  /**
   * <pre>
   * 发送者头像地址
   * </pre>
   *
   * <code>string icon = 3;</code>
   */
  public com.google.protobuf.ByteString
      getIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(icon_);
  }
  /**
   * <pre>
   * 发送者头像地址
   * </pre>
   *
   * <code>string icon = 3;</code>
   */
  private void setIcon(
      java.lang.String value) {
    value.getClass();
  
    icon_ = value;
  }
  /**
   * <pre>
   * 发送者头像地址
   * </pre>
   *
   * <code>string icon = 3;</code>
   */
  private void clearIcon() {
    
    icon_ = getDefaultInstance().getIcon();
  }
  /**
   * <pre>
   * 发送者头像地址
   * </pre>
   *
   * <code>string icon = 3;</code>
   */
  private void setIconBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    icon_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 接受者
   * </pre>
   *
   * <code>string to = 4;</code>
   */
  public java.lang.String getTo() {
    return to_;
  }
  /**
   * <pre>
   * 接受者
   * </pre>
   *
   * <code>string to = 4;</code>
   */
  public com.google.protobuf.ByteString
      getToBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(to_);
  }
  /**
   * <pre>
   * 接受者
   * </pre>
   *
   * <code>string to = 4;</code>
   */
  private void setTo(
      java.lang.String value) {
    value.getClass();
  
    to_ = value;
  }
  /**
   * <pre>
   * 接受者
   * </pre>
   *
   * <code>string to = 4;</code>
   */
  private void clearTo() {
    
    to_ = getDefaultInstance().getTo();
  }
  /**
   * <pre>
   * 接受者
   * </pre>
   *
   * <code>string to = 4;</code>
   */
  private void setToBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    to_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 信息类型
   * </pre>
   */
  public int getSMsgTypeValue() {
    return sMsgType_;
  }
  /**
   * <pre>
   * 信息类型
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType getSMsgType() {
    com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType result = com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType.forNumber(sMsgType_);
    return result == null ? com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 信息类型
   * </pre>
   */
  private void setSMsgTypeValue(int value) {
    sMsgType_ = value;
  }
  /**
   * <pre>
   * 信息类型
   * </pre>
   */
  private void setSMsgType(com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType value) {
    sMsgType_ = value.getNumber();
  }
  /**
   * <pre>
   * 信息类型
   * </pre>
   */
  private void clearSMsgType() {
    
    sMsgType_ = 0;
  }

  /**
   * <pre>
   * 消息发送时间（服务器）
   * </pre>
   *
   * <code>int64 send_time = 6;</code>
   */
  public long getSendTime() {
    return sendTime_;
  }
  /**
   * <pre>
   * 消息发送时间（服务器）
   * </pre>
   *
   * <code>int64 send_time = 6;</code>
   */
  private void setSendTime(long value) {
    
    sendTime_ = value;
  }
  /**
   * <pre>
   * 消息发送时间（服务器）
   * </pre>
   *
   * <code>int64 send_time = 6;</code>
   */
  private void clearSendTime() {
    
    sendTime_ = 0L;
  }

  /**
   * <pre>
   * 消息ID（服务器自动生成）
   * </pre>
   *
   * <code>string s_msg_id = 7;</code>
   */
  public java.lang.String getSMsgId() {
    return sMsgId_;
  }
  /**
   * <pre>
   * 消息ID（服务器自动生成）
   * </pre>
   *
   * <code>string s_msg_id = 7;</code>
   */
  public com.google.protobuf.ByteString
      getSMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
  }
  /**
   * <pre>
   * 消息ID（服务器自动生成）
   * </pre>
   *
   * <code>string s_msg_id = 7;</code>
   */
  private void setSMsgId(
      java.lang.String value) {
    value.getClass();
  
    sMsgId_ = value;
  }
  /**
   * <pre>
   * 消息ID（服务器自动生成）
   * </pre>
   *
   * <code>string s_msg_id = 7;</code>
   */
  private void clearSMsgId() {
    
    sMsgId_ = getDefaultInstance().getSMsgId();
  }
  /**
   * <pre>
   * 消息ID（服务器自动生成）
   * </pre>
   *
   * <code>string s_msg_id = 7;</code>
   */
  private void setSMsgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 创建群聊信息
   * </pre>
   */
  public boolean hasCreateGroupMessage() {
    return messageBodyCase_ == 8;
  }
  /**
   * <pre>
   * 创建群聊信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.CreateGroupMessage getCreateGroupMessage() {
    if (messageBodyCase_ == 8) {
       return (com.lanmetix.imsdk.proto.message.CreateGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.CreateGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 创建群聊信息
   * </pre>
   */
  private void setCreateGroupMessage(com.lanmetix.imsdk.proto.message.CreateGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 8;
  }
  /**
   * <pre>
   * 创建群聊信息
   * </pre>
   */
  private void mergeCreateGroupMessage(com.lanmetix.imsdk.proto.message.CreateGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 8
        && messageBody_ != com.lanmetix.imsdk.proto.message.CreateGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.CreateGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.CreateGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 8;
  }
  /**
   * <pre>
   * 创建群聊信息
   * </pre>
   */
  private void clearCreateGroupMessage() {
    if (messageBodyCase_ == 8) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 加入群聊信息
   * </pre>
   */
  public boolean hasJoinReqGroupMessage() {
    return messageBodyCase_ == 9;
  }
  /**
   * <pre>
   * 加入群聊信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.JoinReqGroupMessage getJoinReqGroupMessage() {
    if (messageBodyCase_ == 9) {
       return (com.lanmetix.imsdk.proto.message.JoinReqGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.JoinReqGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 加入群聊信息
   * </pre>
   */
  private void setJoinReqGroupMessage(com.lanmetix.imsdk.proto.message.JoinReqGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 9;
  }
  /**
   * <pre>
   * 加入群聊信息
   * </pre>
   */
  private void mergeJoinReqGroupMessage(com.lanmetix.imsdk.proto.message.JoinReqGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 9
        && messageBody_ != com.lanmetix.imsdk.proto.message.JoinReqGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.JoinReqGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.JoinReqGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 9;
  }
  /**
   * <pre>
   * 加入群聊信息
   * </pre>
   */
  private void clearJoinReqGroupMessage() {
    if (messageBodyCase_ == 9) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群聊发送确认信息
   * </pre>
   */
  public boolean hasJoinConfirmGroupMessage() {
    return messageBodyCase_ == 10;
  }
  /**
   * <pre>
   * 群聊发送确认信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
    if (messageBodyCase_ == 10) {
       return (com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群聊发送确认信息
   * </pre>
   */
  private void setJoinConfirmGroupMessage(com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 10;
  }
  /**
   * <pre>
   * 群聊发送确认信息
   * </pre>
   */
  private void mergeJoinConfirmGroupMessage(com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 10
        && messageBody_ != com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.JoinConfirmGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 10;
  }
  /**
   * <pre>
   * 群聊发送确认信息
   * </pre>
   */
  private void clearJoinConfirmGroupMessage() {
    if (messageBodyCase_ == 10) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 退出群聊信息(自己退出群组)
   * </pre>
   */
  public boolean hasOutGroupMessage() {
    return messageBodyCase_ == 11;
  }
  /**
   * <pre>
   * 退出群聊信息(自己退出群组)
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.OutGroupMessage getOutGroupMessage() {
    if (messageBodyCase_ == 11) {
       return (com.lanmetix.imsdk.proto.message.OutGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.OutGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 退出群聊信息(自己退出群组)
   * </pre>
   */
  private void setOutGroupMessage(com.lanmetix.imsdk.proto.message.OutGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 11;
  }
  /**
   * <pre>
   * 退出群聊信息(自己退出群组)
   * </pre>
   */
  private void mergeOutGroupMessage(com.lanmetix.imsdk.proto.message.OutGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 11
        && messageBody_ != com.lanmetix.imsdk.proto.message.OutGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.OutGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.OutGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 11;
  }
  /**
   * <pre>
   * 退出群聊信息(自己退出群组)
   * </pre>
   */
  private void clearOutGroupMessage() {
    if (messageBodyCase_ == 11) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 踢出群信息(群主踢出群组)
   * </pre>
   */
  public boolean hasKickGroupMessage() {
    return messageBodyCase_ == 12;
  }
  /**
   * <pre>
   * 踢出群信息(群主踢出群组)
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.KickGroupMessage getKickGroupMessage() {
    if (messageBodyCase_ == 12) {
       return (com.lanmetix.imsdk.proto.message.KickGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.KickGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 踢出群信息(群主踢出群组)
   * </pre>
   */
  private void setKickGroupMessage(com.lanmetix.imsdk.proto.message.KickGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 12;
  }
  /**
   * <pre>
   * 踢出群信息(群主踢出群组)
   * </pre>
   */
  private void mergeKickGroupMessage(com.lanmetix.imsdk.proto.message.KickGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 12
        && messageBody_ != com.lanmetix.imsdk.proto.message.KickGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.KickGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.KickGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 12;
  }
  /**
   * <pre>
   * 踢出群信息(群主踢出群组)
   * </pre>
   */
  private void clearKickGroupMessage() {
    if (messageBodyCase_ == 12) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群组被删除
   * </pre>
   */
  public boolean hasDelGroupMessage() {
    return messageBodyCase_ == 13;
  }
  /**
   * <pre>
   * 群组被删除
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.DelGroupMessage getDelGroupMessage() {
    if (messageBodyCase_ == 13) {
       return (com.lanmetix.imsdk.proto.message.DelGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.DelGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群组被删除
   * </pre>
   */
  private void setDelGroupMessage(com.lanmetix.imsdk.proto.message.DelGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 13;
  }
  /**
   * <pre>
   * 群组被删除
   * </pre>
   */
  private void mergeDelGroupMessage(com.lanmetix.imsdk.proto.message.DelGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 13
        && messageBody_ != com.lanmetix.imsdk.proto.message.DelGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.DelGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.DelGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 13;
  }
  /**
   * <pre>
   * 群组被删除
   * </pre>
   */
  private void clearDelGroupMessage() {
    if (messageBodyCase_ == 13) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 转让群主信息
   * </pre>
   */
  public boolean hasTransferOwnerMessage() {
    return messageBodyCase_ == 14;
  }
  /**
   * <pre>
   * 转让群主信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.TransferOwnerMessage getTransferOwnerMessage() {
    if (messageBodyCase_ == 14) {
       return (com.lanmetix.imsdk.proto.message.TransferOwnerMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.TransferOwnerMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 转让群主信息
   * </pre>
   */
  private void setTransferOwnerMessage(com.lanmetix.imsdk.proto.message.TransferOwnerMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 14;
  }
  /**
   * <pre>
   * 转让群主信息
   * </pre>
   */
  private void mergeTransferOwnerMessage(com.lanmetix.imsdk.proto.message.TransferOwnerMessage value) {
    value.getClass();
  if (messageBodyCase_ == 14
        && messageBody_ != com.lanmetix.imsdk.proto.message.TransferOwnerMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.TransferOwnerMessage.newBuilder((com.lanmetix.imsdk.proto.message.TransferOwnerMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 14;
  }
  /**
   * <pre>
   * 转让群主信息
   * </pre>
   */
  private void clearTransferOwnerMessage() {
    if (messageBodyCase_ == 14) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群状态改变
   * </pre>
   */
  public boolean hasGroupStatusMessage() {
    return messageBodyCase_ == 15;
  }
  /**
   * <pre>
   * 群状态改变
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupStatusMessage getGroupStatusMessage() {
    if (messageBodyCase_ == 15) {
       return (com.lanmetix.imsdk.proto.message.GroupStatusMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupStatusMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群状态改变
   * </pre>
   */
  private void setGroupStatusMessage(com.lanmetix.imsdk.proto.message.GroupStatusMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 15;
  }
  /**
   * <pre>
   * 群状态改变
   * </pre>
   */
  private void mergeGroupStatusMessage(com.lanmetix.imsdk.proto.message.GroupStatusMessage value) {
    value.getClass();
  if (messageBodyCase_ == 15
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupStatusMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupStatusMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupStatusMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 15;
  }
  /**
   * <pre>
   * 群状态改变
   * </pre>
   */
  private void clearGroupStatusMessage() {
    if (messageBodyCase_ == 15) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群公告
   * </pre>
   */
  public boolean hasNoticeGroupMessage() {
    return messageBodyCase_ == 16;
  }
  /**
   * <pre>
   * 群公告
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.NoticeGroupMessage getNoticeGroupMessage() {
    if (messageBodyCase_ == 16) {
       return (com.lanmetix.imsdk.proto.message.NoticeGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.NoticeGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群公告
   * </pre>
   */
  private void setNoticeGroupMessage(com.lanmetix.imsdk.proto.message.NoticeGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 16;
  }
  /**
   * <pre>
   * 群公告
   * </pre>
   */
  private void mergeNoticeGroupMessage(com.lanmetix.imsdk.proto.message.NoticeGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 16
        && messageBody_ != com.lanmetix.imsdk.proto.message.NoticeGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.NoticeGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.NoticeGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 16;
  }
  /**
   * <pre>
   * 群公告
   * </pre>
   */
  private void clearNoticeGroupMessage() {
    if (messageBodyCase_ == 16) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群名改变
   * </pre>
   */
  public boolean hasNameGroupMessage() {
    return messageBodyCase_ == 17;
  }
  /**
   * <pre>
   * 群名改变
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.NameGroupMessage getNameGroupMessage() {
    if (messageBodyCase_ == 17) {
       return (com.lanmetix.imsdk.proto.message.NameGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.NameGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群名改变
   * </pre>
   */
  private void setNameGroupMessage(com.lanmetix.imsdk.proto.message.NameGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 17;
  }
  /**
   * <pre>
   * 群名改变
   * </pre>
   */
  private void mergeNameGroupMessage(com.lanmetix.imsdk.proto.message.NameGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 17
        && messageBody_ != com.lanmetix.imsdk.proto.message.NameGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.NameGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.NameGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 17;
  }
  /**
   * <pre>
   * 群名改变
   * </pre>
   */
  private void clearNameGroupMessage() {
    if (messageBodyCase_ == 17) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 修改管理员
   * </pre>
   */
  public boolean hasAdminGroupMessage() {
    return messageBodyCase_ == 18;
  }
  /**
   * <pre>
   * 修改管理员
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.AdminGroupMessage getAdminGroupMessage() {
    if (messageBodyCase_ == 18) {
       return (com.lanmetix.imsdk.proto.message.AdminGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.AdminGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 修改管理员
   * </pre>
   */
  private void setAdminGroupMessage(com.lanmetix.imsdk.proto.message.AdminGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 18;
  }
  /**
   * <pre>
   * 修改管理员
   * </pre>
   */
  private void mergeAdminGroupMessage(com.lanmetix.imsdk.proto.message.AdminGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 18
        && messageBody_ != com.lanmetix.imsdk.proto.message.AdminGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.AdminGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.AdminGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 18;
  }
  /**
   * <pre>
   * 修改管理员
   * </pre>
   */
  private void clearAdminGroupMessage() {
    if (messageBodyCase_ == 18) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 被邀请入群 申请入群
   * </pre>
   */
  public boolean hasInviteJoinRepGroupMessage() {
    return messageBodyCase_ == 19;
  }
  /**
   * <pre>
   * 被邀请入群 申请入群
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
    if (messageBodyCase_ == 19) {
       return (com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 被邀请入群 申请入群
   * </pre>
   */
  private void setInviteJoinRepGroupMessage(com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 19;
  }
  /**
   * <pre>
   * 被邀请入群 申请入群
   * </pre>
   */
  private void mergeInviteJoinRepGroupMessage(com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 19
        && messageBody_ != com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.InviteJoinRepGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 19;
  }
  /**
   * <pre>
   * 被邀请入群 申请入群
   * </pre>
   */
  private void clearInviteJoinRepGroupMessage() {
    if (messageBodyCase_ == 19) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 被邀请入群的同意与拒绝信息
   * </pre>
   */
  public boolean hasInviteConfirmGroupMessage() {
    return messageBodyCase_ == 20;
  }
  /**
   * <pre>
   * 被邀请入群的同意与拒绝信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
    if (messageBodyCase_ == 20) {
       return (com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 被邀请入群的同意与拒绝信息
   * </pre>
   */
  private void setInviteConfirmGroupMessage(com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 20;
  }
  /**
   * <pre>
   * 被邀请入群的同意与拒绝信息
   * </pre>
   */
  private void mergeInviteConfirmGroupMessage(com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 20
        && messageBody_ != com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 20;
  }
  /**
   * <pre>
   * 被邀请入群的同意与拒绝信息
   * </pre>
   */
  private void clearInviteConfirmGroupMessage() {
    if (messageBodyCase_ == 20) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *群内聊天提示的消息类型
   * </pre>
   */
  public boolean hasGroupTipChatMessage() {
    return messageBodyCase_ == 21;
  }
  /**
   * <pre>
   *群内聊天提示的消息类型
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupTipChatMessage getGroupTipChatMessage() {
    if (messageBodyCase_ == 21) {
       return (com.lanmetix.imsdk.proto.message.GroupTipChatMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupTipChatMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *群内聊天提示的消息类型
   * </pre>
   */
  private void setGroupTipChatMessage(com.lanmetix.imsdk.proto.message.GroupTipChatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 21;
  }
  /**
   * <pre>
   *群内聊天提示的消息类型
   * </pre>
   */
  private void mergeGroupTipChatMessage(com.lanmetix.imsdk.proto.message.GroupTipChatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 21
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupTipChatMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupTipChatMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupTipChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 21;
  }
  /**
   * <pre>
   *群内聊天提示的消息类型
   * </pre>
   */
  private void clearGroupTipChatMessage() {
    if (messageBodyCase_ == 21) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *关闭成员查找消息类型
   * </pre>
   */
  public boolean hasGroupCloseSearchUserMessage() {
    return messageBodyCase_ == 22;
  }
  /**
   * <pre>
   *关闭成员查找消息类型
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
    if (messageBodyCase_ == 22) {
       return (com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *关闭成员查找消息类型
   * </pre>
   */
  private void setGroupCloseSearchUserMessage(com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 22;
  }
  /**
   * <pre>
   *关闭成员查找消息类型
   * </pre>
   */
  private void mergeGroupCloseSearchUserMessage(com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage value) {
    value.getClass();
  if (messageBodyCase_ == 22
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupCloseSearchUserMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 22;
  }
  /**
   * <pre>
   *关闭成员查找消息类型
   * </pre>
   */
  private void clearGroupCloseSearchUserMessage() {
    if (messageBodyCase_ == 22) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 好友请求
   * </pre>
   */
  public boolean hasFriendInviteMessage() {
    return messageBodyCase_ == 24;
  }
  /**
   * <pre>
   * 好友请求
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.FriendInviteMessage getFriendInviteMessage() {
    if (messageBodyCase_ == 24) {
       return (com.lanmetix.imsdk.proto.message.FriendInviteMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendInviteMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 好友请求
   * </pre>
   */
  private void setFriendInviteMessage(com.lanmetix.imsdk.proto.message.FriendInviteMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 24;
  }
  /**
   * <pre>
   * 好友请求
   * </pre>
   */
  private void mergeFriendInviteMessage(com.lanmetix.imsdk.proto.message.FriendInviteMessage value) {
    value.getClass();
  if (messageBodyCase_ == 24
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendInviteMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendInviteMessage.newBuilder((com.lanmetix.imsdk.proto.message.FriendInviteMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 24;
  }
  /**
   * <pre>
   * 好友请求
   * </pre>
   */
  private void clearFriendInviteMessage() {
    if (messageBodyCase_ == 24) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 好友确认消息
   * </pre>
   */
  public boolean hasFriendConfirmMessage() {
    return messageBodyCase_ == 25;
  }
  /**
   * <pre>
   * 好友确认消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.FriendConfirmMessage getFriendConfirmMessage() {
    if (messageBodyCase_ == 25) {
       return (com.lanmetix.imsdk.proto.message.FriendConfirmMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendConfirmMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 好友确认消息
   * </pre>
   */
  private void setFriendConfirmMessage(com.lanmetix.imsdk.proto.message.FriendConfirmMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 25;
  }
  /**
   * <pre>
   * 好友确认消息
   * </pre>
   */
  private void mergeFriendConfirmMessage(com.lanmetix.imsdk.proto.message.FriendConfirmMessage value) {
    value.getClass();
  if (messageBodyCase_ == 25
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendConfirmMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendConfirmMessage.newBuilder((com.lanmetix.imsdk.proto.message.FriendConfirmMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 25;
  }
  /**
   * <pre>
   * 好友确认消息
   * </pre>
   */
  private void clearFriendConfirmMessage() {
    if (messageBodyCase_ == 25) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 删除好友
   * </pre>
   */
  public boolean hasFriendDelMessage() {
    return messageBodyCase_ == 26;
  }
  /**
   * <pre>
   * 删除好友
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.FriendDelMessage getFriendDelMessage() {
    if (messageBodyCase_ == 26) {
       return (com.lanmetix.imsdk.proto.message.FriendDelMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendDelMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 删除好友
   * </pre>
   */
  private void setFriendDelMessage(com.lanmetix.imsdk.proto.message.FriendDelMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 26;
  }
  /**
   * <pre>
   * 删除好友
   * </pre>
   */
  private void mergeFriendDelMessage(com.lanmetix.imsdk.proto.message.FriendDelMessage value) {
    value.getClass();
  if (messageBodyCase_ == 26
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendDelMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendDelMessage.newBuilder((com.lanmetix.imsdk.proto.message.FriendDelMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 26;
  }
  /**
   * <pre>
   * 删除好友
   * </pre>
   */
  private void clearFriendDelMessage() {
    if (messageBodyCase_ == 26) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 好友间聊天消息
   * </pre>
   */
  public boolean hasFriendSayMessage() {
    return messageBodyCase_ == 27;
  }
  /**
   * <pre>
   * 好友间聊天消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.FriendSayMessage getFriendSayMessage() {
    if (messageBodyCase_ == 27) {
       return (com.lanmetix.imsdk.proto.message.FriendSayMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendSayMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 好友间聊天消息
   * </pre>
   */
  private void setFriendSayMessage(com.lanmetix.imsdk.proto.message.FriendSayMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 27;
  }
  /**
   * <pre>
   * 好友间聊天消息
   * </pre>
   */
  private void mergeFriendSayMessage(com.lanmetix.imsdk.proto.message.FriendSayMessage value) {
    value.getClass();
  if (messageBodyCase_ == 27
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendSayMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendSayMessage.newBuilder((com.lanmetix.imsdk.proto.message.FriendSayMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 27;
  }
  /**
   * <pre>
   * 好友间聊天消息
   * </pre>
   */
  private void clearFriendSayMessage() {
    if (messageBodyCase_ == 27) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 软件端提示消息（提示前端Dialog之类）
   * </pre>
   */
  public boolean hasNoticeMessage() {
    return messageBodyCase_ == 28;
  }
  /**
   * <pre>
   * 软件端提示消息（提示前端Dialog之类）
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.NoticeMessage getNoticeMessage() {
    if (messageBodyCase_ == 28) {
       return (com.lanmetix.imsdk.proto.message.NoticeMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.NoticeMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 软件端提示消息（提示前端Dialog之类）
   * </pre>
   */
  private void setNoticeMessage(com.lanmetix.imsdk.proto.message.NoticeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 28;
  }
  /**
   * <pre>
   * 软件端提示消息（提示前端Dialog之类）
   * </pre>
   */
  private void mergeNoticeMessage(com.lanmetix.imsdk.proto.message.NoticeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 28
        && messageBody_ != com.lanmetix.imsdk.proto.message.NoticeMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.NoticeMessage.newBuilder((com.lanmetix.imsdk.proto.message.NoticeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 28;
  }
  /**
   * <pre>
   * 软件端提示消息（提示前端Dialog之类）
   * </pre>
   */
  private void clearNoticeMessage() {
    if (messageBodyCase_ == 28) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 已经下线
   * </pre>
   */
  public boolean hasUserForcedOffline() {
    return messageBodyCase_ == 29;
  }
  /**
   * <pre>
   * 已经下线
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UserForcedOffline getUserForcedOffline() {
    if (messageBodyCase_ == 29) {
       return (com.lanmetix.imsdk.proto.message.UserForcedOffline) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserForcedOffline.getDefaultInstance();
  }
  /**
   * <pre>
   * 已经下线
   * </pre>
   */
  private void setUserForcedOffline(com.lanmetix.imsdk.proto.message.UserForcedOffline value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 29;
  }
  /**
   * <pre>
   * 已经下线
   * </pre>
   */
  private void mergeUserForcedOffline(com.lanmetix.imsdk.proto.message.UserForcedOffline value) {
    value.getClass();
  if (messageBodyCase_ == 29
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserForcedOffline.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserForcedOffline.newBuilder((com.lanmetix.imsdk.proto.message.UserForcedOffline) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 29;
  }
  /**
   * <pre>
   * 已经下线
   * </pre>
   */
  private void clearUserForcedOffline() {
    if (messageBodyCase_ == 29) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 同步信息(断线)
   * </pre>
   */
  public boolean hasSynchroMessage() {
    return messageBodyCase_ == 30;
  }
  /**
   * <pre>
   * 同步信息(断线)
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.SynchroMessage getSynchroMessage() {
    if (messageBodyCase_ == 30) {
       return (com.lanmetix.imsdk.proto.message.SynchroMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.SynchroMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 同步信息(断线)
   * </pre>
   */
  private void setSynchroMessage(com.lanmetix.imsdk.proto.message.SynchroMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 30;
  }
  /**
   * <pre>
   * 同步信息(断线)
   * </pre>
   */
  private void mergeSynchroMessage(com.lanmetix.imsdk.proto.message.SynchroMessage value) {
    value.getClass();
  if (messageBodyCase_ == 30
        && messageBody_ != com.lanmetix.imsdk.proto.message.SynchroMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.SynchroMessage.newBuilder((com.lanmetix.imsdk.proto.message.SynchroMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 30;
  }
  /**
   * <pre>
   * 同步信息(断线)
   * </pre>
   */
  private void clearSynchroMessage() {
    if (messageBodyCase_ == 30) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 注册欢迎信息
   * </pre>
   */
  public boolean hasRegisterWelcomeMessage() {
    return messageBodyCase_ == 31;
  }
  /**
   * <pre>
   * 注册欢迎信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage getRegisterWelcomeMessage() {
    if (messageBodyCase_ == 31) {
       return (com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 注册欢迎信息
   * </pre>
   */
  private void setRegisterWelcomeMessage(com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 31;
  }
  /**
   * <pre>
   * 注册欢迎信息
   * </pre>
   */
  private void mergeRegisterWelcomeMessage(com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 31
        && messageBody_ != com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage.newBuilder((com.lanmetix.imsdk.proto.message.RegisterWelcomeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 31;
  }
  /**
   * <pre>
   * 注册欢迎信息
   * </pre>
   */
  private void clearRegisterWelcomeMessage() {
    if (messageBodyCase_ == 31) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *服务器聊天信息
   * </pre>
   */
  public boolean hasServerChatMessage() {
    return messageBodyCase_ == 32;
  }
  /**
   * <pre>
   *服务器聊天信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.ServerChatMessage getServerChatMessage() {
    if (messageBodyCase_ == 32) {
       return (com.lanmetix.imsdk.proto.message.ServerChatMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.ServerChatMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *服务器聊天信息
   * </pre>
   */
  private void setServerChatMessage(com.lanmetix.imsdk.proto.message.ServerChatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 32;
  }
  /**
   * <pre>
   *服务器聊天信息
   * </pre>
   */
  private void mergeServerChatMessage(com.lanmetix.imsdk.proto.message.ServerChatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 32
        && messageBody_ != com.lanmetix.imsdk.proto.message.ServerChatMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.ServerChatMessage.newBuilder((com.lanmetix.imsdk.proto.message.ServerChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 32;
  }
  /**
   * <pre>
   *服务器聊天信息
   * </pre>
   */
  private void clearServerChatMessage() {
    if (messageBodyCase_ == 32) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <code>string toSource = 33;</code>
   */
  public java.lang.String getToSource() {
    return toSource_;
  }
  /**
   * <code>string toSource = 33;</code>
   */
  public com.google.protobuf.ByteString
      getToSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toSource_);
  }
  /**
   * <code>string toSource = 33;</code>
   */
  private void setToSource(
      java.lang.String value) {
    value.getClass();
  
    toSource_ = value;
  }
  /**
   * <code>string toSource = 33;</code>
   */
  private void clearToSource() {
    
    toSource_ = getDefaultInstance().getToSource();
  }
  /**
   * <code>string toSource = 33;</code>
   */
  private void setToSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toSource_ = value.toStringUtf8();
  }

  /**
   * <pre>
   * 删除群消息
   * </pre>
   */
  public boolean hasDelGroupNotice() {
    return messageBodyCase_ == 34;
  }
  /**
   * <pre>
   * 删除群消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.DelGroupNotice getDelGroupNotice() {
    if (messageBodyCase_ == 34) {
       return (com.lanmetix.imsdk.proto.message.DelGroupNotice) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.DelGroupNotice.getDefaultInstance();
  }
  /**
   * <pre>
   * 删除群消息
   * </pre>
   */
  private void setDelGroupNotice(com.lanmetix.imsdk.proto.message.DelGroupNotice value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 34;
  }
  /**
   * <pre>
   * 删除群消息
   * </pre>
   */
  private void mergeDelGroupNotice(com.lanmetix.imsdk.proto.message.DelGroupNotice value) {
    value.getClass();
  if (messageBodyCase_ == 34
        && messageBody_ != com.lanmetix.imsdk.proto.message.DelGroupNotice.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.DelGroupNotice.newBuilder((com.lanmetix.imsdk.proto.message.DelGroupNotice) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 34;
  }
  /**
   * <pre>
   * 删除群消息
   * </pre>
   */
  private void clearDelGroupNotice() {
    if (messageBodyCase_ == 34) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public boolean hasUserPcLineStatus() {
    return messageBodyCase_ == 35;
  }
  public com.lanmetix.imsdk.proto.message.UserPcLineStatus getUserPcLineStatus() {
    if (messageBodyCase_ == 35) {
       return (com.lanmetix.imsdk.proto.message.UserPcLineStatus) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserPcLineStatus.getDefaultInstance();
  }
  private void setUserPcLineStatus(com.lanmetix.imsdk.proto.message.UserPcLineStatus value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 35;
  }
  private void mergeUserPcLineStatus(com.lanmetix.imsdk.proto.message.UserPcLineStatus value) {
    value.getClass();
  if (messageBodyCase_ == 35
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserPcLineStatus.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserPcLineStatus.newBuilder((com.lanmetix.imsdk.proto.message.UserPcLineStatus) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 35;
  }
  private void clearUserPcLineStatus() {
    if (messageBodyCase_ == 35) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 删除消息
   * </pre>
   */
  public boolean hasDelMsgMessage() {
    return messageBodyCase_ == 36;
  }
  /**
   * <pre>
   * 删除消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.DelMsgMessage getDelMsgMessage() {
    if (messageBodyCase_ == 36) {
       return (com.lanmetix.imsdk.proto.message.DelMsgMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.DelMsgMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 删除消息
   * </pre>
   */
  private void setDelMsgMessage(com.lanmetix.imsdk.proto.message.DelMsgMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 36;
  }
  /**
   * <pre>
   * 删除消息
   * </pre>
   */
  private void mergeDelMsgMessage(com.lanmetix.imsdk.proto.message.DelMsgMessage value) {
    value.getClass();
  if (messageBodyCase_ == 36
        && messageBody_ != com.lanmetix.imsdk.proto.message.DelMsgMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.DelMsgMessage.newBuilder((com.lanmetix.imsdk.proto.message.DelMsgMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 36;
  }
  /**
   * <pre>
   * 删除消息
   * </pre>
   */
  private void clearDelMsgMessage() {
    if (messageBodyCase_ == 36) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  public boolean hasSnapchatMessage() {
    return messageBodyCase_ == 37;
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.SnapchatMessage getSnapchatMessage() {
    if (messageBodyCase_ == 37) {
       return (com.lanmetix.imsdk.proto.message.SnapchatMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.SnapchatMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  private void setSnapchatMessage(com.lanmetix.imsdk.proto.message.SnapchatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 37;
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  private void mergeSnapchatMessage(com.lanmetix.imsdk.proto.message.SnapchatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 37
        && messageBody_ != com.lanmetix.imsdk.proto.message.SnapchatMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.SnapchatMessage.newBuilder((com.lanmetix.imsdk.proto.message.SnapchatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 37;
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  private void clearSnapchatMessage() {
    if (messageBodyCase_ == 37) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群单聊禁言
   * </pre>
   */
  public boolean hasGroupSingleForbidMessage() {
    return messageBodyCase_ == 38;
  }
  /**
   * <pre>
   * 群单聊禁言
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage getGroupSingleForbidMessage() {
    if (messageBodyCase_ == 38) {
       return (com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群单聊禁言
   * </pre>
   */
  private void setGroupSingleForbidMessage(com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 38;
  }
  /**
   * <pre>
   * 群单聊禁言
   * </pre>
   */
  private void mergeGroupSingleForbidMessage(com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage value) {
    value.getClass();
  if (messageBodyCase_ == 38
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupSingleForbidMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 38;
  }
  /**
   * <pre>
   * 群单聊禁言
   * </pre>
   */
  private void clearGroupSingleForbidMessage() {
    if (messageBodyCase_ == 38) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 好友信息（增删改）
   * </pre>
   */
  public boolean hasFriendMessage() {
    return messageBodyCase_ == 39;
  }
  /**
   * <pre>
   * 好友信息（增删改）
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.FriendMessage getFriendMessage() {
    if (messageBodyCase_ == 39) {
       return (com.lanmetix.imsdk.proto.message.FriendMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 好友信息（增删改）
   * </pre>
   */
  private void setFriendMessage(com.lanmetix.imsdk.proto.message.FriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 39;
  }
  /**
   * <pre>
   * 好友信息（增删改）
   * </pre>
   */
  private void mergeFriendMessage(com.lanmetix.imsdk.proto.message.FriendMessage value) {
    value.getClass();
  if (messageBodyCase_ == 39
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendMessage.newBuilder((com.lanmetix.imsdk.proto.message.FriendMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 39;
  }
  /**
   * <pre>
   * 好友信息（增删改）
   * </pre>
   */
  private void clearFriendMessage() {
    if (messageBodyCase_ == 39) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public boolean hasFriendLineStatus() {
    return messageBodyCase_ == 40;
  }
  public com.lanmetix.imsdk.proto.message.FriendLineStatus getFriendLineStatus() {
    if (messageBodyCase_ == 40) {
       return (com.lanmetix.imsdk.proto.message.FriendLineStatus) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendLineStatus.getDefaultInstance();
  }
  private void setFriendLineStatus(com.lanmetix.imsdk.proto.message.FriendLineStatus value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 40;
  }
  private void mergeFriendLineStatus(com.lanmetix.imsdk.proto.message.FriendLineStatus value) {
    value.getClass();
  if (messageBodyCase_ == 40
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendLineStatus.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendLineStatus.newBuilder((com.lanmetix.imsdk.proto.message.FriendLineStatus) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 40;
  }
  private void clearFriendLineStatus() {
    if (messageBodyCase_ == 40) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 聊天信息
   * </pre>
   */
  public boolean hasChatMessage() {
    return messageBodyCase_ == 42;
  }
  /**
   * <pre>
   * 聊天信息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.IMChatMessage getChatMessage() {
    if (messageBodyCase_ == 42) {
       return (com.lanmetix.imsdk.proto.message.IMChatMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.IMChatMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 聊天信息
   * </pre>
   */
  private void setChatMessage(com.lanmetix.imsdk.proto.message.IMChatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 42;
  }
  /**
   * <pre>
   * 聊天信息
   * </pre>
   */
  private void mergeChatMessage(com.lanmetix.imsdk.proto.message.IMChatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 42
        && messageBody_ != com.lanmetix.imsdk.proto.message.IMChatMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.IMChatMessage.newBuilder((com.lanmetix.imsdk.proto.message.IMChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 42;
  }
  /**
   * <pre>
   * 聊天信息
   * </pre>
   */
  private void clearChatMessage() {
    if (messageBodyCase_ == 42) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 撤回消息
   * </pre>
   */
  public boolean hasReCallNoticeMessage() {
    return messageBodyCase_ == 43;
  }
  /**
   * <pre>
   * 撤回消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.ReCallNoticeMessage getReCallNoticeMessage() {
    if (messageBodyCase_ == 43) {
       return (com.lanmetix.imsdk.proto.message.ReCallNoticeMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.ReCallNoticeMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 撤回消息
   * </pre>
   */
  private void setReCallNoticeMessage(com.lanmetix.imsdk.proto.message.ReCallNoticeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 43;
  }
  /**
   * <pre>
   * 撤回消息
   * </pre>
   */
  private void mergeReCallNoticeMessage(com.lanmetix.imsdk.proto.message.ReCallNoticeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 43
        && messageBody_ != com.lanmetix.imsdk.proto.message.ReCallNoticeMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.ReCallNoticeMessage.newBuilder((com.lanmetix.imsdk.proto.message.ReCallNoticeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 43;
  }
  /**
   * <pre>
   * 撤回消息
   * </pre>
   */
  private void clearReCallNoticeMessage() {
    if (messageBodyCase_ == 43) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群震动
   * </pre>
   */
  public boolean hasGroupShockMessage() {
    return messageBodyCase_ == 46;
  }
  /**
   * <pre>
   * 群震动
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupShockMessage getGroupShockMessage() {
    if (messageBodyCase_ == 46) {
       return (com.lanmetix.imsdk.proto.message.GroupShockMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupShockMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群震动
   * </pre>
   */
  private void setGroupShockMessage(com.lanmetix.imsdk.proto.message.GroupShockMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 46;
  }
  /**
   * <pre>
   * 群震动
   * </pre>
   */
  private void mergeGroupShockMessage(com.lanmetix.imsdk.proto.message.GroupShockMessage value) {
    value.getClass();
  if (messageBodyCase_ == 46
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupShockMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupShockMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupShockMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 46;
  }
  /**
   * <pre>
   * 群震动
   * </pre>
   */
  private void clearGroupShockMessage() {
    if (messageBodyCase_ == 46) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 消息错误提示，目前只针对于群消息，未进群
   * </pre>
   */
  public boolean hasChatMessageError() {
    return messageBodyCase_ == 47;
  }
  /**
   * <pre>
   * 消息错误提示，目前只针对于群消息，未进群
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.ChatMessageError getChatMessageError() {
    if (messageBodyCase_ == 47) {
       return (com.lanmetix.imsdk.proto.message.ChatMessageError) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.ChatMessageError.getDefaultInstance();
  }
  /**
   * <pre>
   * 消息错误提示，目前只针对于群消息，未进群
   * </pre>
   */
  private void setChatMessageError(com.lanmetix.imsdk.proto.message.ChatMessageError value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 47;
  }
  /**
   * <pre>
   * 消息错误提示，目前只针对于群消息，未进群
   * </pre>
   */
  private void mergeChatMessageError(com.lanmetix.imsdk.proto.message.ChatMessageError value) {
    value.getClass();
  if (messageBodyCase_ == 47
        && messageBody_ != com.lanmetix.imsdk.proto.message.ChatMessageError.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.ChatMessageError.newBuilder((com.lanmetix.imsdk.proto.message.ChatMessageError) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 47;
  }
  /**
   * <pre>
   * 消息错误提示，目前只针对于群消息，未进群
   * </pre>
   */
  private void clearChatMessageError() {
    if (messageBodyCase_ == 47) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 自定义的聊天消息事件，内部使用
   * </pre>
   */
  public boolean hasCustomEvent() {
    return messageBodyCase_ == 48;
  }
  /**
   * <pre>
   * 自定义的聊天消息事件，内部使用
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.CustomEvent getCustomEvent() {
    if (messageBodyCase_ == 48) {
       return (com.lanmetix.imsdk.proto.message.CustomEvent) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.CustomEvent.getDefaultInstance();
  }
  /**
   * <pre>
   * 自定义的聊天消息事件，内部使用
   * </pre>
   */
  private void setCustomEvent(com.lanmetix.imsdk.proto.message.CustomEvent value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 48;
  }
  /**
   * <pre>
   * 自定义的聊天消息事件，内部使用
   * </pre>
   */
  private void mergeCustomEvent(com.lanmetix.imsdk.proto.message.CustomEvent value) {
    value.getClass();
  if (messageBodyCase_ == 48
        && messageBody_ != com.lanmetix.imsdk.proto.message.CustomEvent.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.CustomEvent.newBuilder((com.lanmetix.imsdk.proto.message.CustomEvent) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 48;
  }
  /**
   * <pre>
   * 自定义的聊天消息事件，内部使用
   * </pre>
   */
  private void clearCustomEvent() {
    if (messageBodyCase_ == 48) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 通知别人已经收到消息
   * </pre>
   */
  public boolean hasMsgHaveReadMessage() {
    return messageBodyCase_ == 50;
  }
  /**
   * <pre>
   * 通知别人已经收到消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.MsgHaveReadMessage getMsgHaveReadMessage() {
    if (messageBodyCase_ == 50) {
       return (com.lanmetix.imsdk.proto.message.MsgHaveReadMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.MsgHaveReadMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 通知别人已经收到消息
   * </pre>
   */
  private void setMsgHaveReadMessage(com.lanmetix.imsdk.proto.message.MsgHaveReadMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 50;
  }
  /**
   * <pre>
   * 通知别人已经收到消息
   * </pre>
   */
  private void mergeMsgHaveReadMessage(com.lanmetix.imsdk.proto.message.MsgHaveReadMessage value) {
    value.getClass();
  if (messageBodyCase_ == 50
        && messageBody_ != com.lanmetix.imsdk.proto.message.MsgHaveReadMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.MsgHaveReadMessage.newBuilder((com.lanmetix.imsdk.proto.message.MsgHaveReadMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 50;
  }
  /**
   * <pre>
   * 通知别人已经收到消息
   * </pre>
   */
  private void clearMsgHaveReadMessage() {
    if (messageBodyCase_ == 50) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 好友拉（拉黑、取消拉黑）
   * </pre>
   */
  public boolean hasFriendBlackMessage() {
    return messageBodyCase_ == 51;
  }
  /**
   * <pre>
   * 好友拉（拉黑、取消拉黑）
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.FriendBlackMessage getFriendBlackMessage() {
    if (messageBodyCase_ == 51) {
       return (com.lanmetix.imsdk.proto.message.FriendBlackMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.FriendBlackMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 好友拉（拉黑、取消拉黑）
   * </pre>
   */
  private void setFriendBlackMessage(com.lanmetix.imsdk.proto.message.FriendBlackMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 51;
  }
  /**
   * <pre>
   * 好友拉（拉黑、取消拉黑）
   * </pre>
   */
  private void mergeFriendBlackMessage(com.lanmetix.imsdk.proto.message.FriendBlackMessage value) {
    value.getClass();
  if (messageBodyCase_ == 51
        && messageBody_ != com.lanmetix.imsdk.proto.message.FriendBlackMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.FriendBlackMessage.newBuilder((com.lanmetix.imsdk.proto.message.FriendBlackMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 51;
  }
  /**
   * <pre>
   * 好友拉（拉黑、取消拉黑）
   * </pre>
   */
  private void clearFriendBlackMessage() {
    if (messageBodyCase_ == 51) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 申请入群验证，非字段加入群
   * </pre>
   */
  public boolean hasInviteJoinGroupNoFriendMessage() {
    return messageBodyCase_ == 52;
  }
  /**
   * <pre>
   * 申请入群验证，非字段加入群
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
       return (com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 申请入群验证，非字段加入群
   * </pre>
   */
  private void setInviteJoinGroupNoFriendMessage(com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 52;
  }
  /**
   * <pre>
   * 申请入群验证，非字段加入群
   * </pre>
   */
  private void mergeInviteJoinGroupNoFriendMessage(com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage value) {
    value.getClass();
  if (messageBodyCase_ == 52
        && messageBody_ != com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage.newBuilder((com.lanmetix.imsdk.proto.message.InviteJoinGroupNoFriendMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 52;
  }
  /**
   * <pre>
   * 申请入群验证，非字段加入群
   * </pre>
   */
  private void clearInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群头像（9宫格）
   * </pre>
   */
  public boolean hasAvatarGroupMessage() {
    return messageBodyCase_ == 53;
  }
  /**
   * <pre>
   * 群头像（9宫格）
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.AvatarGroupMessage getAvatarGroupMessage() {
    if (messageBodyCase_ == 53) {
       return (com.lanmetix.imsdk.proto.message.AvatarGroupMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.AvatarGroupMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群头像（9宫格）
   * </pre>
   */
  private void setAvatarGroupMessage(com.lanmetix.imsdk.proto.message.AvatarGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 53;
  }
  /**
   * <pre>
   * 群头像（9宫格）
   * </pre>
   */
  private void mergeAvatarGroupMessage(com.lanmetix.imsdk.proto.message.AvatarGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 53
        && messageBody_ != com.lanmetix.imsdk.proto.message.AvatarGroupMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.AvatarGroupMessage.newBuilder((com.lanmetix.imsdk.proto.message.AvatarGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 53;
  }
  /**
   * <pre>
   * 群头像（9宫格）
   * </pre>
   */
  private void clearAvatarGroupMessage() {
    if (messageBodyCase_ == 53) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 跟新消息已读状态
   * </pre>
   */
  public boolean hasUpdateMsgReads() {
    return messageBodyCase_ == 54;
  }
  /**
   * <pre>
   * 跟新消息已读状态
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UpdateMsgReads getUpdateMsgReads() {
    if (messageBodyCase_ == 54) {
       return (com.lanmetix.imsdk.proto.message.UpdateMsgReads) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UpdateMsgReads.getDefaultInstance();
  }
  /**
   * <pre>
   * 跟新消息已读状态
   * </pre>
   */
  private void setUpdateMsgReads(com.lanmetix.imsdk.proto.message.UpdateMsgReads value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 54;
  }
  /**
   * <pre>
   * 跟新消息已读状态
   * </pre>
   */
  private void mergeUpdateMsgReads(com.lanmetix.imsdk.proto.message.UpdateMsgReads value) {
    value.getClass();
  if (messageBodyCase_ == 54
        && messageBody_ != com.lanmetix.imsdk.proto.message.UpdateMsgReads.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UpdateMsgReads.newBuilder((com.lanmetix.imsdk.proto.message.UpdateMsgReads) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 54;
  }
  /**
   * <pre>
   * 跟新消息已读状态
   * </pre>
   */
  private void clearUpdateMsgReads() {
    if (messageBodyCase_ == 54) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  public boolean hasScheduleDeleteMessage() {
    return messageBodyCase_ == 55;
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage getScheduleDeleteMessage() {
    if (messageBodyCase_ == 55) {
       return (com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  private void setScheduleDeleteMessage(com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 55;
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  private void mergeScheduleDeleteMessage(com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage value) {
    value.getClass();
  if (messageBodyCase_ == 55
        && messageBody_ != com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage.newBuilder((com.lanmetix.imsdk.proto.message.ScheduleDeleteMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 55;
  }
  /**
   * <pre>
   * 阅后即焚
   * </pre>
   */
  private void clearScheduleDeleteMessage() {
    if (messageBodyCase_ == 55) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 群闪烁
   * </pre>
   */
  public boolean hasGroupHairMessage() {
    return messageBodyCase_ == 56;
  }
  /**
   * <pre>
   * 群闪烁
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupHairMessage getGroupHairMessage() {
    if (messageBodyCase_ == 56) {
       return (com.lanmetix.imsdk.proto.message.GroupHairMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupHairMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 群闪烁
   * </pre>
   */
  private void setGroupHairMessage(com.lanmetix.imsdk.proto.message.GroupHairMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 56;
  }
  /**
   * <pre>
   * 群闪烁
   * </pre>
   */
  private void mergeGroupHairMessage(com.lanmetix.imsdk.proto.message.GroupHairMessage value) {
    value.getClass();
  if (messageBodyCase_ == 56
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupHairMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupHairMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupHairMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 56;
  }
  /**
   * <pre>
   * 群闪烁
   * </pre>
   */
  private void clearGroupHairMessage() {
    if (messageBodyCase_ == 56) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 用户注销
   * </pre>
   */
  public boolean hasUserAccountClose() {
    return messageBodyCase_ == 57;
  }
  /**
   * <pre>
   * 用户注销
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UserAccountClose getUserAccountClose() {
    if (messageBodyCase_ == 57) {
       return (com.lanmetix.imsdk.proto.message.UserAccountClose) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserAccountClose.getDefaultInstance();
  }
  /**
   * <pre>
   * 用户注销
   * </pre>
   */
  private void setUserAccountClose(com.lanmetix.imsdk.proto.message.UserAccountClose value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 57;
  }
  /**
   * <pre>
   * 用户注销
   * </pre>
   */
  private void mergeUserAccountClose(com.lanmetix.imsdk.proto.message.UserAccountClose value) {
    value.getClass();
  if (messageBodyCase_ == 57
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserAccountClose.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserAccountClose.newBuilder((com.lanmetix.imsdk.proto.message.UserAccountClose) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 57;
  }
  /**
   * <pre>
   * 用户注销
   * </pre>
   */
  private void clearUserAccountClose() {
    if (messageBodyCase_ == 57) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 验证用户功能权限
   * </pre>
   */
  public boolean hasCheckUserAuthority() {
    return messageBodyCase_ == 58;
  }
  /**
   * <pre>
   * 验证用户功能权限
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.CheckUserAuthority getCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
       return (com.lanmetix.imsdk.proto.message.CheckUserAuthority) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.CheckUserAuthority.getDefaultInstance();
  }
  /**
   * <pre>
   * 验证用户功能权限
   * </pre>
   */
  private void setCheckUserAuthority(com.lanmetix.imsdk.proto.message.CheckUserAuthority value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 58;
  }
  /**
   * <pre>
   * 验证用户功能权限
   * </pre>
   */
  private void mergeCheckUserAuthority(com.lanmetix.imsdk.proto.message.CheckUserAuthority value) {
    value.getClass();
  if (messageBodyCase_ == 58
        && messageBody_ != com.lanmetix.imsdk.proto.message.CheckUserAuthority.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.CheckUserAuthority.newBuilder((com.lanmetix.imsdk.proto.message.CheckUserAuthority) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 58;
  }
  /**
   * <pre>
   * 验证用户功能权限
   * </pre>
   */
  private void clearCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 系统禁用层
   * </pre>
   */
  public boolean hasSystemBannedMessage() {
    return messageBodyCase_ == 59;
  }
  /**
   * <pre>
   * 系统禁用层
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.SystemBannedMessage getSystemBannedMessage() {
    if (messageBodyCase_ == 59) {
       return (com.lanmetix.imsdk.proto.message.SystemBannedMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.SystemBannedMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 系统禁用层
   * </pre>
   */
  private void setSystemBannedMessage(com.lanmetix.imsdk.proto.message.SystemBannedMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 59;
  }
  /**
   * <pre>
   * 系统禁用层
   * </pre>
   */
  private void mergeSystemBannedMessage(com.lanmetix.imsdk.proto.message.SystemBannedMessage value) {
    value.getClass();
  if (messageBodyCase_ == 59
        && messageBody_ != com.lanmetix.imsdk.proto.message.SystemBannedMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.SystemBannedMessage.newBuilder((com.lanmetix.imsdk.proto.message.SystemBannedMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 59;
  }
  /**
   * <pre>
   * 系统禁用层
   * </pre>
   */
  private void clearSystemBannedMessage() {
    if (messageBodyCase_ == 59) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *对群系统事件监听
   * </pre>
   */
  public boolean hasUserGroupsEventMessage() {
    return messageBodyCase_ == 60;
  }
  /**
   * <pre>
   *对群系统事件监听
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UserGroupsEventMessage getUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
       return (com.lanmetix.imsdk.proto.message.UserGroupsEventMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserGroupsEventMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *对群系统事件监听
   * </pre>
   */
  private void setUserGroupsEventMessage(com.lanmetix.imsdk.proto.message.UserGroupsEventMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 60;
  }
  /**
   * <pre>
   *对群系统事件监听
   * </pre>
   */
  private void mergeUserGroupsEventMessage(com.lanmetix.imsdk.proto.message.UserGroupsEventMessage value) {
    value.getClass();
  if (messageBodyCase_ == 60
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserGroupsEventMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserGroupsEventMessage.newBuilder((com.lanmetix.imsdk.proto.message.UserGroupsEventMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 60;
  }
  /**
   * <pre>
   *对群系统事件监听
   * </pre>
   */
  private void clearUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *U群用户事件监听
   * </pre>
   */
  public boolean hasUserGroupUserEventMessage() {
    return messageBodyCase_ == 61;
  }
  /**
   * <pre>
   *U群用户事件监听
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage getUserGroupUserEventMessage() {
    if (messageBodyCase_ == 61) {
       return (com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *U群用户事件监听
   * </pre>
   */
  private void setUserGroupUserEventMessage(com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 61;
  }
  /**
   * <pre>
   *U群用户事件监听
   * </pre>
   */
  private void mergeUserGroupUserEventMessage(com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage value) {
    value.getClass();
  if (messageBodyCase_ == 61
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage.newBuilder((com.lanmetix.imsdk.proto.message.UserGroupUserEventMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 61;
  }
  /**
   * <pre>
   *U群用户事件监听
   * </pre>
   */
  private void clearUserGroupUserEventMessage() {
    if (messageBodyCase_ == 61) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *签到提醒的消息
   * </pre>
   */
  public boolean hasSignInReminderMessage() {
    return messageBodyCase_ == 62;
  }
  /**
   * <pre>
   *签到提醒的消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.SignInReminderMessage getSignInReminderMessage() {
    if (messageBodyCase_ == 62) {
       return (com.lanmetix.imsdk.proto.message.SignInReminderMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.SignInReminderMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *签到提醒的消息
   * </pre>
   */
  private void setSignInReminderMessage(com.lanmetix.imsdk.proto.message.SignInReminderMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 62;
  }
  /**
   * <pre>
   *签到提醒的消息
   * </pre>
   */
  private void mergeSignInReminderMessage(com.lanmetix.imsdk.proto.message.SignInReminderMessage value) {
    value.getClass();
  if (messageBodyCase_ == 62
        && messageBody_ != com.lanmetix.imsdk.proto.message.SignInReminderMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.SignInReminderMessage.newBuilder((com.lanmetix.imsdk.proto.message.SignInReminderMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 62;
  }
  /**
   * <pre>
   *签到提醒的消息
   * </pre>
   */
  private void clearSignInReminderMessage() {
    if (messageBodyCase_ == 62) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *用户对话时候转换的配置消息
   * </pre>
   */
  public boolean hasUserTranslateConfigUploadMessage() {
    return messageBodyCase_ == 63;
  }
  /**
   * <pre>
   *用户对话时候转换的配置消息
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
    if (messageBodyCase_ == 63) {
       return (com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *用户对话时候转换的配置消息
   * </pre>
   */
  private void setUserTranslateConfigUploadMessage(com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 63;
  }
  /**
   * <pre>
   *用户对话时候转换的配置消息
   * </pre>
   */
  private void mergeUserTranslateConfigUploadMessage(com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage value) {
    value.getClass();
  if (messageBodyCase_ == 63
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage.newBuilder((com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 63;
  }
  /**
   * <pre>
   *用户对话时候转换的配置消息
   * </pre>
   */
  private void clearUserTranslateConfigUploadMessage() {
    if (messageBodyCase_ == 63) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *跨渠道 发送消息
   * </pre>
   *
   * <code>string toChannel = 64;</code>
   */
  public java.lang.String getToChannel() {
    return toChannel_;
  }
  /**
   * <pre>
   *跨渠道 发送消息
   * </pre>
   *
   * <code>string toChannel = 64;</code>
   */
  public com.google.protobuf.ByteString
      getToChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toChannel_);
  }
  /**
   * <pre>
   *跨渠道 发送消息
   * </pre>
   *
   * <code>string toChannel = 64;</code>
   */
  private void setToChannel(
      java.lang.String value) {
    value.getClass();
  
    toChannel_ = value;
  }
  /**
   * <pre>
   *跨渠道 发送消息
   * </pre>
   *
   * <code>string toChannel = 64;</code>
   */
  private void clearToChannel() {
    
    toChannel_ = getDefaultInstance().getToChannel();
  }
  /**
   * <pre>
   *跨渠道 发送消息
   * </pre>
   *
   * <code>string toChannel = 64;</code>
   */
  private void setToChannelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toChannel_ = value.toStringUtf8();
  }

  /**
   * <pre>
   *群被加入黑名单
   * </pre>
   */
  public boolean hasInviteJoinGroupBlackFriendMessage() {
    return messageBodyCase_ == 65;
  }
  /**
   * <pre>
   *群被加入黑名单
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
    if (messageBodyCase_ == 65) {
       return (com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *群被加入黑名单
   * </pre>
   */
  private void setInviteJoinGroupBlackFriendMessage(com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 65;
  }
  /**
   * <pre>
   *群被加入黑名单
   * </pre>
   */
  private void mergeInviteJoinGroupBlackFriendMessage(com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage value) {
    value.getClass();
  if (messageBodyCase_ == 65
        && messageBody_ != com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage.newBuilder((com.lanmetix.imsdk.proto.message.InviteJoinGroupBlackFriendMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 65;
  }
  /**
   * <pre>
   *群被加入黑名单
   * </pre>
   */
  private void clearInviteJoinGroupBlackFriendMessage() {
    if (messageBodyCase_ == 65) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *用户操作状态
   * </pre>
   */
  public boolean hasUserOperationStatus() {
    return messageBodyCase_ == 66;
  }
  /**
   * <pre>
   *用户操作状态
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.UserOperationStatus getUserOperationStatus() {
    if (messageBodyCase_ == 66) {
       return (com.lanmetix.imsdk.proto.message.UserOperationStatus) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.UserOperationStatus.getDefaultInstance();
  }
  /**
   * <pre>
   *用户操作状态
   * </pre>
   */
  private void setUserOperationStatus(com.lanmetix.imsdk.proto.message.UserOperationStatus value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 66;
  }
  /**
   * <pre>
   *用户操作状态
   * </pre>
   */
  private void mergeUserOperationStatus(com.lanmetix.imsdk.proto.message.UserOperationStatus value) {
    value.getClass();
  if (messageBodyCase_ == 66
        && messageBody_ != com.lanmetix.imsdk.proto.message.UserOperationStatus.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.UserOperationStatus.newBuilder((com.lanmetix.imsdk.proto.message.UserOperationStatus) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 66;
  }
  /**
   * <pre>
   *用户操作状态
   * </pre>
   */
  private void clearUserOperationStatus() {
    if (messageBodyCase_ == 66) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 聊天已读的状态（目前用于阅后即焚使用）
   * </pre>
   */
  public boolean hasDialogReadTagChangeEventMessage() {
    return messageBodyCase_ == 67;
  }
  /**
   * <pre>
   * 聊天已读的状态（目前用于阅后即焚使用）
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
    if (messageBodyCase_ == 67) {
       return (com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 聊天已读的状态（目前用于阅后即焚使用）
   * </pre>
   */
  private void setDialogReadTagChangeEventMessage(com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 67;
  }
  /**
   * <pre>
   * 聊天已读的状态（目前用于阅后即焚使用）
   * </pre>
   */
  private void mergeDialogReadTagChangeEventMessage(com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage value) {
    value.getClass();
  if (messageBodyCase_ == 67
        && messageBody_ != com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage.newBuilder((com.lanmetix.imsdk.proto.message.DialogReadTagChangeEventMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 67;
  }
  /**
   * <pre>
   * 聊天已读的状态（目前用于阅后即焚使用）
   * </pre>
   */
  private void clearDialogReadTagChangeEventMessage() {
    if (messageBodyCase_ == 67) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 支付状态
   * </pre>
   */
  public boolean hasPaymentNoticeMessage() {
    return messageBodyCase_ == 68;
  }
  /**
   * <pre>
   * 支付状态
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.PaymentNoticeMessage getPaymentNoticeMessage() {
    if (messageBodyCase_ == 68) {
       return (com.lanmetix.imsdk.proto.message.PaymentNoticeMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.PaymentNoticeMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 支付状态
   * </pre>
   */
  private void setPaymentNoticeMessage(com.lanmetix.imsdk.proto.message.PaymentNoticeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 68;
  }
  /**
   * <pre>
   * 支付状态
   * </pre>
   */
  private void mergePaymentNoticeMessage(com.lanmetix.imsdk.proto.message.PaymentNoticeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 68
        && messageBody_ != com.lanmetix.imsdk.proto.message.PaymentNoticeMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.PaymentNoticeMessage.newBuilder((com.lanmetix.imsdk.proto.message.PaymentNoticeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 68;
  }
  /**
   * <pre>
   * 支付状态
   * </pre>
   */
  private void clearPaymentNoticeMessage() {
    if (messageBodyCase_ == 68) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   * 收到红包
   * </pre>
   */
  public boolean hasReceiveRedPacketMessage() {
    return messageBodyCase_ == 69;
  }
  /**
   * <pre>
   * 收到红包
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage getReceiveRedPacketMessage() {
    if (messageBodyCase_ == 69) {
       return (com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage.getDefaultInstance();
  }
  /**
   * <pre>
   * 收到红包
   * </pre>
   */
  private void setReceiveRedPacketMessage(com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 69;
  }
  /**
   * <pre>
   * 收到红包
   * </pre>
   */
  private void mergeReceiveRedPacketMessage(com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage value) {
    value.getClass();
  if (messageBodyCase_ == 69
        && messageBody_ != com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage.newBuilder((com.lanmetix.imsdk.proto.message.ReceiveRedPacketMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 69;
  }
  /**
   * <pre>
   * 收到红包
   * </pre>
   */
  private void clearReceiveRedPacketMessage() {
    if (messageBodyCase_ == 69) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  /**
   * <pre>
   *全员禁言
   * </pre>
   */
  public boolean hasGroupAllForbidMessage() {
    return messageBodyCase_ == 70;
  }
  /**
   * <pre>
   *全员禁言
   * </pre>
   */
  public com.lanmetix.imsdk.proto.message.GroupAllForbidMessage getGroupAllForbidMessage() {
    if (messageBodyCase_ == 70) {
       return (com.lanmetix.imsdk.proto.message.GroupAllForbidMessage) messageBody_;
    }
    return com.lanmetix.imsdk.proto.message.GroupAllForbidMessage.getDefaultInstance();
  }
  /**
   * <pre>
   *全员禁言
   * </pre>
   */
  private void setGroupAllForbidMessage(com.lanmetix.imsdk.proto.message.GroupAllForbidMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 70;
  }
  /**
   * <pre>
   *全员禁言
   * </pre>
   */
  private void mergeGroupAllForbidMessage(com.lanmetix.imsdk.proto.message.GroupAllForbidMessage value) {
    value.getClass();
  if (messageBodyCase_ == 70
        && messageBody_ != com.lanmetix.imsdk.proto.message.GroupAllForbidMessage.getDefaultInstance()) {
      messageBody_ = com.lanmetix.imsdk.proto.message.GroupAllForbidMessage.newBuilder((com.lanmetix.imsdk.proto.message.GroupAllForbidMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 70;
  }
  /**
   * <pre>
   *全员禁言
   * </pre>
   */
  private void clearGroupAllForbidMessage() {
    if (messageBodyCase_ == 70) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.lanmetix.imsdk.proto.message.IMServerMessage.Builder newBuilder() {
    return (com.lanmetix.imsdk.proto.message.IMServerMessage.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static com.lanmetix.imsdk.proto.message.IMServerMessage.Builder newBuilder(com.lanmetix.imsdk.proto.message.IMServerMessage prototype) {
    return (com.lanmetix.imsdk.proto.message.IMServerMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lanmetix.imsdk.proto.message.IMServerMessage, Builder>
      implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 信息类型
     * </pre>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType getSMsgType2() {
      return instance.getSMsgType();
    }

    /**
     * <pre>
     * 创建群聊信息
     * </pre>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setCreateGroupMessage(
        com.lanmetix.imsdk.proto.message.CreateGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateGroupMessage(builderForValue.build());
      return this;
    }

    /**
     * <pre>
     * 发送者
     * </pre>
     *
     * <code>string from = 1;</code>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setFrom3(
        java.lang.String value) {
      copyOnWrite();
      instance.setFrom(value);
      return this;
    }

    /**
     * <pre>
     * 发送者头像地址
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setIcon3(
        java.lang.String value) {
      copyOnWrite();
      instance.setIcon(value);
      return this;
    }

    /**
     * <pre>
     * 被邀请入群的同意与拒绝信息
     * </pre>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setInviteConfirmGroupMessage(
        com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage value) {
      copyOnWrite();
      instance.setInviteConfirmGroupMessage(value);
      return this;
    }

    /**
     * <pre>
     * 发送者昵称（Server使用）
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setNick3(
        java.lang.String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }

    /**
     * <pre>
     * 消息ID（服务器自动生成）
     * </pre>
     *
     * <code>string s_msg_id = 7;</code>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setSMsgId3(
        java.lang.String value) {
      copyOnWrite();
      instance.setSMsgId(value);
      return this;
    }

    /**
     * <pre>
     * 信息类型
     * </pre>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setSMsgType2(com.lanmetix.imsdk.proto.message.IMServerMessage.ServerMsgType value) {
      copyOnWrite();
      instance.setSMsgType(value);
      return this;
    }

    /**
     * <pre>
     * 消息发送时间（服务器）
     * </pre>
     *
     * <code>int64 send_time = 6;</code>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setSendTime3(long value) {
      copyOnWrite();
      instance.setSendTime(value);
      return this;
    }

    /**
     * <pre>
     * 接受者
     * </pre>
     *
     * <code>string to = 4;</code>
     */
    public com.lanmetix.imsdk.proto.message.IMServerMessage.Builder setTo3(
        java.lang.String value) {
      copyOnWrite();
      instance.setTo(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.lanmetix.imsdk.proto.message.IMServerMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
              "messageBody_", "messageBodyCase_", "from_", "nick_", "icon_", "to_", "sMsgType_",
              "sendTime_", "sMsgId_", CreateGroupMessage.class, JoinReqGroupMessage.class,
              JoinConfirmGroupMessage.class, OutGroupMessage.class, KickGroupMessage.class,
              DelGroupMessage.class, TransferOwnerMessage.class, GroupStatusMessage.class,
              NoticeGroupMessage.class, NameGroupMessage.class, AdminGroupMessage.class,
              InviteJoinRepGroupMessage.class, InviteConfirmGroupMessage.class, GroupTipChatMessage.class,
              GroupCloseSearchUserMessage.class, FriendInviteMessage.class, FriendConfirmMessage.class,
              FriendDelMessage.class, FriendSayMessage.class, NoticeMessage.class,
              UserForcedOffline.class, SynchroMessage.class, RegisterWelcomeMessage.class,
              ServerChatMessage.class, "toSource_", DelGroupNotice.class, UserPcLineStatus.class,
              DelMsgMessage.class, SnapchatMessage.class, GroupSingleForbidMessage.class,
              FriendMessage.class, FriendLineStatus.class, IMChatMessage.class, ReCallNoticeMessage.class,
              GroupShockMessage.class, ChatMessageError.class, CustomEvent.class,
              MsgHaveReadMessage.class, FriendBlackMessage.class, InviteJoinGroupNoFriendMessage.class,
              AvatarGroupMessage.class, UpdateMsgReads.class, ScheduleDeleteMessage.class,
              GroupHairMessage.class, UserAccountClose.class, CheckUserAuthority.class,
              SystemBannedMessage.class, UserGroupsEventMessage.class, UserGroupUserEventMessage.class,
              SignInReminderMessage.class, UserTranslateConfigUploadMessage.class, "toChannel_",
              InviteJoinGroupBlackFriendMessage.class, UserOperationStatus.class,
              DialogReadTagChangeEventMessage.class, PaymentNoticeMessage.class,
              ReceiveRedPacketMessage.class, GroupAllForbidMessage.class};
          java.lang.String info =
              "\0A\u0001\0\u0001FA\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\u0002\u0007\u0208\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0\u0015<\0\u0016<\0\u0018<\0\u0019<\0\u001a<\0\u001b<\0\u001c<\0\u001d<\0\u001e<\0\u001f<\0 <\0!\u0208\"<\0#<\0$<\0%<\0&<\0'<\0(<\0*<\0+<\0.<\0/<\u00000<\u00002<\u00003<\u00004<\u00005<\u00006<\u00007<\08<\09<\0:<\0;<\0<<\0=<\0><\0?<\0@\u0208A<\0B<\0C<\0D<\0E<\0F<\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lanmetix.imsdk.proto.message.IMServerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.lanmetix.imsdk.proto.message.IMServerMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.lanmetix.imsdk.proto.message.IMServerMessage>(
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


  private static final com.lanmetix.imsdk.proto.message.IMServerMessage DEFAULT_INSTANCE;
  static {
    IMServerMessage defaultInstance = new IMServerMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IMServerMessage.class, defaultInstance);
  }

  public static com.lanmetix.imsdk.proto.message.IMServerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.lanmetix.imsdk.proto.message.IMServerMessage> PARSER;

  public static com.google.protobuf.Parser<com.lanmetix.imsdk.proto.message.IMServerMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public enum MessageBodyCase {
    CREATEGROUPMESSAGE(8),
    JOINREQGROUPMESSAGE(9),
    JOINCONFIRMGROUPMESSAGE(10),
    OUTGROUPMESSAGE(11),
    KICKGROUPMESSAGE(12),
    DELGROUPMESSAGE(13),
    TRANSFEROWNERMESSAGE(14),
    GROUPSTATUSMESSAGE(15),
    NOTICEGROUPMESSAGE(16),
    NAMEGROUPMESSAGE(17),
    ADMINGROUPMESSAGE(18),
    AVATARGROUPMESSAGE(53),
    INVITEJOINREPGROUPMESSAGE(19),
    INVITECONFIRMGROUPMESSAGE(20),
    GROUPTIPCHATMESSAGE(21),
    GROUPCLOSESEARCHUSERMESSAGE(22),
    FRIENDINVITEMESSAGE(24),
    FRIENDCONFIRMMESSAGE(25),
    FRIENDDELMESSAGE(26),
    FRIENDSAYMESSAGE(27),
    NOTICEMESSAGE(28),
    USERFORCEDOFFLINE(29),
    SYNCHROMESSAGE(30),
    REGISTERWELCOMEMESSAGE(31),
    SERVERCHATMESSAGE(32),
    DELGROUPNOTICE(34),
    USERPCLINESTATUS(35),
    DELMSGMESSAGE(36),
    SNAPCHATMESSAGE(37),
    GROUPSINGLEFORBIDMESSAGE(38),
    FRIENDMESSAGE(39),
    FRIENDLINESTATUS(40),
    CHATMESSAGE(42),
    RECALLNOTICEMESSAGE(43),
    GROUPSHOCKMESSAGE(46),
    CHATMESSAGEERROR(47),
    CUSTOMEVENT(48),
    MSGHAVEREADMESSAGE(50),
    FRIENDBLACKMESSAGE(51),
    INVITEJOINGROUPNOFRIENDMESSAGE(52),
    UPDATEMSGREADS(54),
    SCHEDULEDELETEMESSAGE(55),
    GROUPHAIRMESSAGE(56),
    USERACCOUNTCLOSE(57),
    CHECKUSERAUTHORITY(58),
    SYSTEMBANNEDMESSAGE(59),
    USERGROUPSEVENTMESSAGE(60),
    USERGROUPUSEREVENTMESSAGE(61),
    SIGNINREMINDERMESSAGE(62),
    USERTRANSLATECONFIGUPLOADMESSAGE(63),
    INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
    USEROPERATIONSTATUS(66),
    DIALOGREADTAGCHANGEEVENTMESSAGE(67),
    PAYMENTNOTICEMESSAGE(68),
    RECEIVEREDPACKETMESSAGE(69),
    GROUPALLFORBIDMESSAGE(70),
    MESSAGEBODY_NOT_SET(0);
    private final int value;
    private MessageBodyCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    @java.lang.Deprecated
    public static MessageBodyCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageBodyCase forNumber(int value) {
      switch (value) {
        case 8: return CREATEGROUPMESSAGE;
        case 9: return JOINREQGROUPMESSAGE;
        case 10: return JOINCONFIRMGROUPMESSAGE;
        case 11: return OUTGROUPMESSAGE;
        case 12: return KICKGROUPMESSAGE;
        case 13: return DELGROUPMESSAGE;
        case 14: return TRANSFEROWNERMESSAGE;
        case 15: return GROUPSTATUSMESSAGE;
        case 16: return NOTICEGROUPMESSAGE;
        case 17: return NAMEGROUPMESSAGE;
        case 18: return ADMINGROUPMESSAGE;
        case 53: return AVATARGROUPMESSAGE;
        case 19: return INVITEJOINREPGROUPMESSAGE;
        case 20: return INVITECONFIRMGROUPMESSAGE;
        case 21: return GROUPTIPCHATMESSAGE;
        case 22: return GROUPCLOSESEARCHUSERMESSAGE;
        case 24: return FRIENDINVITEMESSAGE;
        case 25: return FRIENDCONFIRMMESSAGE;
        case 26: return FRIENDDELMESSAGE;
        case 27: return FRIENDSAYMESSAGE;
        case 28: return NOTICEMESSAGE;
        case 29: return USERFORCEDOFFLINE;
        case 30: return SYNCHROMESSAGE;
        case 31: return REGISTERWELCOMEMESSAGE;
        case 32: return SERVERCHATMESSAGE;
        case 34: return DELGROUPNOTICE;
        case 35: return USERPCLINESTATUS;
        case 36: return DELMSGMESSAGE;
        case 37: return SNAPCHATMESSAGE;
        case 38: return GROUPSINGLEFORBIDMESSAGE;
        case 39: return FRIENDMESSAGE;
        case 40: return FRIENDLINESTATUS;
        case 42: return CHATMESSAGE;
        case 43: return RECALLNOTICEMESSAGE;
        case 46: return GROUPSHOCKMESSAGE;
        case 47: return CHATMESSAGEERROR;
        case 48: return CUSTOMEVENT;
        case 50: return MSGHAVEREADMESSAGE;
        case 51: return FRIENDBLACKMESSAGE;
        case 52: return INVITEJOINGROUPNOFRIENDMESSAGE;
        case 54: return UPDATEMSGREADS;
        case 55: return SCHEDULEDELETEMESSAGE;
        case 56: return GROUPHAIRMESSAGE;
        case 57: return USERACCOUNTCLOSE;
        case 58: return CHECKUSERAUTHORITY;
        case 59: return SYSTEMBANNEDMESSAGE;
        case 60: return USERGROUPSEVENTMESSAGE;
        case 61: return USERGROUPUSEREVENTMESSAGE;
        case 62: return SIGNINREMINDERMESSAGE;
        case 63: return USERTRANSLATECONFIGUPLOADMESSAGE;
        case 65: return INVITEJOINGROUPBLACKFRIENDMESSAGE;
        case 66: return USEROPERATIONSTATUS;
        case 67: return DIALOGREADTAGCHANGEEVENTMESSAGE;
        case 68: return PAYMENTNOTICEMESSAGE;
        case 69: return RECEIVEREDPACKETMESSAGE;
        case 70: return GROUPALLFORBIDMESSAGE;
        case 0: return MESSAGEBODY_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public enum ServerMsgType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * 通知信息
     * </pre>
     *
     * <code>NoticeMessage = 0;</code>
     */
    NoticeMessage(0),
    /**
     * <code>RegisterWelcomeMessage = 1;</code>
     */
    RegisterWelcomeMessage(1),
    /**
     * <code>SynchroMessage = 2;</code>
     */
    SynchroMessage(2),
    /**
     * <code>ChatMessage = 3;</code>
     */
    ChatMessage(3),
    /**
     * <code>DelMsgMessage = 4;</code>
     */
    DelMsgMessage(4),
    /**
     * <code>AuthorityMessage = 5;</code>
     */
    AuthorityMessage(5),
    /**
     * <code>UpdateSensitiveWordMessage = 6;</code>
     */
    UpdateSensitiveWordMessage(6),
    /**
     * <code>UserTranslateConfigUploadMessage = 7;</code>
     */
    UserTranslateConfigUploadMessage(7),
    /**
     * <code>RoleChangeMessage = 8;</code>
     */
    RoleChangeMessage(8),
    /**
     * <pre>
     * 朋友信息
     * </pre>
     *
     * <code>FriendInviteMessage = 101;</code>
     */
    FriendInviteMessage(101),
    /**
     * <code>FriendConfirmMessage = 102;</code>
     */
    FriendConfirmMessage(102),
    /**
     * <code>FriendDelMessage = 103;</code>
     */
    FriendDelMessage(103),
    /**
     * <code>FriendSayMessage = 104;</code>
     */
    FriendSayMessage(104),
    /**
     * <code>NullFriendMessage = 105;</code>
     */
    NullFriendMessage(105),
    /**
     * <code>BlackFriendMessage = 106;</code>
     */
    BlackFriendMessage(106),
    /**
     * <pre>
     * 群组信息
     * </pre>
     *
     * <code>CreateGroupMessage = 200;</code>
     */
    CreateGroupMessage(200),
    /**
     * <code>JoinReqGroupMessage = 201;</code>
     */
    JoinReqGroupMessage(201),
    /**
     * <code>JoinConfirmGroupMessage = 202;</code>
     */
    JoinConfirmGroupMessage(202),
    /**
     * <code>OutGroupMessage = 203;</code>
     */
    OutGroupMessage(203),
    /**
     * <code>KickGroupMessage = 204;</code>
     */
    KickGroupMessage(204),
    /**
     * <code>DelGroupMessage = 205;</code>
     */
    DelGroupMessage(205),
    /**
     * <code>TransferOwnerMessage = 206;</code>
     */
    TransferOwnerMessage(206),
    /**
     * <code>EstoppelGroupMessage = 207;</code>
     */
    EstoppelGroupMessage(207),
    /**
     * <code>NoticeGroupMessage = 208;</code>
     */
    NoticeGroupMessage(208),
    /**
     * <code>LockAndNoGroupMessage = 209;</code>
     */
    LockAndNoGroupMessage(209),
    /**
     * <code>NameGroupMessage = 210;</code>
     */
    NameGroupMessage(210),
    /**
     * <code>AdminGroupMessage = 211;</code>
     */
    AdminGroupMessage(211),
    /**
     * <code>NoChatGroupMessage = 212;</code>
     */
    NoChatGroupMessage(212),
    /**
     * <code>JoinVerifyGroupMessage = 213;</code>
     */
    JoinVerifyGroupMessage(213),
    /**
     * <code>InviteJoinRepGroupMessage = 214;</code>
     */
    InviteJoinRepGroupMessage(214),
    /**
     * <code>InviteConfirmGroupMessage = 215;</code>
     */
    InviteConfirmGroupMessage(215),
    /**
     * <code>MemberNoGroupMessage = 216;</code>
     */
    MemberNoGroupMessage(216),
    /**
     * <code>NullGroupMessage = 217;</code>
     */
    NullGroupMessage(217),
    /**
     * <code>GroupNoChatMessage = 218;</code>
     */
    GroupNoChatMessage(218),
    /**
     * <code>DelGroupNotice = 219;</code>
     */
    DelGroupNotice(219),
    /**
     * <code>SnapchatMessage = 220;</code>
     */
    SnapchatMessage(220),
    /**
     * <code>GroupSingleForbidMessage = 221;</code>
     */
    GroupSingleForbidMessage(221),
    /**
     * <code>MemberGroupForbidMessage = 222;</code>
     */
    MemberGroupForbidMessage(222),
    /**
     * <pre>
     *双向删除
     * </pre>
     *
     * <code>BilateralDelMessage = 224;</code>
     */
    BilateralDelMessage(224),
    /**
     * <code>ReCallNoticeMessage = 225;</code>
     */
    ReCallNoticeMessage(225),
    /**
     * <pre>
     * 显示群头像信息
     * </pre>
     *
     * <code>ShowGroupMemberMessage = 226;</code>
     */
    ShowGroupMemberMessage(226),
    /**
     * <code>GroupShockMessage = 229;</code>
     */
    GroupShockMessage(229),
    /**
     * <code>InviteJoinGroupNoFriendMessage = 230;</code>
     */
    InviteJoinGroupNoFriendMessage(230),
    /**
     * <code>AvatarGroupMessage = 231;</code>
     */
    AvatarGroupMessage(231),
    /**
     * <code>ScheduleDeleteMessage = 232;</code>
     */
    ScheduleDeleteMessage(232),
    /**
     * <code>GroupHairMessage = 233;</code>
     */
    GroupHairMessage(233),
    /**
     * <code>GroupIsAllowNetCallMessage = 234;</code>
     */
    GroupIsAllowNetCallMessage(234),
    /**
     * <code>SignInReminderMessage = 235;</code>
     */
    SignInReminderMessage(235),
    /**
     * <pre>
     * 群消息免打扰
     * </pre>
     *
     * <code>GroupMessageInform = 236;</code>
     */
    GroupMessageInform(236),
    /**
     * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
     */
    InviteJoinGroupBlackFriendMessage(237),
    /**
     * <pre>
     * 显示历史信息标示
     * </pre>
     *
     * <code>IsShowHistoryMessage = 238;</code>
     */
    IsShowHistoryMessage(238),
    /**
     * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
     */
    UpdateGroupInformStatusForAdminSystem(239),
    /**
     * <code>GroupCloseSearchUserMessage = 240;</code>
     */
    GroupCloseSearchUserMessage(240),
    /**
     * <pre>
     * 已经下线
     * </pre>
     *
     * <code>UserForcedOffline = 500;</code>
     */
    UserForcedOffline(500),
    /**
     * <code>UserPcLineStatus = 501;</code>
     */
    UserPcLineStatus(501),
    /**
     * <code>FriendLineStatus = 502;</code>
     */
    FriendLineStatus(502),
    /**
     * <pre>
     * 消息错误提示
     * </pre>
     *
     * <code>ChatMessageError = 503;</code>
     */
    ChatMessageError(503),
    /**
     * <pre>
     * 自定义事件（主要是对聊天消息）
     * </pre>
     *
     * <code>CustomEvent = 504;</code>
     */
    CustomEvent(504),
    /**
     * <pre>
     * 标记已读消息
     * </pre>
     *
     * <code>MsgHaveReadMessage = 505;</code>
     */
    MsgHaveReadMessage(505),
    /**
     * <pre>
     * 更新信息已读表
     * </pre>
     *
     * <code>UpdateMsgReads = 506;</code>
     */
    UpdateMsgReads(506),
    /**
     * <pre>
     * 用户注销
     * </pre>
     *
     * <code>UserAccountClose = 507;</code>
     */
    UserAccountClose(507),
    /**
     * <pre>
     * 系统被禁用
     * </pre>
     *
     * <code>SystemBan = 508;</code>
     */
    SystemBan(508),
    /**
     * <pre>
     *对群组统一的监听
     * </pre>
     *
     * <code>UserGroupsEventMessage = 509;</code>
     */
    UserGroupsEventMessage(509),
    /**
     * <pre>
     *U群用户事件监听
     * </pre>
     *
     * <code>UserGroupUserEventMessage = 510;</code>
     */
    UserGroupUserEventMessage(510),
    /**
     * <pre>
     * 用户操作状态
     * </pre>
     *
     * <code>UserOperationStatus = 511;</code>
     */
    UserOperationStatus(511),
    /**
     * <pre>
     *聊天业务的已读状态
     * </pre>
     *
     * <code>DialogReadTagChangeEventMessage = 512;</code>
     */
    DialogReadTagChangeEventMessage(512),
    /**
     * <pre>
     * 支付状态
     * </pre>
     *
     * <code>PaymentNoticeMessage = 513;</code>
     */
    PaymentNoticeMessage(513),
    /**
     * <pre>
     * 收到红包
     * </pre>
     *
     * <code>ReceiveRedPacketMessage = 514;</code>
     */
    ReceiveRedPacketMessage(514),
    /**
     * <pre>
     *全员禁言
     * </pre>
     *
     * <code>GroupAllForbidMessage = 515;</code>
     */
    GroupAllForbidMessage(515),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 通知信息
     * </pre>
     *
     * <code>NoticeMessage = 0;</code>
     */
    public static final int NoticeMessage_VALUE = 0;
    /**
     * <code>RegisterWelcomeMessage = 1;</code>
     */
    public static final int RegisterWelcomeMessage_VALUE = 1;
    /**
     * <code>SynchroMessage = 2;</code>
     */
    public static final int SynchroMessage_VALUE = 2;
    /**
     * <code>ChatMessage = 3;</code>
     */
    public static final int ChatMessage_VALUE = 3;
    /**
     * <code>DelMsgMessage = 4;</code>
     */
    public static final int DelMsgMessage_VALUE = 4;
    /**
     * <code>AuthorityMessage = 5;</code>
     */
    public static final int AuthorityMessage_VALUE = 5;
    /**
     * <code>UpdateSensitiveWordMessage = 6;</code>
     */
    public static final int UpdateSensitiveWordMessage_VALUE = 6;
    /**
     * <code>UserTranslateConfigUploadMessage = 7;</code>
     */
    public static final int UserTranslateConfigUploadMessage_VALUE = 7;
    /**
     * <code>RoleChangeMessage = 8;</code>
     */
    public static final int RoleChangeMessage_VALUE = 8;
    /**
     * <pre>
     * 朋友信息
     * </pre>
     *
     * <code>FriendInviteMessage = 101;</code>
     */
    public static final int FriendInviteMessage_VALUE = 101;
    /**
     * <code>FriendConfirmMessage = 102;</code>
     */
    public static final int FriendConfirmMessage_VALUE = 102;
    /**
     * <code>FriendDelMessage = 103;</code>
     */
    public static final int FriendDelMessage_VALUE = 103;
    /**
     * <code>FriendSayMessage = 104;</code>
     */
    public static final int FriendSayMessage_VALUE = 104;
    /**
     * <code>NullFriendMessage = 105;</code>
     */
    public static final int NullFriendMessage_VALUE = 105;
    /**
     * <code>BlackFriendMessage = 106;</code>
     */
    public static final int BlackFriendMessage_VALUE = 106;
    /**
     * <pre>
     * 群组信息
     * </pre>
     *
     * <code>CreateGroupMessage = 200;</code>
     */
    public static final int CreateGroupMessage_VALUE = 200;
    /**
     * <code>JoinReqGroupMessage = 201;</code>
     */
    public static final int JoinReqGroupMessage_VALUE = 201;
    /**
     * <code>JoinConfirmGroupMessage = 202;</code>
     */
    public static final int JoinConfirmGroupMessage_VALUE = 202;
    /**
     * <code>OutGroupMessage = 203;</code>
     */
    public static final int OutGroupMessage_VALUE = 203;
    /**
     * <code>KickGroupMessage = 204;</code>
     */
    public static final int KickGroupMessage_VALUE = 204;
    /**
     * <code>DelGroupMessage = 205;</code>
     */
    public static final int DelGroupMessage_VALUE = 205;
    /**
     * <code>TransferOwnerMessage = 206;</code>
     */
    public static final int TransferOwnerMessage_VALUE = 206;
    /**
     * <code>EstoppelGroupMessage = 207;</code>
     */
    public static final int EstoppelGroupMessage_VALUE = 207;
    /**
     * <code>NoticeGroupMessage = 208;</code>
     */
    public static final int NoticeGroupMessage_VALUE = 208;
    /**
     * <code>LockAndNoGroupMessage = 209;</code>
     */
    public static final int LockAndNoGroupMessage_VALUE = 209;
    /**
     * <code>NameGroupMessage = 210;</code>
     */
    public static final int NameGroupMessage_VALUE = 210;
    /**
     * <code>AdminGroupMessage = 211;</code>
     */
    public static final int AdminGroupMessage_VALUE = 211;
    /**
     * <code>NoChatGroupMessage = 212;</code>
     */
    public static final int NoChatGroupMessage_VALUE = 212;
    /**
     * <code>JoinVerifyGroupMessage = 213;</code>
     */
    public static final int JoinVerifyGroupMessage_VALUE = 213;
    /**
     * <code>InviteJoinRepGroupMessage = 214;</code>
     */
    public static final int InviteJoinRepGroupMessage_VALUE = 214;
    /**
     * <code>InviteConfirmGroupMessage = 215;</code>
     */
    public static final int InviteConfirmGroupMessage_VALUE = 215;
    /**
     * <code>MemberNoGroupMessage = 216;</code>
     */
    public static final int MemberNoGroupMessage_VALUE = 216;
    /**
     * <code>NullGroupMessage = 217;</code>
     */
    public static final int NullGroupMessage_VALUE = 217;
    /**
     * <code>GroupNoChatMessage = 218;</code>
     */
    public static final int GroupNoChatMessage_VALUE = 218;
    /**
     * <code>DelGroupNotice = 219;</code>
     */
    public static final int DelGroupNotice_VALUE = 219;
    /**
     * <code>SnapchatMessage = 220;</code>
     */
    public static final int SnapchatMessage_VALUE = 220;
    /**
     * <code>GroupSingleForbidMessage = 221;</code>
     */
    public static final int GroupSingleForbidMessage_VALUE = 221;
    /**
     * <code>MemberGroupForbidMessage = 222;</code>
     */
    public static final int MemberGroupForbidMessage_VALUE = 222;
    /**
     * <pre>
     *双向删除
     * </pre>
     *
     * <code>BilateralDelMessage = 224;</code>
     */
    public static final int BilateralDelMessage_VALUE = 224;
    /**
     * <code>ReCallNoticeMessage = 225;</code>
     */
    public static final int ReCallNoticeMessage_VALUE = 225;
    /**
     * <pre>
     * 显示群头像信息
     * </pre>
     *
     * <code>ShowGroupMemberMessage = 226;</code>
     */
    public static final int ShowGroupMemberMessage_VALUE = 226;
    /**
     * <code>GroupShockMessage = 229;</code>
     */
    public static final int GroupShockMessage_VALUE = 229;
    /**
     * <code>InviteJoinGroupNoFriendMessage = 230;</code>
     */
    public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
    /**
     * <code>AvatarGroupMessage = 231;</code>
     */
    public static final int AvatarGroupMessage_VALUE = 231;
    /**
     * <code>ScheduleDeleteMessage = 232;</code>
     */
    public static final int ScheduleDeleteMessage_VALUE = 232;
    /**
     * <code>GroupHairMessage = 233;</code>
     */
    public static final int GroupHairMessage_VALUE = 233;
    /**
     * <code>GroupIsAllowNetCallMessage = 234;</code>
     */
    public static final int GroupIsAllowNetCallMessage_VALUE = 234;
    /**
     * <code>SignInReminderMessage = 235;</code>
     */
    public static final int SignInReminderMessage_VALUE = 235;
    /**
     * <pre>
     * 群消息免打扰
     * </pre>
     *
     * <code>GroupMessageInform = 236;</code>
     */
    public static final int GroupMessageInform_VALUE = 236;
    /**
     * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
     */
    public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
    /**
     * <pre>
     * 显示历史信息标示
     * </pre>
     *
     * <code>IsShowHistoryMessage = 238;</code>
     */
    public static final int IsShowHistoryMessage_VALUE = 238;
    /**
     * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
     */
    public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
    /**
     * <code>GroupCloseSearchUserMessage = 240;</code>
     */
    public static final int GroupCloseSearchUserMessage_VALUE = 240;
    /**
     * <pre>
     * 已经下线
     * </pre>
     *
     * <code>UserForcedOffline = 500;</code>
     */
    public static final int UserForcedOffline_VALUE = 500;
    /**
     * <code>UserPcLineStatus = 501;</code>
     */
    public static final int UserPcLineStatus_VALUE = 501;
    /**
     * <code>FriendLineStatus = 502;</code>
     */
    public static final int FriendLineStatus_VALUE = 502;
    /**
     * <pre>
     * 消息错误提示
     * </pre>
     *
     * <code>ChatMessageError = 503;</code>
     */
    public static final int ChatMessageError_VALUE = 503;
    /**
     * <pre>
     * 自定义事件（主要是对聊天消息）
     * </pre>
     *
     * <code>CustomEvent = 504;</code>
     */
    public static final int CustomEvent_VALUE = 504;
    /**
     * <pre>
     * 标记已读消息
     * </pre>
     *
     * <code>MsgHaveReadMessage = 505;</code>
     */
    public static final int MsgHaveReadMessage_VALUE = 505;
    /**
     * <pre>
     * 更新信息已读表
     * </pre>
     *
     * <code>UpdateMsgReads = 506;</code>
     */
    public static final int UpdateMsgReads_VALUE = 506;
    /**
     * <pre>
     * 用户注销
     * </pre>
     *
     * <code>UserAccountClose = 507;</code>
     */
    public static final int UserAccountClose_VALUE = 507;
    /**
     * <pre>
     * 系统被禁用
     * </pre>
     *
     * <code>SystemBan = 508;</code>
     */
    public static final int SystemBan_VALUE = 508;
    /**
     * <pre>
     *对群组统一的监听
     * </pre>
     *
     * <code>UserGroupsEventMessage = 509;</code>
     */
    public static final int UserGroupsEventMessage_VALUE = 509;
    /**
     * <pre>
     *U群用户事件监听
     * </pre>
     *
     * <code>UserGroupUserEventMessage = 510;</code>
     */
    public static final int UserGroupUserEventMessage_VALUE = 510;
    /**
     * <pre>
     * 用户操作状态
     * </pre>
     *
     * <code>UserOperationStatus = 511;</code>
     */
    public static final int UserOperationStatus_VALUE = 511;
    /**
     * <pre>
     *聊天业务的已读状态
     * </pre>
     *
     * <code>DialogReadTagChangeEventMessage = 512;</code>
     */
    public static final int DialogReadTagChangeEventMessage_VALUE = 512;
    /**
     * <pre>
     * 支付状态
     * </pre>
     *
     * <code>PaymentNoticeMessage = 513;</code>
     */
    public static final int PaymentNoticeMessage_VALUE = 513;
    /**
     * <pre>
     * 收到红包
     * </pre>
     *
     * <code>ReceiveRedPacketMessage = 514;</code>
     */
    public static final int ReceiveRedPacketMessage_VALUE = 514;
    /**
     * <pre>
     *全员禁言
     * </pre>
     *
     * <code>GroupAllForbidMessage = 515;</code>
     */
    public static final int GroupAllForbidMessage_VALUE = 515;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @java.lang.Deprecated
    public static ServerMsgType valueOf(int value) {
      return forNumber(value);
    }

    public static ServerMsgType forNumber(int value) {
      switch (value) {
        case 0: return NoticeMessage;
        case 1: return RegisterWelcomeMessage;
        case 2: return SynchroMessage;
        case 3: return ChatMessage;
        case 4: return DelMsgMessage;
        case 5: return AuthorityMessage;
        case 6: return UpdateSensitiveWordMessage;
        case 7: return UserTranslateConfigUploadMessage;
        case 8: return RoleChangeMessage;
        case 101: return FriendInviteMessage;
        case 102: return FriendConfirmMessage;
        case 103: return FriendDelMessage;
        case 104: return FriendSayMessage;
        case 105: return NullFriendMessage;
        case 106: return BlackFriendMessage;
        case 200: return CreateGroupMessage;
        case 201: return JoinReqGroupMessage;
        case 202: return JoinConfirmGroupMessage;
        case 203: return OutGroupMessage;
        case 204: return KickGroupMessage;
        case 205: return DelGroupMessage;
        case 206: return TransferOwnerMessage;
        case 207: return EstoppelGroupMessage;
        case 208: return NoticeGroupMessage;
        case 209: return LockAndNoGroupMessage;
        case 210: return NameGroupMessage;
        case 211: return AdminGroupMessage;
        case 212: return NoChatGroupMessage;
        case 213: return JoinVerifyGroupMessage;
        case 214: return InviteJoinRepGroupMessage;
        case 215: return InviteConfirmGroupMessage;
        case 216: return MemberNoGroupMessage;
        case 217: return NullGroupMessage;
        case 218: return GroupNoChatMessage;
        case 219: return DelGroupNotice;
        case 220: return SnapchatMessage;
        case 221: return GroupSingleForbidMessage;
        case 222: return MemberGroupForbidMessage;
        case 224: return BilateralDelMessage;
        case 225: return ReCallNoticeMessage;
        case 226: return ShowGroupMemberMessage;
        case 229: return GroupShockMessage;
        case 230: return InviteJoinGroupNoFriendMessage;
        case 231: return AvatarGroupMessage;
        case 232: return ScheduleDeleteMessage;
        case 233: return GroupHairMessage;
        case 234: return GroupIsAllowNetCallMessage;
        case 235: return SignInReminderMessage;
        case 236: return GroupMessageInform;
        case 237: return InviteJoinGroupBlackFriendMessage;
        case 238: return IsShowHistoryMessage;
        case 239: return UpdateGroupInformStatusForAdminSystem;
        case 240: return GroupCloseSearchUserMessage;
        case 500: return UserForcedOffline;
        case 501: return UserPcLineStatus;
        case 502: return FriendLineStatus;
        case 503: return ChatMessageError;
        case 504: return CustomEvent;
        case 505: return MsgHaveReadMessage;
        case 506: return UpdateMsgReads;
        case 507: return UserAccountClose;
        case 508: return SystemBan;
        case 509: return UserGroupsEventMessage;
        case 510: return UserGroupUserEventMessage;
        case 511: return UserOperationStatus;
        case 512: return DialogReadTagChangeEventMessage;
        case 513: return PaymentNoticeMessage;
        case 514: return ReceiveRedPacketMessage;
        case 515: return GroupAllForbidMessage;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ServerMsgType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>() {
            @java.lang.Override
            public ServerMsgType findValueByNumber(int number) {
              return ServerMsgType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return ServerMsgTypeVerifier.INSTANCE;
    }

    public static final class ServerMsgTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      public static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new ServerMsgTypeVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return ServerMsgType.forNumber(number) != null;
      }
    };

    private final int value;

    private ServerMsgType(int value) {
      this.value = value;
    }
  }

}
