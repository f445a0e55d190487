/*
 * Carries sticker message content, either built from known sticker details for sending or parsed
 * from received protobuf bytes. Both paths leave the same data in the plain fields and in
 * mStickersMessage, which holds the protobuf form.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.StickersMessage;

public class StickersMsgContent extends MsgContent {

    /**
     * Fields are written only by the constructors, so each instance stays fixed after creation.
     */
    private int width;
    private int height;
    private long size;
    private String id;//贴图id
    /**
     * Stored and sent, but has no getter; read it through getStickersMessage().
     */
    private String name;//名字
    private String thumbImg;
    private String img;//贴图内容
    private boolean isStickersSet;//是否是套贴图
    private StickersMessage mStickersMessage;

    public StickersMsgContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        this.width = width;
        this.height = height;
        this.size = size;
        // Null strings become empty ones before they reach the builder, because protobuf-java's
        // string setters throw NullPointerException on null.
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        this.thumbImg = thumbImg == null ? "" : thumbImg;
        this.img = img == null ? "" : img;
        this.isStickersSet = isStickersSet;
        // The message is built from the normalized fields, so the getters and the protobuf form
        // agree from the start.
        this.mStickersMessage = StickersMessage.newBuilder().setId(this.id).setName(this.name).setThumbImg(this.thumbImg).setImg(this.img).setWidth(this.width).setHeight(this.height).setSize(this.size).setIsStickersSet(this.isStickersSet).build();
    }

    public StickersMsgContent(byte[] content) {
        try {
            // On malformed bytes the trace is printed and the object is returned with zero sizes,
            // null strings, a false flag and a null mStickersMessage.
            mStickersMessage = StickersMessage.parseFrom(content);
            width = mStickersMessage.getWidth();
            height = mStickersMessage.getHeight();
            size = mStickersMessage.getSize();
            id = mStickersMessage.getId();
            name = mStickersMessage.getName();
            thumbImg = mStickersMessage.getThumbImg();
            img = mStickersMessage.getImg();
            isStickersSet = mStickersMessage.getIsStickersSet();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * The factories only forward to the constructors, so they share the same null handling and
     * parse-failure behaviour.
     */
    public static StickersMsgContent fromBytes(byte[] bytes) {
        return new StickersMsgContent(bytes);
    }

    public static StickersMsgContent create(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
        return new StickersMsgContent(id, name, thumbImg, img, width, height, size, isStickersSet);
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public long getSize() {
        return size;
    }

    public StickersMessage getStickersMessage() {
        return mStickersMessage;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public int getWidth() {
        return width;
    }

    public boolean isStickersSet() {
        return isStickersSet;
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", thumbImg='" + thumbImg + '\'' +
                ", img='" + img + '\'' +
                ", isStickersSet=" + isStickersSet +
                ", mStickersMessage=" + mStickersMessage +
                '}';
    }
}
