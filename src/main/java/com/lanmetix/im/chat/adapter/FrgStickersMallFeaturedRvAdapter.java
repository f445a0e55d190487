/*
 * Shows each sticker of one package as an image in a grid cell, bound through BaseQuickAdapter's
 * convert callback. The list starts empty and the caller fills it later.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.bean.StickersPackageBean;

import java.util.ArrayList;

import unnamed.ImageLoader;

/**
 * Grid of the stickers of one package.
 */
public class FrgStickersMallFeaturedRvAdapter extends BaseQuickAdapter<StickersPackageBean.StickersBean, BaseViewHolder> {

    public FrgStickersMallFeaturedRvAdapter() {
        // Starts with an empty ArrayList so data can be set or added after construction.
        super(R.layout.item_frg_stickers_rv, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickersPackageBean.StickersBean item) {
        // The same no-corner error image is used both as the placeholder while loading and as the
        // fallback when the URL fails.
        ImageLoader.getInstance().load(item.getUrl())
                .placeholder(R.drawable.error_image_icon_no_corner)
                .error(R.drawable.error_image_icon_no_corner)
                .into(holder.getView(R.id.iv_sticker));
    }
}
