/*
 * Carries a voice message's payload as the protobuf VoiceMessage, with flat fields beside it.
 * Received bytes go through fromBytes. A recording to send goes through create, then through
 * setNetPath once the upload returns an address. Each of these rebuilds the message from length
 * and the address. localPath stays on the device and never enters the message.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.VoiceMessage;

/**
 * Voice payload decoded from a VoiceMessage: name holds the audio address, length the seconds.
 */
public class VoiceMsgContent extends MsgContent {

    private int length;
    private String netPath;
    private String localPath;
    /**
     * Replaced whole on each setNetPath call; null only after a failed parse.
     */
    private VoiceMessage mVoiceMessage;

    /**
     * On a parse error the fields keep their defaults and the message stays null.
     */
    public VoiceMsgContent(byte[] content) {
        try {
            mVoiceMessage = VoiceMessage.parseFrom(content);
            length = mVoiceMessage.getLength();
            netPath = mVoiceMessage.getName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * A recording on this device to send, length seconds long; the address comes with setNetPath.
     */
    public static VoiceMsgContent create(String localPath, int length) {
        // Empty bytes parse to protobuf defaults, so this starts with length 0 and no address.
        VoiceMsgContent content = new VoiceMsgContent(new byte[0]);
        content.localPath = localPath;
        content.length = length;
        // This comes after length is set so that the built message carries the length.
        content.setNetPath("");
        return content;
    }

    public static VoiceMsgContent fromBytes(byte[] bytes) {
        return new VoiceMsgContent(bytes);
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

    public int getLength() {
        return length;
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
     * Rebuilds the message with the uploaded address as its name.
     */
    public void setNetPath(String netPath) {
        // The protobuf builder rejects null, hence the "".
        this.netPath = netPath == null ? "" : netPath;
        mVoiceMessage = VoiceMessage.newBuilder().setLength(length).setName(this.netPath).build();
    }

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "length=" + length +
                ", netPath='" + netPath + '\'' +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
