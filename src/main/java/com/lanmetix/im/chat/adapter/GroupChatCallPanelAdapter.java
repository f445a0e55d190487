/*
 * Shows the avatar of each call member, loading the image from the member's avatar value and using
 * the default avatar both as a placeholder and on error.
 */
package com.lanmetix.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.call.CallMemberDTO;

import unnamed.ImageLoader;

public class GroupChatCallPanelAdapter extends BaseQuickAdapter<CallMemberDTO, BaseViewHolder> {

    public GroupChatCallPanelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CallMemberDTO item) {
        ImageView avatarImage = helper.getView(R.id.item_message_text_avatar);
        // Clearing the recycled image first stops the previous member's avatar from showing while
        // the new one loads.
        avatarImage.setImageBitmap(null);
        ImageLoader
                .getInstance()
                .load(item.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(helper.getView(R.id.item_message_text_avatar));
    }
}
