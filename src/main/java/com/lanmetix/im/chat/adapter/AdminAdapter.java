/*
 * Lists group admins with their name and round avatar, and tells the caller which admin was
 * removed. The remove button is registered as a child click. Its handler drops the row from the
 * adapter first and then passes the uid to the optional OnRemoveListener, so the caller hears
 * about the removal after the list has already changed.
 */
package com.lanmetix.im.chat.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;

import unnamed.ImageLoader;

/**
 * The admins of a group; the remove button takes the admin out of the list, then reports the
 * uid.
 */
public class AdminAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    private final OnRemoveListener listener;

    public AdminAdapter(Context context, int layoutResId, OnRemoveListener listener) {
        // The adapter starts empty; rows come in later through the adapter's data methods.
        super(layoutResId, new ArrayList<>());
        this.listener = listener;
        addChildClickViewIds(R.id.bt_admin_remove);
        setOnItemChildClickListener((adapter, view, position) -> {
            GroupMember member = getItem(position);
            // member still holds the removed item after remove, so its uid can still be reported.
            // A null listener just means the row disappears without notice.
            remove(member);
            if (this.listener != null) {
                this.listener.onRemove(member.getUserUid());
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMember item) {
        holder.setText(R.id.tv_admin_name, item.getRealShowName());
        ImageLoader.getInstance().load(item.getUserAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_admin_avatar));
    }

    public interface OnRemoveListener {
        void onRemove(String userUid);
    }
}
