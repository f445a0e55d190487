/*
 * Wraps a GameStickersMessage protobuf so that the sticker's type, result and ext can be read as
 * fields, and rebuilds the message for sending. The constructor fills the fields and the message
 * together by parsing bytes. create builds a message with only the type set, parses it back, then
 * draws a result through setResult. setResult is the only place the message is rebuilt, so it
 * keeps the fields and mGameStickersMessage in step.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.GameStickersMessage;

import java.util.Random;

/**
 * Game sticker payload (rock-paper-scissors or dice): type picks the game, result the outcome
 * ("1" to "3" or "1" to "6").
 */
public class GameStickersMsgContent extends MsgContent {

    private int type;
    private String result;
    private String ext;
    /**
     * MsgBean serializes this message, not the fields, so a new result reaches the wire only
     * through setResult.
     */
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
            // The exception is swallowed. A content built from bad bytes therefore has a null
            // getGameStickersMessage() and nothing to serialize.
            e.printStackTrace();
        }
    }

    public static GameStickersMsgContent fromBytes(byte[] bytes) {
        return new GameStickersMsgContent(bytes);
    }

    /**
     * A new throw of the game: the result is drawn at random, "1" to "3" for type 1, "1" to "6" for type 2.
     */
    public static GameStickersMsgContent create(int type) {
        GameStickersMsgContent content = new GameStickersMsgContent(GameStickersMessage.newBuilder().setType2(type).build().toByteArray());
        // nextInt(n) gives 0 to n-1, and 1 is added. For type 1, nextInt(3) returning 2 gives "3".
        // Any type other than 1 draws from 6.
        content.setResult(String.valueOf(new Random().nextInt(type == 1 ? 3 : 6) + 1));
        return content;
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
