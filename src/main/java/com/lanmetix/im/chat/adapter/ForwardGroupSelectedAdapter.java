/*
 * Draws the strip of chosen forward targets as avatar and name. The names come from
 * ForwardNodeAdapter.nameOf, so they match the target list.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.contact.bean.SecondNode;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The row of chosen forward targets; each has a delete button.
 */
public class ForwardGroupSelectedAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

    public ForwardGroupSelectedAdapter(List<SecondNode> data) {
        super(R.layout.item_contacts_select_seleted_rv, data);
        // Registers the delete button so its taps reach the child-click listener set on this
        // adapter, rather than counting as a tap on the whole row.
        addChildClickViewIds(R.id.bt_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SecondNode item) {
        holder.setText(R.id.tv_selected_name, ForwardNodeAdapter.nameOf(item));
        ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_selected_avatar));
    }
}
