/*
 * Binds each red-packet receive record to a row: formatted amount, receiver nickname, receive time
 * and avatar, plus a luck marker shown only when isLucky is true.
 */
package com.lanmetix.redpack.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.api.RedPacketReceiveListBean;
import com.lanmetix.redpack.view.MoneyUtils;

import unnamed.ImageLoader;

public class EnvelopeReceiverAdapter extends BaseQuickAdapter<RedPacketReceiveListBean, BaseViewHolder> {
    /**
     * The caller supplies the row layout, which must contain every view id used in convert.
     */
    public EnvelopeReceiverAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, RedPacketReceiveListBean data) {
        holder.setText(R.id.item_amount_tv, MoneyUtils.getInstance().format(data.getReceiveAmount()));
        holder.setText(R.id.item_nick_tv, data.getReceiveUserName());
        holder.setText(R.id.item_time_tv, data.getReceiveTime());
        // setVisible hides the marker without removing its space.
        holder.setVisible(R.id.item_luck_tv, data.isLucky());
        ImageLoader.getInstance().load(data.getReceiveUserAvatar() ).into(holder.getView(R.id.item_receiver_avatar));
    }
}
