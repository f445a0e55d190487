/*
 * Lists a group's muted members with name, avatar and either a forever label or a countdown to the
 * mute's end, measured against ServerClock. The remove button is registered as a child click view,
 * and its click hands that row's item to the OnRemoveListener given at construction.
 */
package com.lanmetix.im.chat.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.ServerClock;
import unnamed.TimeFormatUtils;

/**
 * The muted members of a group with the time left of each mute; the remove button reports the
 * member.
 */
public class SingleForbidAdapter extends BaseQuickAdapter<GroupEntity.GroupMemberForbidDTO, BaseViewHolder> {

    private final OnRemoveListener listener;

    public SingleForbidAdapter(Context context, int layoutResId, OnRemoveListener listener) {
        super(layoutResId, new ArrayList<>());
        this.listener = listener;
        // Registering the button id is what makes BaseQuickAdapter deliver its clicks to the child
        // click listener set below.
        addChildClickViewIds(R.id.bt_forbid_remove);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (this.listener != null) {
                this.listener.onRemove(getItem(position));
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupEntity.GroupMemberForbidDTO item) {
        holder.setText(R.id.tv_forbid_name, item.getForbidUserNickName());
        String time = item.isForbidForever() ? getContext().getString(R.string.contact_forbidden_forever)
                : TimeFormatUtils.formatCountdown(item.getEndTimeMilli() - ServerClock.now());
        holder.setText(R.id.tv_forbid_time, time);
        ImageLoader.getInstance().load(item.getForbidUserIcon()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_forbid_avatar));
    }

    public interface OnRemoveListener {
        void onRemove(GroupEntity.GroupMemberForbidDTO data);
    }
}
