/*
 * Carries image message content in two directions: parsed from received protobuf bytes, or built
 * from a local file before sending. Both paths keep an ImageMessage whose name field holds a path.
 * When the content is created locally that path is the local one, and updateNetPath replaces it
 * with the server path and thumbnail URL.
 */
package com.lanmetix.imsdk.netty.model;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.ImageMessage;

import java.io.File;

public class ImageMsgContent extends MsgContent {

    private int width;
    private int height;
    private String name;//图片的名字
    private long size;//图片的长度大小
    private String localPath;//发出去
    private String netPath;//接受
    private String localThumbPath;
    private ImageMessage mImageMessage;

    /**
     * On the receiving side, the message's name is read as netPath. If parsing fails, the trace is
     * printed, width, height and size stay 0, and mImageMessage stays null.
     */
    public ImageMsgContent(byte[] content) {
        try {
            mImageMessage = ImageMessage.parseFrom(content);
            height = mImageMessage.getHeight();
            width = mImageMessage.getWidth();
            size = mImageMessage.getSize();
            netPath = mImageMessage.getName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public ImageMsgContent(String localPath, String localThumbPath) {
        this.localPath = localPath;
        File file = new File(this.localPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image header, which gives width and height without allocating the bitmap.
        // If the file cannot be decoded, the reported sizes are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        width = options.outWidth;
        height = options.outHeight;
        name = file.getName();
        // File.length() returns 0 for a missing file, so a bad path gives size 0 rather than an
        // error.
        size = file.length() ;
        this.localThumbPath = localThumbPath;
        mImageMessage = ImageMessage.newBuilder().setHeight(height).setWidth(width).setName(this.localPath).setSize(size).build();
    }


    public static ImageMsgContent fromBytes(byte[] byteArray) {
        return new ImageMsgContent(byteArray);
    }

    public static ImageMsgContent create(String localPath, String localThumbPath) {
        return new ImageMsgContent(localPath, localThumbPath);
    }


    public int getHeight() {
        return height;
    }

    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    /**
     * Rebuilds the message from the stored width, height and size, adding the server path and
     * thumbnail URL. Until this runs, the message still names the local path.
     */
    public void updateNetPath(String netPath, String thumbUrl) {
        this.netPath = netPath;
        mImageMessage = ImageMessage.newBuilder().setHeight(height).setWidth(width).setName(this.netPath).setIImg(thumbUrl).setSize(size).build();
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", localPath='" + localPath + '\'' +
                ", netPath='" + netPath + '\'' +
                ", mImageMessage=" + mImageMessage +
                '}';
    }
}
