package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.GameStickersMessage;

/**
 * Game sticker payload (rock-paper-scissors or dice): type picks the game, result the outcome
 * ("1" to "3" or "1" to "6").
 */
public class GameStickersMsgContent extends MsgContent {

    private int type;
    private String result;
    private String ext;
    private GameStickersMessage mGameStickersMessage;

    /**
     * On a parse error the fields keep their defaults and the message stays null.
     */
    public GameStickersMsgContent(byte[] content) {
        try {
            mGameStickersMessage = GameStickersMessage.parseFrom(content);
            type = mGameStickersMessage.getType();
            result = mGameStickersMessage.getResult();
            ext = mGameStickersMessage.getExt();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static GameStickersMsgContent fromBytes(byte[] bytes) {
        return new GameStickersMsgContent(bytes);
    }

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }

    public int getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    /**
     * Rebuilds the message with the new result.
     */
    public void setResult(String result) {
        this.result = result == null ? "" : result;
        mGameStickersMessage = GameStickersMessage.newBuilder().setType2(type).setResult2(this.result)
                .setExt2(ext == null ? "" : ext).build();
    }

    @Override
    public String toString() {
        return "GameStickersMsgContent{" +
                "type=" + type +
                ", result='" + result + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }
}
