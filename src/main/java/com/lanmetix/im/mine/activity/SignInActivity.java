/*
 * Shows the user's daily sign-in screen: a points summary, a month calendar that marks the days
 * with sign-in records, and a sign-in button. initView asks for the summary and then builds the
 * month picker. That step sets year and month to the current month and calls refreshCalendar,
 * which scrolls the calendar, sets its title and requests that month's records. Picking another
 * month in the picker repeats the same refresh. A successful sign-in reads its reply as a summary,
 * refreshes the summary from it and moves the calendar to the returned sign-in time.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.SignInGetInfoApi;
import com.lanmetix.im.mine.api.SignInGetRecordApi;
import com.lanmetix.im.mine.api.SignInTodayApi;
import com.lanmetix.im.mine.databinding.ActivitySignInBinding;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppSettings;
import unnamed.DatePickerHelper;
import unnamed.DateUtil;
import unnamed.DateWheelPicker;
import unnamed.HttpRequests;
import unnamed.PickedDate;
import unnamed.ToastUtils2;
import unnamed.HttpCallback;
import unnamed.TypeReference;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {
    /**
     * Month on show in the calendar. month is 1-based here, since showDatePicker subtracts one
     * before handing it to java.util.Calendar. Both fields stay 0 until initPicker sets them.
     */
    public int year, month;

    /**
     * Rule type from the latest summary response, passed on to the rule screen. It is 2 until a
     * response arrives.
     */
    public int ruleType = 2;

    public DateWheelPicker picker;


    public static void start(Context context) {
        Intent starter = new Intent(context, SignInActivity.class);
        context.startActivity(starter);

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_title));

        // Shows the tip with a count of 0 until the summary response replaces it.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, 0));
        fetchInfo();
        // This must come before any records request, because initPicker is what first assigns year
        // and month.
        initPicker();

    }

    /**
     * Keeps the calendar page, its title and its marked days on the same year and month. Call it
     * after either field changes.
     */
    public final void refreshCalendar() {
        // Scrolls to day 1 of the chosen month.
        mBinding.calendarView.scrollToCalendar(year, month, 1);
        mBinding.btCalendarTitleYear.setText(StringUtils.getString(R.string.mine_ac_sign_in_tv_calendar_title, year + "", month + ""));
        // The records come back asynchronously, and showRecords then replaces all marks on the
        // calendar.
        fetchRecords();
    }

    /**
     * Builds one mark per record day, keyed by calendar.toString(). Several records on the same
     * day therefore collapse into a single entry. A null list passes an empty map.
     */
    public final void showRecords(SignInGetRecordApi.Response response) {
        Map<String, Calendar> map = new HashMap<>();
        if (response.getList() != null) {
            for (SignInGetRecordApi.RecordEntity entity : response.getList()) {
                Calendar calendar = new Calendar();
                calendar.setYear(DateUtil.getYear(entity.getSignInTime()));
                calendar.setMonth(DateUtil.getMonth(entity.getSignInTime()));
                calendar.setDay(DateUtil.getDay(entity.getSignInTime()));
                map.put(calendar.toString(), calendar);
            }
        }

        mBinding.calendarView.setSchemeDate(map);
    }

    public final void scrollToDate(long todayMills) {
        // A non-positive time, for example 0, falls back to the device's current time.
        if (todayMills <= 0) {
            todayMills = System.currentTimeMillis();
        }
        Calendar calendar = new Calendar();
        calendar.setYear(DateUtil.getYear(todayMills));
        calendar.setMonth(DateUtil.getMonth(todayMills));
        calendar.setDay(DateUtil.getDay(todayMills));
        mBinding.calendarView.a(calendar);
    }

    /**
     * Called both for the summary request and for the sign-in reply. Once isSignedIn is true the
     * button is disabled, and its title and the area tip switch to their signed-in strings.
     */
    public final void showInfo(SignInGetInfoApi.Response response) {
        ruleType = response.getRuleType();
        mBinding.btSignIn.setEnabled(!response.isSignedIn());
        mBinding.tvSignInTitle.setText(response.isSignedIn() ? R.string.mine_ac_sign_in_area_sign_in_bt_signed_in : R.string.mine_ac_sign_in_area_sign_in_bt_sign_in);
        mBinding.tvCumulativeSignIn.setText(response.getCumulativeDays());
        mBinding.tvTotalPoints.setText(response.getTotalPoints());
        mBinding.tvSignInPoints.setText(response.getSignInPoints());
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, response.getTipsCount()));

        mBinding.tvAreaSignInTips.setText(StringUtils.getString(response.isSignedIn() ? R.string.mine_ac_sign_in_area_sign_in_tv_tips_signed_in : R.string.mine_ac_sign_in_area_sign_in_tv_tips));

    }

    public final void fetchRecords() {
        // Sends year and month as decimal strings, so month 3 goes out as "3". A response whose
        // data is null is ignored, and the earlier marks stay in place.
        HttpRequests.request(this, new SignInGetRecordApi().setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()).setYear(year + "").setMonth(month + ""),
                new HttpCallback<HttpData<SignInGetRecordApi.Response>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                        if (data.getData() != null) {
                            showRecords(data.getData());

                        }
                    }
                });
    }

    public final void fetchInfo() {
        // When the data is null, the defaults set in initView stay on screen.
        HttpRequests.request(this, new SignInGetInfoApi()
                        .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()),
                new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        if (data.getData() != null) {
                            showInfo(data.getData());
                        }
                    }
                });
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

        // Reads the clock only once, so month and year come from the same instant.
        long t = System.currentTimeMillis();
        month = DateUtil.getMonth(t);
        year = DateUtil.getYear(t);

        refreshCalendar();

    }

    public final void showDatePicker() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, so month 3 becomes 2, and the day is fixed at 1
        // to open the picker on the first of the month.
        calendar.set(year, month - 1, 1);
        DatePickerHelper.showMonthPicker(this, calendar.getTime(), picker, this::onMonthPicked);

    }

    private void onMonthPicked(PickedDate ts) {
        // Both fields are taken from the picked time before the refresh, so the calendar, its
        // title and the records request all agree.
        long time = ts.getTime();
        month = DateUtil.getMonth(time);
        year = DateUtil.getYear(time);
        refreshCalendar();
    }

    /**
     * Static forwarder to showInfo on the given activity.
     */
    public static void updateInfo(SignInActivity activity, SignInGetInfoApi.Response response) {
        activity.showInfo(response);
    }

    /**
     * Static forwarder to showRecords on the given activity.
     */
    public static void updateRecords(SignInActivity activity, SignInGetRecordApi.Response response) {
        activity.showRecords(response);

    }

    /**
     * Static forwarder to scrollToDate; signIn uses it with the returned sign-in time.
     */
    public static void selectDate(SignInActivity activity, long d) {
        activity.scrollToDate(d);

    }

    @Override
    public void onEvent() {
        click(mBinding.llSignIn, this::onSignInRecordClick);
        click(mBinding.llPoints, this::onPointRecordClick);
        click(mBinding.btRule, this::onRuleClick);
        click(mBinding.btSignIn, this::onSignInClick);
        click(mBinding.btCalendarTitleYear, this::onCalendarTitleClick);
    }

    private void onSignInRecordClick(View view) {
        SignInRecordActivity.start(this);
    }

    private void onPointRecordClick(View view) {
        PointRecordActivity.start(this);
    }

    private void onRuleClick(View view) {
        // Passes the rule type from the latest summary, or 2 if none has arrived.
        SignInRuleActivity.start(this, ruleType);

    }

    private void onCalendarTitleClick(View view) {
        showDatePicker();
    }

    private void onSignInClick(View view) {
        signIn();

    }

    public final void signIn() {
        // The reply is read as a summary response. With non-null data, the toast shows the points
        // with a leading "+" (5 becomes "+5"), showInfo disables the button and the calendar moves
        // to the sign-in time.
        HttpRequests.request(this,
                new SignInTodayApi()
                        .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                ,
                new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        if (data.getData() != null) {
                            ToastUtils2.show(StringUtils.getString(R.string.mine_ac_sign_in_toast_success, "+" + data.getData().getSignInPoints()));
                            showInfo(data.getData());
                            selectDate(SignInActivity.this, data.getData().getSignInTime());
                        }
                    }
                });
    }
}
