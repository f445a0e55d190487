/*
 * Shows one wallet transaction. Opened by order id, it fetches the record with TradeWaterInfoApi;
 * a record passed directly under "item" is shown without a request. bindRecord then fills in the
 * title, amount, order id, time, icon and status according to biz type and status. For biz type 5
 * with status 2 it also fetches the refund record, which marks the red packet as expired, shows
 * the return row and stores the refund's order id in sourceOrderId. The order and return links
 * open a second detail screen for sourceOrderId with currentType 1; on that screen the same links
 * call finish instead, which returns to the first screen.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.utils.DateUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityRedPackageDetailBinding;
import com.lanmetix.redpack.api.TradeWaterApi;
import com.lanmetix.redpack.api.TradeWaterInfoApi;
import com.lanmetix.redpack.api.TradeWaterRefundApi;
import com.lanmetix.redpack.view.MoneyUtils;

import unnamed.ApiCallback;
import unnamed.AppSession;
import unnamed.HttpRequests;
import unnamed.ResponseTypeReference;
import unnamed.ToastUtils2;

public class PayRecordDetailActivity  extends BaseActivity<ActivityRedPackageDetailBinding> {

    /**
     * 0 for a screen opened from the record list, 1 for a screen opened from another detail
     * screen's link.
     */
    public int currentType = 0;

    /**
     * For biz type 8 this is the record's source order; after loadRefund it is the refund's order
     * id. The order link does nothing while it is empty.
     */
    public String sourceOrderId;
    /**
     * Set for biz types 5, 6 and 8; the details link opens EnvelopeDetailActivity with it and does
     * nothing while it is empty.
     */
    public String bizId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PayRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void start(Context context, String orderId, int currentType) {
        Intent intent = new Intent(context, PayRecordDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("currentType", currentType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("");
        // A record passed as a serializable "item" extra is bound directly; otherwise it is
        // fetched by order id.
        if (getIntent().hasExtra("item")) {
            TradeWaterApi.Result.RecordsDTO item = (TradeWaterApi.Result.RecordsDTO) getIntent().getSerializableExtra("item");
            bindRecord(item);
        } else {
            loadRecord(getIntent().getStringExtra("orderId"));
            if (getIntent().hasExtra("currentType")) {
                currentType = getIntent().getIntExtra("currentType", 0);
            }
        }
    }

    @Override
    public void onEvent() {
        mBinding.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bizId)) {
                    return;
                }
                EnvelopeDetailActivity.start(PayRecordDetailActivity.this, bizId);
            }
        });

        mBinding.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sourceOrderId)) {
                    return;
                }
                // On a screen already opened from a link, finishing returns to the previous detail
                // screen instead of stacking another one.
                if (currentType == 1) {
                    finish();
                } else {
                    start(PayRecordDetailActivity.this, sourceOrderId, 1);
                }
            }
        });

        mBinding.llReturnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return row is made visible only in loadRefund, which also sets sourceOrderId
                // before the row can be tapped.
                if (currentType == 0) {
                    start(PayRecordDetailActivity.this, sourceOrderId, 1);
                } else {
                    finish();
                }
            }
        });
    }


    public final void bindRecord(TradeWaterApi.Result.RecordsDTO item) {
        // A null record, for example a missing or wrong "item" extra, shows a failure toast and
        // nothing is bound.
        if (item == null) {
            ToastUtils2.show(StringUtils.getString(R.string.common_operate_fail));
            return;
        }
        // The title starts as the counterpart's nickname; the switch below replaces it for biz
        // types 5, 6, 8 and 22, and other types keep the nickname.
        mBinding.tvTitle.setText(item.getTargetNick());

        mBinding.tvMoney.setText(MoneyUtils.getInstance().format(item.getMoney()));

        mBinding.tvOrder.setText(item.getOrderId());

        mBinding.tvTime.setText(DateUtils.getYearDataFormat(item.getTradeTime()));

        // For types 5 and 6, target type 0 selects the one-to-one wording and any other value
        // selects the group wording.
        switch (item.getBizType()) {
            case 5:
                if (item.getTargetType() == 0) {
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_send_tips, item.getTargetNick()));
                } else { // 群组红包
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_send_group_tips, item.getTargetNick()));
                }
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
                bizId = item.getBizId();

                // Status 2 triggers the refund lookup, whose reply sets the status text; the
                // status switch below has no case for 2.
                if (item.getStatus() == 2) {
                    loadRefund(item.getOrderId());
                }
                break;
            case 6:
                if (item.getTargetType() == 0) {
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_receive_tips, item.getTargetNick()));
                } else { // 群组红包
                    mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_receive_group_tips, item.getTargetNick()));
                }
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
                bizId = item.getBizId();
                break;
            case 8:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_record_return_tips));
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_red_package);
                mBinding.llOrderDetails.setVisibility(View.VISIBLE);
                sourceOrderId = item.getSourceOrderId();
                bizId = item.getBizId();
                break;
            case 22:
                mBinding.tvTitle.setText(StringUtils.getString(R.string.mine_wallet_point_redemption));
                mBinding.ivRedPackageDetailImg.setImageResource(R.drawable.icon_wallet_withdrawal);

                break;
        }
        // Only statuses 0 and 1 set text here; any other status leaves tvStatus as it was.
        switch (item.getStatus()) {
            case 0:
                mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_transaction_failed));
                break;
            case 1:
                // Status 1 is worded by direction: types 6 and 8 read as paid into the wallet,
                // type 5 as a successful payment, and all other types as a successful transaction.
                if (item.getBizType() == 6 || item.getBizType() == 8) { // 红包入账
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_payment_to_wallet));
                } else if (item.getBizType() == 5) { // 红包出账
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_payment_success));
                } else {
                    mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_transaction_success));
                }
                break;
        }
    }

    public final void loadRecord(String orderId) {
        TradeWaterInfoApi api = new TradeWaterInfoApi()
                .setUserUid(AppSession.getInstance().getCurrentUser().getUid())
                .setOrderId(orderId);
        HttpRequests.request(this, api, new ApiCallback<HttpData<TradeWaterApi.Result.RecordsDTO>>(new ResponseTypeReference<>()) {

            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result.RecordsDTO> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                bindRecord(data.getData());
            }
        });
    }

    public final void loadRefund(String orderId) {
        TradeWaterRefundApi api = new TradeWaterRefundApi()
                .setUserUid(AppSession.getInstance().getCurrentUser().getUid())
                .setOrderId(orderId);
        HttpRequests.request(this, api, new ApiCallback<HttpData<TradeWaterApi.Result.RecordsDTO>>(new ResponseTypeReference<>()) {

            @Override
            public void onSucceed(HttpData<TradeWaterApi.Result.RecordsDTO> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                TradeWaterApi.Result.RecordsDTO item = data.getData();
                // The expired status overwrites the text set earlier by bindRecord.
                mBinding.tvStatus.setText(StringUtils.getString(R.string.payment_wallet_red_pack_expire));
                mBinding.llReturnRecord.setVisibility(View.VISIBLE);
                mBinding.vLine.setVisibility(View.VISIBLE);
                // The returned amount is shown as the return label followed by the formatted
                // refund money.
                mBinding.tvReturnMoney.setText(StringUtils.getString(R.string.mine_wallet_record_back) + MoneyUtils.getInstance().format(item.getMoney()));
                mBinding.tvReturnTime.setText(DateUtils.getYearDataFormat(item.getTradeTime()));
                // Pointing sourceOrderId at the refund order makes the return row open the
                // refund's detail screen.
                sourceOrderId = item.getOrderId();
            }
        });
    }
}
