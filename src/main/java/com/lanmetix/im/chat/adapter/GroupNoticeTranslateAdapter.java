/*
 * Lists the translated versions of a group notice. Each row shows a title and either the
 * translated content or a translating placeholder; the edit icon appears only once the item is
 * translated, and a refresh icon appears for most positive error codes.
 */
package com.lanmetix.im.chat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;

public class GroupNoticeTranslateAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.TranslateItem, BaseViewHolder> {
    public GroupNoticeTranslateAdapter() {
        super(R.layout.item_group_notice_translate);
        addChildClickViewIds(R.id.ll_edit, R.id.ll_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TranslateModifyRvNoticeAdapter.TranslateItem item) {
        TextView contentTv = (TextView) holder.getView(R.id.tv_content);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.isTranslated() ? item.getContent() : getContext().getString(R.string.group_notice_translateing));
        holder.setVisible(R.id.img_edit, item.isTranslated() ? true : false);
        // Any positive error code turns the content text to the primary color, including 40422.
        holder.setTextColorRes(R.id.tv_content, item.getErrorCode() > 0 ? R.color.colorPrimary : R.color.color_666666_cccccc);

        // The refresh icon is shown for a positive error code other than 40422; zero, negative
        // codes and 40422 hide it.
        if (item.getErrorCode() > 0 && item.getErrorCode() != 40422) {
            holder.setGone(R.id.img_refresh, false);
        } else {
            holder.setGone(R.id.img_refresh, true);
        }
    }
}
