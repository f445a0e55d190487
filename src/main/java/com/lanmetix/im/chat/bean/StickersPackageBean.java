/*
 * Carries a sticker package and its stickers as plain Serializable data; only added has a setter,
 * so it is the one field this code changes after the object is built.
 */
package com.lanmetix.im.chat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A sticker package as the server describes it, with its stickers; added tells whether the
 * user has it among their packages.
 */
public class StickersPackageBean implements Serializable {

    private String id;
    private String name;
    private String desc;
    private String cover;
    private boolean added;
    /**
     * May be null; BigEmojiPackage guards against that before copying.
     */
    private List<StickersBean> stickers;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public List<StickersBean> getStickers() {
        return stickers;
    }

    /**
     * Holds one sticker's id, name, url, width and height; it must be Serializable too, or
     * serializing a package whose list holds stickers would throw NotSerializableException.
     */
    public static class StickersBean implements Serializable {
        private String id;
        private String name;
        private String url;
        private int width;
        private int height;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
