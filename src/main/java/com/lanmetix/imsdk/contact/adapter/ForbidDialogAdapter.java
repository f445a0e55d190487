package com.lanmetix.imsdk.contact.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.imsdk.contact.R;

/**
 * The mute durations of the group member screen's bottom sheet, one title a row.
 */
public class ForbidDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForbidDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String title) {
        holder.setText(R.id.tv_forbid_title, title);
    }
}
