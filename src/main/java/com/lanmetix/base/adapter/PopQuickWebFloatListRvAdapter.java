/*
 * Binds each QuickWebEntity to a row of item_pop_float_quick_web_list_rv, setting the title text
 * and loading the icon into iv_icon with roundCorners(8); convert sets no listener on the close
 * button.
 */
package com.lanmetix.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.base.R;
import com.lanmetix.base.quickweb.QuickWebEntity;

import unnamed.ImageLoader;

/**
 * The open quick-web pages in the floating list: icon, title and a close button (R.id.bt_close).
 */
public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_float_quick_web_list_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickWebEntity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView icon = helper.getView(R.id.iv_icon);
        // The entity's icon value goes to ImageLoader as it is, and the loaded image is placed
        // into this row's ImageView.
        ImageLoader.getInstance().load(item.getIcon()).roundCorners(8).into(icon);
    }
}
