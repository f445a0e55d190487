/*
 * Binds each MsgBean to a row as its local send time, to the minute, and its display text.
 */
package com.lanmetix.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.mine.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

import unnamed.MessageContentUtils;

/**
 * The messages of the sign-in assistant conversation: time and text of each.
 */
public class AcSignInHelperRvAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public AcSignInHelperRvAdapter(List<MsgBean> data) {
        super(R.layout.item_ac_sign_in_helper_rv, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MsgBean item) {
        holder.setText(R.id.item_sign_in_helper_time_tv, TimeUtils.millis2String(item.getLocalSendTime(), "yyyy-MM-dd HH:mm"));
        String text = MessageContentUtils.getText(item, true);
        // When MessageContentUtils yields empty text, the message's raw content is shown instead,
        // so the row is never left blank.
        holder.setText(R.id.item_sign_in_helper_content_tv, text.isEmpty() ? item.getContent() : text);
    }
}
