/*
 * Draws the forward-target search results as rows of name, avatar and CheckBox. The names come
 * from ForwardNodeAdapter.nameOf, so they match the main target list.
 */
package com.lanmetix.im.chat.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.contact.bean.SecondNode;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The search results of the forward target picker, ticked like the main list. maxCount limits
 * how many may be ticked (-1 no limit).
 */
public class ForwardGroupPeasonAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    /**
     * Public and fixed at construction. convert only mirrors each item's selected flag and does
     * not check this count.
     */
    public final int maxCount;

    public ForwardGroupPeasonAdapter(List<SecondNode> data, int maxCount) {
        super(R.layout.item_contacts_select, data);
        this.maxCount = maxCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SecondNode item) {
        holder.setText(R.id.tv_contact_name, ForwardNodeAdapter.nameOf(item));
        ((CheckBox) holder.getView(R.id.cb_contact_select)).setChecked(item.isSelected());
        ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_contact_avatar));
    }
}
