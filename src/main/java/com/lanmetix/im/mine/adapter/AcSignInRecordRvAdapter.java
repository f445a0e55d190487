/*
 * Formats each sign-in record as its date and the points it earned. The rows carry no click
 * handling.
 */
package com.lanmetix.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.SignInGetRecordApi;

/**
 * Sign-ins of a month: the day and the points it gave in total.
 */
public class AcSignInRecordRvAdapter extends BaseQuickAdapter<SignInGetRecordApi.RecordEntity, BaseViewHolder> {

    public AcSignInRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInGetRecordApi.RecordEntity item) {
        // Only the date is shown, with no time of day, because each record is one day's sign-in.
        holder.setText(R.id.item_sign_in_record_time_tv, TimeUtils.millis2String(item.getSignInTime(), "yyyy-MM-dd"));
        // The sign is always "+", since a sign-in only adds points; money 10 shows "+10".
        holder.setText(R.id.item_sign_in_record_points_tv, "+" + item.getMoney());
    }
}
