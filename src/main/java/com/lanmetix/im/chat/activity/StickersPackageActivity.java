/*
 * Shows one sticker package's cover, name, description and sticker grid, and lets the user add the
 * package to their used list. The package is fetched either by its package id or by the id of one
 * sticker in it, chosen by the "type" extra that one of the two start helpers sets. Both fetch
 * paths store the result in packageBean and then call updateViews, which also runs on failure so
 * the screen falls back to empty text and a disabled button. A successful add sets added, which
 * finish turns into a RESULT_OK carrying addedPackageId for a caller that launched through
 * startForResult.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.view.custom.xdivider.builder.XGridBuilder;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.lanmetix.im.chat.api.StickersPackageDetailApi;
import com.lanmetix.im.chat.api.StickersPackageDetailByStickersIdApi;
import com.lanmetix.im.chat.api.StickersPackageUsedAddApi;
import com.lanmetix.im.chat.bean.BigEmojiPackage;
import com.lanmetix.im.chat.bean.StickersPackageBean;
import com.lanmetix.im.chat.databinding.ActivityStickersPackageBinding;

import unnamed.AppSettings;
import unnamed.EmojiPackageManager;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

public class StickersPackageActivity extends BaseActivity<ActivityStickersPackageBinding> {

    /**
     * Launches in package-id mode through a result launcher, so the caller can receive the
     * addedPackageId result that finish sets.
     */
    public static void startForResult(Context context, String chatId, String packageId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, StickersPackageActivity.class);
        intent.putExtra("type", LOAD_MODE_PACKAGE_ID);
        intent.putExtra("chatId", chatId);
        intent.putExtra("stickersPackageId", packageId);
        launcher.launch(intent);
    }

    /**
     * Starts in stickers-id mode with plain startActivity, so no result reaches the caller; the
     * added flag then only affects this screen.
     */
    public static void start(Context context, String chatId, String stickersId) {
        Intent intent = new Intent(context, StickersPackageActivity.class);
        intent.putExtra("type", LOAD_MODE_STICKERS_ID);
        intent.putExtra("chatId", chatId);
        intent.putExtra("mStickersId", stickersId);
        context.startActivity(intent);
    }

    /**
     * Values of the "type" extra; initView reads it and loadPackage branches on it.
     */
    private static final int LOAD_MODE_PACKAGE_ID = 0;   // 通过 stickersPackageId 加载
    private static final int LOAD_MODE_STICKERS_ID = 1;  // 通过 mStickersId 加载

    private int loadMode;
    private String chatId;
    private String userUid;
    private String packageId;
    private String stickersId;
    private FrgStickersMallFeaturedRvAdapter adapter;

    private StickersPackageBean packageBean;
    private boolean added; // 是否由本页操作过添加

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_stickers_package_detail));
        // A missing "type" extra falls back to package-id mode.
        loadMode = getIntent().getIntExtra("type", LOAD_MODE_PACKAGE_ID);
        chatId = getIntent().getStringExtra("chatId");
        packageId = getIntent().getStringExtra("stickersPackageId");
        stickersId = getIntent().getStringExtra("mStickersId");
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // With no stored user info, requests are sent with an empty uid rather than null.
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        initAdapter();
        // initAdapter must run before loadPackage, because updateViews calls setList on the
        // adapter field.
        loadPackage();
    }

    @Override
    public void onEvent() {
        click(mBinding.btAdd, v -> addPackage());
    }

    @Override
    public void finish() {
        // The result is set only after a successful add on this screen; otherwise the caller gets
        // the platform's default canceled result.
        if (added) {
            Intent intent = new Intent();
            intent.putExtra("addedPackageId", packageId);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    private void initAdapter() {
        adapter = new FrgStickersMallFeaturedRvAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_chat_list_no_data, null));
        // Stickers are laid out four per row.
        mBinding.rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mBinding.rv.addItemDecoration(new XGridBuilder(this).setHLineSpacing(20f).setHLineSpacing(16f).build());
        mBinding.rv.setAdapter(adapter);
    }

    private void loadPackage() {
        if (loadMode == LOAD_MODE_STICKERS_ID) {
            loadPackageDetailByStickersId();
        } else {
            loadPackageDetail();
        }
    }

    /**
     * 通过 stickersPackageId 获取表情包详情
     */
    private void loadPackageDetail() {
        // Empty data shows a generic error toast but still refreshes the views, so packageBean
        // keeps its previous value (null on the first load).
        HttpRequests.get(this, new StickersPackageDetailApi()
                .setUserUid(userUid).setPackageId(packageId), new HttpCallback<HttpData<StickersPackageBean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                updateViews();
            }

            @Override
            public void onSucceed(HttpData<StickersPackageBean> data) {
                if (data.getData() != null) {
                    packageBean = data.getData();
                } else {
                    ToastUtils2.show(R.string.business_code_99999);
                }
                updateViews();
            }
        });
    }

    private void loadPackageDetailByStickersId() {
        // Same handling as loadPackageDetail; only the request differs, looking the package up by
        // one sticker's id.
        HttpRequests.get(this, new StickersPackageDetailByStickersIdApi()
                .setUserUid(userUid).setStickersId(stickersId), new HttpCallback<HttpData<StickersPackageBean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                updateViews();
            }

            @Override
            public void onSucceed(HttpData<StickersPackageBean> data) {
                if (data.getData() != null) {
                    packageBean = data.getData();
                } else {
                    ToastUtils2.show(R.string.business_code_99999);
                }
                updateViews();
            }
        });
    }

    private void updateViews() {
        // Every view is reset from packageBean, so a null bean shows the placeholder image, empty
        // texts and a disabled add button.
        ImageLoader.getInstance().load(packageBean == null ? "" : packageBean.getCover()).placeholder(R.drawable.error_image_icon_no_corner).error(R.drawable.error_image_icon_no_corner).into(mBinding.ivPackage);
        mBinding.tvPackageName.setText(packageBean == null ? "" : packageBean.getName());
        mBinding.tvPackageDesc.setText(packageBean == null ? "" : packageBean.getDesc());
        // 已添加者显示 "已添加" 且按钮禁用，否则显示添加
        mBinding.btAdd.setText(packageBean != null && packageBean.isAdded()
                ? R.string.chat_emoji_added : R.string.chat_emoji_add_to);
        // Enabled only when a bean exists and is not yet added; for example, isAdded true gives
        // the "added" label and a disabled button.
        mBinding.btAdd.setEnabled(packageBean != null && !packageBean.isAdded());
        // The sticker grid is replaced only when a bean exists; otherwise the adapter keeps its
        // current list or its empty view.
        if (packageBean != null) {
            adapter.setList(packageBean.getStickers());
        }
    }

    /**
     * 添加表情包到自己的已用列表
     */
    private void addPackage() {
        // On success the button switches to the added state locally without refetching, and the
        // package is registered with EmojiPackageManager; there is no onFail override, so after a
        // failure the button stays as it was.
        HttpRequests.post(this, new StickersPackageUsedAddApi()
                .setUserUid(userUid).setPackageId(packageBean == null ? "" : packageBean.getId()), new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                added = true;
                mBinding.btAdd.setText(R.string.chat_emoji_added);
                mBinding.btAdd.setEnabled(false);
                EmojiPackageManager.getInstance().addPackage(new BigEmojiPackage(packageBean));
            }
        });
    }

}
