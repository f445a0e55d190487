/*
 * Shows one red packet's details: the sender, the greeting, what the current user received, a
 * summary title and a paged list of receivers. initView reads the packet id from the launching
 * intent, caps the content area's height once it is laid out, and requests the packet info. The
 * info response fills the header, replaces the receiver list with the receivers it carries and at
 * once calls onLoadMore. Later pages come from the receive-list request, driven by the page field.
 * The back button finishes the activity.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityEnvelopeDetailBinding;
import com.lanmetix.redpack.adapter.EnvelopeReceiverAdapter;
import com.lanmetix.redpack.api.RedPackInfoApi;
import com.lanmetix.redpack.api.RedPacketReceiveListBean;
import com.lanmetix.redpack.api.RedPageReceiveApi;
import com.lanmetix.redpack.view.MoneyUtils;

import java.util.List;

import unnamed.AppSession;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TypeReference;

public class EnvelopeDetailActivity extends BaseActivity<ActivityEnvelopeDetailBinding> implements OnLoadMoreListener {

    /**
     * Stores the id under the "redId" extra, the same key initView reads back, so the two keys
     * must stay equal.
     */
    public static void start(Context context, String reId) {
        Intent intent = new Intent(context, EnvelopeDetailActivity.class);
        intent.putExtra("redId", reId);
        context.startActivity(intent);
    }

    public String redPackId;
    public EnvelopeReceiverAdapter receiverAdapter;
    /**
     * Next page number to request. It starts at 2 because the info response already supplies the
     * receivers shown first.
     */
    public int page = 2;
    public int pageSize = 20;

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Colours the status bar with the red button background and keeps its icons light rather
        // than dark.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_red_btn_enable_bg)
                .navigationBarColor(R.color.color_F5F6F9_333333)
                .statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        // If the activity is started without the extra, this is null and is still passed to both
        // requests.
        redPackId = getIntent().getStringExtra("redId");
        // Created before loadRedPackInfo because both response callbacks write into this adapter.
        receiverAdapter = new EnvelopeReceiverAdapter(R.layout.item_envelope_receive);
        ViewGroup.LayoutParams layoutParams = mBinding.contentLayout.getLayoutParams();
        // Cap the content height so it fits on the screen
        final int maxHeight = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(44) - ConvertUtils.dp2px(46) - ConvertUtils.dp2px(20);
        // Posting defers the check until after layout, when getHeight holds the measured height.
        // For example, on a 2000 px screen at density 3 the cap is 2000 - 132 - 138 - 60 = 1670
        // px, so a 1800 px content area is cut to 1670.
        mBinding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mBinding.contentLayout.getHeight() > maxHeight) {
                    layoutParams.height = maxHeight;
                }
                // Runs even when the height is unchanged, which re-applies the same params.
                mBinding.contentLayout.setLayoutParams(layoutParams);
            }
        });
        loadRedPackInfo();
        mBinding.envelopeReceiverRv.setAdapter(receiverAdapter);
        mBinding.envelopeReceiverRv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1.0F)
                .setShowLastLine(false)
                .setColorRes(R.color.color_EEEEEE_4E4E4E)
                .build());
        mBinding.envelopeReceiverRv.setHasFixedSize(true);
        // Each pull-up calls onLoadMore, which requests the current value of page.
        mBinding.srlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> {
            onBackClick(v);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        HttpRequests.post(this, new RedPageReceiveApi()
                .setRedPacketId(redPackId)
                .setPageNumber(page)
                .setPageSize(pageSize), new HttpCallback<HttpData<RedPageReceiveApi.Result>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<RedPageReceiveApi.Result> data) {
                // Stops the loading footer before the body is checked, so it also stops when the
                // response has no data.
                mBinding.srlRefresh.finishLoadMore();
                if (data != null && data.getData() != null) {
                    List<RedPacketReceiveListBean> listBeans = data.getData().getItems();
                    // Items are appended first; an empty page then ends paging. page advances only
                    // after a page with items, so page 2 with 20 items moves it to 3, and an empty
                    // page 3 shows no-more-data.
                    receiverAdapter.addData(listBeans);
                    if (listBeans.isEmpty()) {
                        mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // page is left unchanged on failure, so the next pull-up asks for the same page
                // again.
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    public final void loadRedPackInfo() {
        HttpRequests.get(this, new RedPackInfoApi()
                .setRedPacketId(redPackId), new HttpCallback<HttpData<RedPackInfoApi.Result>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<RedPackInfoApi.Result> data) {
                if (data != null && data.getData() != null) {
                    RedPackInfoApi.Result info = data.getData();
                    ImageLoader.getInstance().load(info.getSenderUserAvatar()).into(mBinding.envelopeDetailSendAvatar);
                    mBinding.envelopeDetailSendNickTv.setText(info.getSenderUserName());
                    mBinding.envelopeDetailGreetingsTv.setText(info.getPacketDesc());
                    // isEmpty is true for both null and "", and either one hides the
                    // received-amount line.
                    if (TextUtils.isEmpty(info.getCurrentUserReceiveAmount())) {
                        mBinding.envelopeDetailAmountTv.setVisibility(View.GONE);
                    } else {
                        mBinding.envelopeDetailAmountTv.setVisibility(View.VISIBLE);
                        mBinding.envelopeDetailAmountTv.setText(MoneyUtils.getInstance().format(info.getCurrentUserReceiveAmount()));
                    }
                    // For packet type 1, no receipts yet gives the waiting title with the total
                    // amount. Otherwise the exclusive tip is set only when the current user is the
                    // sender. If neither case applies, the title keeps its previous text.
                    if (info.getPacketType() == 1) {
                        if (info.getReceiveCount() == 0) {
                            mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_waiting_to_receive, MoneyUtils.getInstance().format(info.getAmount())));
                        } else if (info.getSenderUserId().equals(AppSession.getInstance().getUserInfo().getUserId())) {
                            mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_exclusive_tips, info.getPacketCount(), MoneyUtils.getInstance().format(info.getAmount())));
                        }
                    } else {
                        // For other types the counts decide the title: 5 of 5 received gives the
                        // all-received tip with 5, and 3 of 5 gives the other tip with 3 and 5.
                        if (info.getPacketCount() == info.getReceiveCount()) {
                            mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_all_exclusive_tips, info.getPacketCount()));
                        } else {
                            mBinding.envelopeDetailListTitleTv.setText(StringUtils.getString(R.string.wallet_red_pack_details_type_other_tips, info.getReceiveCount(), info.getPacketCount()));
                        }
                    }
                    List<RedPacketReceiveListBean> listBeans = info.getRedPacketReceiveVOList();
                    // setList replaces the whole list, so the page-2 load that follows appends to
                    // these receivers.
                    receiverAdapter.setList(listBeans);
                    // The info carries the first page of receivers; fetch the following pages
                    onLoadMore(mBinding.srlRefresh);
                }
            }
        });

    }
}
