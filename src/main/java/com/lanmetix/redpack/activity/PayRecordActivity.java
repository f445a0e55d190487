/*
 * Shows the user's wallet records for one month, page by page, with an optional filter for income
 * or spending. initView builds the month picker, which also seeds year and month with the current
 * month and sends the first request. Pull-to-refresh, load-more, picking a month and picking a
 * type (through MonthTypeListener) each change pageIndex, year, month or recordType, then call
 * requestRecords, which reads those fields. A reply for page 1 replaces the list and later pages
 * are appended. Tapping a record opens PayRecordDetailActivity by order id, except for biz types
 * 1, 2 and 22.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityPayRecordBinding;
import com.lanmetix.redpack.adapter.WalletRecordAdapter;
import com.lanmetix.redpack.api.TradeWaterApi;

import java.util.Calendar;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ApiCallback;
import unnamed.AppSession;
import unnamed.DateHelper;
import unnamed.HttpRequests;
import unnamed.ItemClickListener;
import unnamed.MonthPicker;
import unnamed.PickedDate;
import unnamed.PickerStyle;
import unnamed.RecordTypePopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ResponseTypeReference;
import unnamed.ToastUtils2;

public class PayRecordActivity extends BaseActivity<ActivityPayRecordBinding>{
   /**
    * One-based page number; page 1 replaces the list and higher pages append to it.
    */
   public int pageIndex = 1;

    public int pageSize = 10;

    public WalletRecordAdapter adapter;

    /**
     * Built once in initMonthPicker and reused each time showMonthPicker opens the picker.
     */
    public PickerStyle monthPicker;
    public long selectedTimeMillis;
    public String monthText;
    public RecordTypePopup typePopup;
    /**
     * year and month are sent with every request; showMonthPicker subtracts one from month for
     * Calendar, so month is treated as one-based.
     */
    public int year;

    public int month;

    /**
     * Null or empty means all records, "1" means income and "2" means spending; MonthTypeListener
     * sets it.
     */
    public   String recordType;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayRecordActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_record));

        initMonthPicker();

        adapter = new WalletRecordAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null));
        mBinding.recWalletRecord.setAdapter(adapter);

        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onEvent() {
        click(mBinding.llTitle, this::showTypePopup);
        click(mBinding.btCalendar, this::onCalendarClick);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TradeWaterApi.Result.RecordsDTO item = PayRecordActivity.this.adapter.getItem(position);
                if (item==null){
                    return;
                }
                // Records of biz types 1, 2 and 22 open no detail screen; tapping them does
                // nothing.
                if (item.getBizType() == 1 || item.getBizType() == 2 || item.getBizType() == 22) {
                    return;
                }
                PayRecordDetailActivity.start(PayRecordActivity.this, item.getOrderId());
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestRecords();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the request, so the reply is appended after what is already
        // shown.
        pageIndex += 1;
        requestRecords();
    }


    public final void updateMonthDisplay() {
        // The label shows the selected month as a four-digit year, a dash and a two-digit month.
        // Picking a month always reloads from page 1.
        monthText = TimeUtils.millis2String(selectedTimeMillis, "yyyy-MM");
        mBinding.tvCalendar.setText(monthText);
        pageIndex = 1;
        requestRecords();
    }


    private void showTypePopup(View view) {
        if (typePopup == null) {
            typePopup = new RecordTypePopup(this);
            typePopup.setOnTypeSelectedListener(new MonthTypeListener(this));
        }
        // The popup is placed at the title row's on-screen coordinates, so its top-left corner
        // sits on the title's top-left corner.
        int[] location = new int[2];
        mBinding.llTitle.getLocationOnScreen(location);
        typePopup.showAtLocation(mBinding.llTitle, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    private void onCalendarClick(View view) {
        showMonthPicker();
    }


    private void onMonthSelected(PickedDate month) {
        selectedTimeMillis = month.getTime();
        this.month = DateHelper.getMonth(selectedTimeMillis);
        this.year = DateHelper.getYear(selectedTimeMillis);

        updateMonthDisplay();
    }

    public final void requestRecords() {
        TradeWaterApi api = new TradeWaterApi()
                .setPageNumber(pageIndex)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageIndex - 1))
                .setUserUid(AppSession.getInstance().getCurrentUser().getUid()).setYear(year).setMonth(this.month);

        // With no type set, no isIncoming filter is sent; "1" sends "true" and any other value,
        // such as "2", sends "false".
        if (!TextUtils.isEmpty(recordType)) {
            api.setIsIncoming(recordType.equals("1") ? "true" : "false");
        }
        HttpRequests.request(this, api, new ApiCallback<HttpData<TradeWaterApi.Result>>(new ResponseTypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);

                ToastUtils2.show("" + e.getMessage());

                // Both finish calls are made, so whichever gesture (refresh or load-more) started
                // the request stops its indicator.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result> data) {
                // A reply without data leaves the list as it is.
                if (data == null || data.getData() == null) {
                    return;
                }
                if (pageIndex == 1) {
                    adapter.setList(data.getData().getRecords());
                } else {
                    adapter.addData(data.getData().getRecords());
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }


    public final void initMonthPicker() {
        monthPicker = PickerStyle.with(this)
                .setHintTextColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setTitleTextColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBarColor(ColorUtils.getColor(R.color.color_ffffff))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this, 16.0f))
                .setCancelText(StringUtils.getString(R.string.cancel))
                .setConfirmText(StringUtils.getString(R.string.sure))
                .setVisibleItemCount(6)
                .setMaxValue(100)
                .setMinValue(0)
                .build();

        // Seeds the selection with the current time, then updateMonthDisplay fills the label and
        // makes the first request.
        selectedTimeMillis = System.currentTimeMillis();
        month = DateHelper.getMonth(selectedTimeMillis);
        year = DateHelper.getYear(selectedTimeMillis);
        updateMonthDisplay();
    }


    public final void showMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // Opens the picker on day 1 of the selected month; Calendar months start at zero, so month
        // 3 becomes index 2.
        calendar.set(year, month - 1, 1);
        MonthPicker.show(this, calendar.getTime(), monthPicker, month -> onMonthSelected(month));
    }

}
