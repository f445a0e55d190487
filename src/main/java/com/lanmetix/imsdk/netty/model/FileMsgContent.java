/*
 * Holds a file message in either direction: the constructor parses it from received bytes, and
 * create builds it for a local file to send. In both cases mFileMessage mirrors the fields.
 * setNetPath rebuilds the message from the current fields once the address is known, while
 * localPath stays outside the message.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.FileMessage;

import java.io.File;

/**
 * File payload decoded from a FileMessage: path is the download address.
 */
public class FileMsgContent extends MsgContent {

    private String fileName;
    private long fileSize;
    private String ext;
    private String type;
    private String netPath;
    private String localPath;
    private FileMessage mFileMessage;

    /**
     * On a parse error the fields keep their defaults and the message stays null.
     */
    public FileMsgContent(byte[] content) {
        try {
            mFileMessage = FileMessage.parseFrom(content);
            fileName = mFileMessage.getName();
            fileSize = mFileMessage.getSize();
            ext = mFileMessage.getExt();
            type = mFileMessage.getType();
            netPath = mFileMessage.getPath();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * A file on this device to send: its name, size and extension; the address comes with setNetPath.
     */
    public static FileMsgContent create(String localPath) {
        // The empty array parses to a message with default values; the lines below replace its
        // name, size and extension for the local file, and type keeps its default.
        FileMsgContent content = new FileMsgContent(new byte[0]);
        File file = new File(localPath);
        content.localPath = localPath;
        content.fileName = file.getName();
        // File.length gives 0 for a missing file, so a bad path raises no error here.
        content.fileSize = file.length();
        int dot = content.fileName.lastIndexOf('.');
        // Takes the text after the last dot: "a.tar.gz" gives "gz", ".bashrc" (dot at 0) gives
        // "bashrc", and a name with no dot gives "".
        content.ext = dot < 0 ? "" : content.fileName.substring(dot + 1);
        // Builds mFileMessage from the fields set above, so this call must come after them.
        content.setNetPath("");
        return content;
    }

    public static FileMsgContent fromBytes(byte[] bytes) {
        return new FileMsgContent(bytes);
    }

    public FileMessage getFileMessage() {
        return mFileMessage;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getNetPath() {
        return netPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Rebuilds the message with the uploaded address as its path.
     */
    public void setNetPath(String netPath) {
        // Protobuf builder setters reject null, so each null is turned into "" before the message
        // is built.
        this.netPath = netPath == null ? "" : netPath;
        // Every field is taken from its current value, so a change made by other means reaches the
        // message only on the next setNetPath call.
        mFileMessage = FileMessage.newBuilder().setPath(this.netPath).setSize(fileSize)
                .setName(fileName == null ? "" : fileName).setExt(ext == null ? "" : ext)
                .setType(type == null ? "" : type).build();
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
                "fileName='" + fileName + '\'' +
                ", fileSize=" + fileSize +
                ", netPath='" + netPath + '\'' +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
