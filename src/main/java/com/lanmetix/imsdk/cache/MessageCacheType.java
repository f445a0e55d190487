/*
 * Two directions of a cached message file, each with the name of the folder its files are kept
 * under.
 */
package com.lanmetix.imsdk.cache;

/**
 * Whether a cached file was sent from this device or received.
 */
public enum MessageCacheType {
    TYPE_SEND("send"),
    TYPE_RECEIVE("receive");

    private final String folder;

    MessageCacheType(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }
}
