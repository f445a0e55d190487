/*
 * Shows the user's point records and the gained and used totals for one month. Year, month and
 * timeMillis hold the selected month and are always set together, at start from the current time
 * and later from the date picker. Each change goes through updateDateText, which relabels the
 * calendar button and reloads the month from SignInGetPointRecordApi. As a result, every date
 * change costs exactly one request.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.adapter.AcSignInPointRecordRvAdapter;
import com.lanmetix.im.mine.api.SignInGetPointRecordApi;
import com.lanmetix.im.mine.databinding.ActivityPointRecordBinding;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppSettings;
import unnamed.DateHelper;
import unnamed.DatePickerConfig;
import unnamed.DatePickerHelper;
import unnamed.DateResult;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

public class PointRecordActivity extends BaseActivity<ActivityPointRecordBinding> {


    /**
     * Holds the current month's records. Each successful load replaces its list.
     */
    public AcSignInPointRecordRvAdapter adapter;

    /**
     * month is 1-based. showDatePicker subtracts 1 from it for Calendar, and loadPointRecords
     * sends it unchanged.
     */
    public int year, month;

    /**
     * Source of the label text. year and month are derived from it, so all three must be updated
     * together.
     */
    public long timeMillis;
    /**
     * Built once in initDatePicker and reused each time the picker is shown.
     */
    public DatePickerConfig pickerDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PointRecordActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_point_bt_record));
        initAdapter();
        initDatePicker();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    public final void initAdapter() {
        adapter = new AcSignInPointRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // Shown by the adapter whenever the record list is empty, including before the first load
        // returns.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);
        // Adds a 1-unit transparent gap between rows.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1.0F)
                .setColor(Color.TRANSPARENT)
                .build());
    }

    public final void initDatePicker() {
        // The text size is converted from 16sp to pixels for the current screen before it is
        // passed to the builder.
        pickerDialog = DatePickerConfig.newBuilder(this)
                .setCancelTextColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setConfirmTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setBgColor(ColorUtils.getColor(R.color.color_ffffff))
                .setSelectedTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTextSize(AutoSizeUtils.sp2px(this, 16))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setConfirmText(StringUtils.getString(R.string.sure))
                .setVisibleItemCount(6)
                .setYearsBefore(100)
                .setYearsAfter(0)
                .build();
        // Starts on the current month, so the first load covers it.
        timeMillis = System.currentTimeMillis();
        month = DateHelper.getMonth(timeMillis);
        year = DateHelper.getYear(timeMillis);
        // Sets the label and triggers the first request.
        updateDateText();
    }

    /**
     * Replaces all three date fields from the picked time, then reloads through updateDateText.
     */
    private void onDateSelected(DateResult selectedDate) {
        timeMillis = selectedDate.getTime();
        month = DateHelper.getMonth(timeMillis);
        year = DateHelper.getYear(timeMillis);
        updateDateText();
    }

    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Converts to Calendar's 0-based month; month 3 becomes index 2. Day 1 is used so the
        // picker opens at the start of the stored month.
        calendar.set(year, month - 1, 1);
        DatePickerHelper.show(this, calendar.getTime(), pickerDialog, this::onDateSelected);
    }

    public final void updateDateText() {
        // The label shows year and two-digit month, taken from timeMillis rather than from the
        // year and month fields.
        mBinding.tvCalendar.setText(TimeUtils.millis2String(timeMillis, "yyyy-MM"));
        loadPointRecords();
    }

    public final void loadPointRecords() {
        // year and month are sent as plain decimal strings, so month 3 becomes "3" with no zero
        // padding.
        HttpRequests.post(this, new SignInGetPointRecordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setYear(year + "")
                .setMonth(month + ""), new HttpCallback<HttpData<SignInGetPointRecordApi.Response>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<SignInGetPointRecordApi.Response> result) {
                // If data is null, the list and both totals keep their previous values.
                if (result.getData() != null) {
                    adapter.setList(result.getData().getIntegralRecordVos());
                    mBinding.tvPointGet.setText(StringUtils.getString(R.string.mine_ac_point_record_get, result.getData().getGainIntegral()));
                    mBinding.tvPointUsed.setText(StringUtils.getString(R.string.mine_ac_point_record_used, result.getData().getUseIntegral()));
                }
            }
        });
    }
}
