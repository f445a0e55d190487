/*
 * Tells DiffUtil how a chat message list changed, so only changed rows are redrawn. Identity is
 * the fp value. Content counts as unchanged for the same object, or when send status, read flag,
 * message status, translate status, progress and text all match. A null list counts as empty.
 */
package com.lanmetix.im.chat.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Diffs two message lists: the same fp is the same message, and its row changes when the
 * send status, read state, translation or upload progress changed.
 */
public class ChatListDiffCallBack extends DiffUtil.Callback {

    private final List<MsgBean> oldData;
    private final List<MsgBean> newData;

    public ChatListDiffCallBack(List<MsgBean> oldData, List<MsgBean> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        return oldData == null ? 0 : oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData == null ? 0 : newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals treats two null fps as equal, so messages without an fp match one
        // another.
        return TextUtils.equals(oldData.get(oldItemPosition).getFp(), newData.get(newItemPosition).getFp());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MsgBean oldItem = oldData.get(oldItemPosition);
        MsgBean newItem = newData.get(newItemPosition);
        // Both lists holding the same instance counts as unchanged without comparing fields, so a
        // changed row needs a new bean in the new list to redraw.
        return oldItem == newItem
                || (oldItem.getSendStatus() == newItem.getSendStatus()
                && oldItem.getIsRead() == newItem.getIsRead()
                && oldItem.getMsgStatus() == newItem.getMsgStatus()
                && oldItem.getTranslateStatus() == newItem.getTranslateStatus()
                && oldItem.getProgress() == newItem.getProgress()
                && TextUtils.equals(oldItem.getContent(), newItem.getContent()));
    }
}
