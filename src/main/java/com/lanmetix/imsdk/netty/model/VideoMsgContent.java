/*
 * Carries a video message's payload in two forms: the protobuf VideoMessage sent on the wire, and
 * flat fields holding the server and device paths. Received messages come through fromBytes, which
 * copies the parsed fields out. Outgoing ones come through create, which reads the cover's pixel
 * size and builds a message with empty addresses. updateNetPath later rebuilds the message once
 * the uploads return addresses. The local paths never enter the message.
 */
package com.lanmetix.imsdk.netty.model;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.VideoMessage;

/**
 * Video payload decoded from a VideoMessage: name holds the video address, cImg the cover.
 */
public class VideoMsgContent extends MsgContent {

    private long length;
    private int coverWidth;
    private int coverHeight;
    private String netVideoPath;
    private String netCoverPath;
    private String localVideoPath;
    private String localCoverPath;
    /**
     * Wire form, replaced whole by updateNetPath, so a reference taken earlier keeps the old
     * addresses.
     */
    private VideoMessage mVideoMessage;

    /**
     * On a parse error the fields keep their defaults and the message stays null.
     */
    public VideoMsgContent(byte[] content) {
        try {
            mVideoMessage = VideoMessage.parseFrom(content);
            length = mVideoMessage.getLength();
            coverWidth = mVideoMessage.getCWidth();
            coverHeight = mVideoMessage.getCHeight();
            netVideoPath = mVideoMessage.getName();
            netCoverPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * A video on this device to send, its length in seconds; the cover's size is read from the
     * cover file's bounds. The addresses come with updateNetPath.
     */
    public static VideoMsgContent create(String localVideoPath, String localCoverPath, long length) {
        // Parsing an empty array yields protobuf defaults rather than an error, so this starts
        // from a zeroed instance to fill in.
        VideoMsgContent content = new VideoMsgContent(new byte[0]);
        content.localVideoPath = localVideoPath;
        content.localCoverPath = localCoverPath;
        content.length = length;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image's bounds are read, not its pixels, so no bitmap is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localCoverPath, options);
        // When the cover can't be decoded the bounds are -1, and Math.max turns them into 0.
        content.coverWidth = Math.max(0, options.outWidth);
        content.coverHeight = Math.max(0, options.outHeight);
        // This runs last because it copies length and cover size into the message; called earlier,
        // it would build the message with zeros.
        content.updateNetPath("", "");
        return content;
    }

    public static VideoMsgContent fromBytes(byte[] bytes) {
        return new VideoMsgContent(bytes);
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

    public long getLength() {
        return length;
    }

    public String getNetVideoPath() {
        return netVideoPath;
    }

    public String getNetCoverPath() {
        return netCoverPath;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public String getLocalCoverPath() {
        return localCoverPath;
    }

    public void setLocalCoverPath(String localCoverPath) {
        this.localCoverPath = localCoverPath;
    }

    /**
     * Rebuilds the message with the uploaded cover and video addresses; length and cover size are
     * kept.
     */
    public void updateNetPath(String coverPath, String videoPath) {
        // Null becomes "" because the protobuf builder rejects null strings.
        this.netCoverPath = coverPath == null ? "" : coverPath;
        this.netVideoPath = videoPath == null ? "" : videoPath;
        mVideoMessage = VideoMessage.newBuilder().setLength(length).setName(netVideoPath).setCImg(netCoverPath)
                .setCWidth(coverWidth).setCHeight(coverHeight).build();
    }

    @Override
    public String toString() {
        return "VideoMsgContent{" +
                "length=" + length +
                ", netVideoPath='" + netVideoPath + '\'' +
                ", netCoverPath='" + netCoverPath + '\'' +
                ", localVideoPath='" + localVideoPath + '\'' +
                ", localCoverPath='" + localCoverPath + '\'' +
                '}';
    }
}
