/*
 * Decodes a contact card: the constructor parses the bytes as a CardMessage and copies the user
 * id, name, nick name and head picture URL into fields that the getters return. fromBytes performs
 * the same construction.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.CardMessage;

/**
 * Business card payload decoded from a CardMessage.
 */
public class CardMsgContent extends MsgContent {

    private String userId;
    private String cardName;
    private String nickName;
    private String avatar;
    private CardMessage mCardMessage;

    /**
     * On a parse error the fields keep their defaults and the message stays null.
     */
    public CardMsgContent(byte[] content) {
        try {
            mCardMessage = CardMessage.parseFrom(content);
            userId = mCardMessage.getUserId();
            // cardName comes from the message's name and avatar from its head picture URL, so
            // these field names differ from the message's.
            cardName = mCardMessage.getName();
            nickName = mCardMessage.getNickName();
            avatar = mCardMessage.getHeadPicUrl();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static CardMsgContent fromBytes(byte[] bytes) {
        return new CardMsgContent(bytes);
    }

    public CardMessage getCardMessage() {
        return mCardMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "CardMsgContent{" +
                "userId='" + userId + '\'' +
                ", cardName='" + cardName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
