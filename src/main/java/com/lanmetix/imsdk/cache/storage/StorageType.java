/*
 * Five categories of chat files, each holding the name of the folder its files are kept in, read
 * through getFolder.
 */
package com.lanmetix.imsdk.cache.storage;

/**
 * The kinds of files the SDK keeps per chat, each in a folder of its own.
 */
public enum StorageType {
    TYPE_IMAGE("image"),
    TYPE_VIDEO("video"),
    TYPE_AUDIO("audio"),
    TYPE_FILE("file"),
    TYPE_OTHERS("others");

    private final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }
}
