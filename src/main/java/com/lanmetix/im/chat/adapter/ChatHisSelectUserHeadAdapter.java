/*
 * Shows the chosen contacts as a row of round avatars, each with a delete button. Here the button
 * is only registered as a child click; whoever sets the item child click listener must handle the
 * tap and change the list.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The row of chosen members above the member list; each avatar has a delete button.
 */
public class ChatHisSelectUserHeadAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {

    public ChatHisSelectUserHeadAdapter(List<ContactEntity> data) {
        super(R.layout.item_contacts_select_seleted_rv, data);
        addChildClickViewIds(R.id.bt_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactEntity item) {
        // Only the avatar is bound and no name is shown, so the placeholder is all that
        // distinguishes a contact without an avatar.
        ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_selected_avatar));
    }
}
