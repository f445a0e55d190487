/*
 * Formats each point record as a minute-level timestamp and a signed amount. The sign comes from
 * the operation type.
 */
package com.lanmetix.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.SignInGetPointRecordApi;

/**
 * Point records of a month: when, and the points gained (operation type 1, "+") or used ("-").
 */
public class AcSignInPointRecordRvAdapter extends BaseQuickAdapter<SignInGetPointRecordApi.RecordEntity, BaseViewHolder> {

    /**
     * No list is passed, so the adapter starts empty and the records are supplied to it
     * afterwards.
     */
    public AcSignInPointRecordRvAdapter() {
        super(R.layout.item_ac_point_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInGetPointRecordApi.RecordEntity item) {
        holder.setText(R.id.item_point_record_time_tv, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // An operation type of 1 with money 5 shows "+5"; any other type, for example 2 with money
        // 5, shows "-5".
        holder.setText(R.id.item_point_record_points_tv, (item.getOpeType() == 1 ? "+" : "-") + item.getMoney());
    }
}
