/*
 * Adapts a StickersPackageBean for the emoji panel, copying id, name and cover once in the
 * constructor and using empty strings when the bean itself is null.
 */
package com.lanmetix.im.chat.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker package usable in the input's emoji panel.
 */
public class BigEmojiPackage {

    private final String id;
    private final String name;
    private final String cover;
    /**
     * Never null: it starts empty and the constructor adds the bean's stickers, skipping a null
     * bean or a null list; getStickers returns this list itself.
     */
    private final List<StickersPackageBean.StickersBean> stickers = new ArrayList<>();

    public BigEmojiPackage(StickersPackageBean bean) {
        this.id = bean == null ? "" : bean.getId();
        this.name = bean == null ? "" : bean.getName();
        this.cover = bean == null ? "" : bean.getCover();
        if (bean != null && bean.getStickers() != null) {
            stickers.addAll(bean.getStickers());
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public List<StickersPackageBean.StickersBean> getStickers() {
        return stickers;
    }
}
