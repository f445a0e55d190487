/*
 * Wallet pay-settings screen that only routes elsewhere: the change-password row opens
 * SettingPswActivity at its verify step with an empty carried password, and the forget-password
 * row hands off to ForgetPswSettingActivity.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityPaySettingBinding;

/**
 * 我的钱包-支付设置
 */
public class PaySettingActivity extends BaseActivity<ActivityPaySettingBinding> {
    /**
     * Entry point for other screens; no extras are needed because this page keeps no state of its
     * own.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PaySettingActivity.class));

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_setting));


    }

    @Override
    public void onEvent() {
        click(mBinding.tvChangePsw, this::onChangePswClick);
        click(mBinding.tvForgetPsw, this::onForgetPswClick);
    }

    private void onChangePswClick(View view) {
        // 2: verify the current password first
        SettingPswActivity.start(this, 2,"");
    }
    private void onForgetPswClick(View view) {
        ForgetPswSettingActivity.launch(this );
    }
}
