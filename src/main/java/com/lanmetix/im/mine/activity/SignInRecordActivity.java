/*
 * Shows the sign-in records of one month as a list, with a total-points line. initPicker sets
 * selectedTime to now, takes year and month from it and calls refreshMonth. That writes a
 * "yyyy-MM" label and requests the month's records. Picking another month in the picker repeats
 * the same path. Each successful response replaces the list rows and the total.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.adapter.AcSignInRecordRvAdapter;
import com.lanmetix.im.mine.api.SignInGetRecordApi;
import com.lanmetix.im.mine.databinding.ActivitySignInRecordBinding;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppSettings;
import unnamed.DatePickerHelper;
import unnamed.DateUtil;
import unnamed.DateWheelPicker;
import unnamed.HttpRequests;
import unnamed.PickedDate;
import unnamed.HttpCallback;
import unnamed.TypeReference;

public class SignInRecordActivity extends BaseActivity<ActivitySignInRecordBinding> {

    public DateWheelPicker picker;
    /**
     * Year and month are always derived from selectedTime, so the label and the request refer to
     * the same month. month is treated as 1-based.
     */
    public int year, month;
    /**
     * Time whose year and month the label shows. It starts at the moment initPicker runs.
     */
    public long selectedTime;

    public AcSignInRecordRvAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SignInRecordActivity.class);
        context.startActivity(intent);
    }

    public static AcSignInRecordRvAdapter getAdapter(SignInRecordActivity activity) {
        return activity.adapter;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_bt_record));

        // Shows a total of "0" until the first response replaces it.
        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, "0"));
        initAdapter();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months are 0-based, so one is subtracted, and the day is set to 1.
        calendar.set(year, month - 1, 1);
        DatePickerHelper.showMonthPicker(this, calendar.getTime(), picker, this::onMonthPicked);

    }

    private void onMonthPicked(PickedDate ts) {
        selectedTime = ts.getTime();
        month = DateUtil.getMonth(selectedTime);
        year = DateUtil.getYear(selectedTime);
        refreshMonth();
    }

    public final void refreshMonth() {
        // Formats the selected time as year and month, so any time in March shows as "…-03".
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime, "yyyy-MM"));

        fetchRecords();
    }

    public final void fetchRecords() {
        // Asks for the chosen year and month as decimal strings. A response with null data leaves
        // the list and the total unchanged.
        HttpRequests.request(this, new SignInGetRecordApi().setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()).setYear(year + "").setMonth(month + ""),
                new HttpCallback<HttpData<SignInGetRecordApi.Response>>(new TypeReference<>()) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                        if (data.getData() != null) {

                            // setList replaces all rows at once. When the list is empty, the empty
                            // view set in initAdapter takes their place.
                            getAdapter(SignInRecordActivity.this).setList(data.getData().getList());
                            mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, data.getData().getTotalPoints()));
                        }
                    }
                });
    }

    public final void initAdapter() {
        adapter = new AcSignInRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // This layout appears whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);

        mBinding.rv.addItemDecoration(
                new XLinearBuilder(this).setSpacing(1).setColor(0).build()
        );
    }


    public final void initPicker() {
        // The picker is built once and reused by every showDatePicker call.
        picker = DateWheelPicker.builder(this)
                .setCancelColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setConfirmColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTextSize(AutoSizeUtils.sp2px(this, 16))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setConfirmText(StringUtils.getString(R.string.sure))
                .setVisibleItemCount(6)
                .setYearRange(100)
                .setYearOffset(0)
                .build();

        // Reads the clock only once, so the label, month and year all come from the same instant.
        selectedTime = System.currentTimeMillis();
        month = DateUtil.getMonth(selectedTime);
        year = DateUtil.getYear(selectedTime);

        refreshMonth();

    }
}
