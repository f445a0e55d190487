/*
 * Shows the user's wallet: a balance that can be masked, the current month's first ten trade
 * records, and a popup for exchanging points. Each onResume reloads both the balance and the
 * record list, and a successful points exchange calls onResume again to refresh them. The toggle
 * handler and loadBalance share moneyHidden and moneyText, and the mask choice is saved through
 * AppSettings so it persists between visits. recordAdapter is created in initView, and the click
 * listener in onEvent and the record loader both use it.
 */
package com.lanmetix.redpack.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityWalletBinding;
import com.lanmetix.redpack.adapter.WalletRecordAdapter;
import com.lanmetix.redpack.api.SignInExchangeApi;
import com.lanmetix.redpack.api.SignInGetInfoApi;
import com.lanmetix.redpack.api.TradeWaterApi;
import com.lanmetix.redpack.api.UserBalanceApi;
import com.lanmetix.redpack.pop.PointRedemptionPop;
import com.lanmetix.redpack.view.MoneyUtils;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.LanguageManager;
import unnamed.PopupBuilder;
import unnamed.ServerClock;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> {

    // whether the balance is shown masked
    public boolean moneyHidden = false;
    public WalletRecordAdapter recordAdapter;
    /**
     * Last formatted balance from loadBalance; it stays null until the first successful balance
     * response arrives.
     */
    public String moneyText;
    /**
     * Placeholder shown in place of the balance while it is masked.
     */
    public String maskedMoneyText = "******";

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_title));
        recordAdapter = new WalletRecordAdapter();
        // The inflated empty layout is shown when the record list has no items.
        recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_wallet, null));
        mBinding.recWalletRecord.setAdapter(recordAdapter);
        mBinding.recWalletRecord.setNestedScrollingEnabled(false);
        showRightIm(true);
        setRightIm(R.drawable.ic_setting);
        // Restores the saved mask preference; the matching eye icon and text are only applied once
        // loadBalance receives a balance.
        moneyHidden = AppSettings.getInstance().isBalanceHide();
    }

    @Override
    public void onEvent() {
        // Recharge, deduction and points-exchange rows (bizType 1, 2 and 22) return without
        // navigating; every other type opens the detail screen by order id, e.g. bizType 5 opens
        // PayRecordDetailActivity.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            TradeWaterApi.Result.RecordsDTO item = recordAdapter.getItem(position);
            if (item == null) return;
            switch (item.getBizType()) {
                case 1://充值
                case 2://扣费
                case 22://积分兑换
                    return;
            }
            PayRecordDetailActivity.start(WalletActivity.this, item.getOrderId());
        });

        // The toolbar's right icon and llSetting both lead to PaySettingActivity.
        click(mIvRightIcon, this::onRightIconClick);
        click(mBinding.tvRecharge, this::onRechargeClick);
        // Withdrawal only shows a toast and sends no request.
        click(mBinding.llWithdrawal, WalletActivity::onWithdrawalClick);
        click(mBinding.show, this::onToggleMoneyClick);
        click(mBinding.llSetting, this::onPaySettingClick);
        click(mBinding.llHelp, this::onHelpClick);
        click(mBinding.llAll, this::onAllRecordsClick);
    }

    private void onRightIconClick(View view) {
        PaySettingActivity.start(this);
    }

    /**
     * The recharge button starts the points-redemption flow: fetch the point total, then open the
     * popup.
     */
    private void onRechargeClick(View view){
        loadRedemptionInfo();
    }

    public static void onWithdrawalClick(View view) {
        ToastUtils2.show("敬请期待");
    }

    /**
     * Flips the mask, swaps the eye icon and text, then saves the new state so initView restores
     * it next time.
     */
    private void onToggleMoneyClick(View view) {
        if (moneyHidden) {
            moneyHidden = false;
            mBinding.show.setImageResource(R.drawable.eye_on);
            mBinding.tvMoney.setText(moneyText);
        } else {
            moneyHidden = true;
            mBinding.show.setImageResource(R.drawable.eye_off);
            mBinding.tvMoney.setText(maskedMoneyText);
        }
        AppSettings.getInstance().setBalanceHide(moneyHidden);
    }

    private void onPaySettingClick(View view) {
        PaySettingActivity.start(this);
    }

    private void onHelpClick(View view) {
        // Opens the help web page with showType=2 and the current language type in the lan query
        // parameter.
        WebViewActivity.start(this, 1, String.format("/?showType=2&lan=%s"
                , LanguageManager.getInstance().getLanguageType()));
    }

    private void onAllRecordsClick(View view) {
        PayRecordActivity.start(this);
    }

    /**
     * Sends the user id and the points to exchange; any response with a non-null data payload
     * shows the success toast and calls onResume, which reloads the balance and records.
     */
    public final void exchangePoints(String points){
        HttpRequests.request(this, new SignInExchangeApi()
                .setUserUid(AppSession.getInstance().getUserInfo().getUserUid())
                .setPoints("" + points), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data == null || data.getData() == null) return;
                ToastUtils2.show(StringUtils.getString(R.string.mine_wallet_exchange_success));
                WalletActivity.this.onResume();
            }
        });
    }

    public final void loadBalance() {
        UserBalanceApi balanceApi = new UserBalanceApi();
        balanceApi.setUserUid(AppSession.getInstance().getUserInfo().getUserUid());
        // Formats the balance with MoneyUtils and keeps it in moneyText, then renders either it or
        // the mask depending on moneyHidden, so the mask survives each refresh.
        HttpRequests.request(this, balanceApi, new HttpCallback<HttpData<UserBalanceApi.Result>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                // Failure only falls through to the default callback handling.
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<UserBalanceApi.Result> data) {
                if (data == null || data.getData() == null) return;
                moneyText=MoneyUtils.getInstance().format(data.getData().getBalance());
                if (moneyHidden) {
                    mBinding.show.setImageResource(R.drawable.eye_off);
                    mBinding.tvMoney.setText(maskedMoneyText);
                } else {
                    mBinding.show.setImageResource(R.drawable.eye_on);
                    mBinding.tvMoney.setText(moneyText);
                }

            }
        });
    }

    public final void loadTradeRecords() {
        // Year and month come from the server clock in the device's default time zone;
        // Calendar.MONTH is zero-based, so March gives 2 and month becomes 3.
        long now = ServerClock.currentTimeMillis();
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(now);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Requests the first page of ten records for that month; setList replaces whatever the
        // adapter held.
        HttpRequests.request(this, new TradeWaterApi()
                .setPageNumber(1)
                .setPageSize(10)
                .setPageStart(0)
                .setUserUid(AppSession.getInstance().getUserInfo().getUserUid())
                .setYear(year)
                .setMonth(month), new HttpCallback<HttpData<TradeWaterApi.Result>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result> data) {
                if (data == null || data.getData() == null) return;
                recordAdapter.setList(data.getData().getRecords());
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, and also from the exchange callback, so the balance and records
        // are fetched again each time.
        super.onResume();
        loadBalance();
        loadTradeRecords();
    }

    public final void loadRedemptionInfo() {
        // The user id here comes from AppSettings login info, while the other requests take it
        // from AppSession user info.
        HttpRequests.request(this, new SignInGetInfoApi()
                        .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                , new HttpCallback<HttpData<SignInGetInfoApi.Response>>(new TypeReference<>()){

                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        if(data.getData()!=null) {
                            String points = data.getData().getSignTotalLoyalty();
                            openRedemptionPop(points);
                        }
                    }
                });
    }

    /**
     * A null or non-numeric points string makes Long.parseLong throw NumberFormatException, so the
     * method returns without a popup; otherwise the popup can't be dismissed by back or an outside
     * touch, and its redeem callback passes the chosen amount to exchangePoints.
     */
    public final void openRedemptionPop(String points) {
        long totalPoints;
        try {
            totalPoints = Long.parseLong(points);
        } catch (NumberFormatException e) {
            return;
        }
        new PopupBuilder.Builder(this)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setPopup(new PointRedemptionPop(this,totalPoints, new PointRedemptionPop.OnRedeemListener() {
                    @Override
                    public void onRedeem(String redeemPoints) {
                       exchangePoints(redeemPoints);
                    }
                }))
                .show();

    }
}
