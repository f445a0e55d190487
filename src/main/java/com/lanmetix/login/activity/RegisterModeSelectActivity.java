/*
 * Shows one button for each registration mode the server allows, read from the register method
 * code in the cached boot info. Tapping a button opens RegisterWithModeActivity with that mode's
 * code.
 */
package com.lanmetix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.login.databinding.ActivityRegisterModeSelectBinding;

import unnamed.AppSettings;

/**
 * 注册方式选择界面
 */
public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {

    /**
     * These defaults are overwritten in initView before the buttons are shown or hidden.
     */
    public boolean phoneEnabled = true;
    public boolean emailEnabled = true;
    public boolean accountEnabled = true;

    /**
     * 启动注册方式选择界面
     * @param ctx 上下文
     * @param loginType 登录类型
     */
    public static void launch(Context ctx, int loginType) {
        Intent i = new Intent(ctx, RegisterModeSelectActivity.class);
        i.putExtra("loginType", loginType);
        ctx.startActivity(i);
    }

    private void onPhoneClicked(View view) {
        // Codes 3, 2 and 1 match the single-mode values of the register method code for phone,
        // email and account.
        RegisterWithModeActivity.startRegister(this, 3);
    }

    private void onEmailClicked(View view) {
        RegisterWithModeActivity.startRegister(this, 2);
    }

    private void onAccountClicked(View view) {
        RegisterWithModeActivity.startRegister(this, 1);
    }


    @Override
    public void initView() {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // Stays 0 when the boot info or its config is missing; 0 matches no mode below, so all
        // three buttons are hidden.
        int registerMethod = 0;
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            // 0,未知;1,账号;2,邮箱;3,手机;4,邮箱和手机;5,账号和手机;6,账号和邮箱;7,账号和邮箱和手机
            registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        }

        // 是否展示手机注册
        phoneEnabled = registerMethod == 3
                || registerMethod == 4
                || registerMethod == 5
                || registerMethod == 7;
        // 是否展示邮箱注册
        emailEnabled = registerMethod == 2
                || registerMethod == 4
                || registerMethod == 6
                || registerMethod == 7;
        // 是否展示账号注册
        accountEnabled = registerMethod == 1
                || registerMethod == 5
                || registerMethod == 6
                || registerMethod == 7;

        // A combined code enables several modes; e.g. 5 makes account and phone visible and leaves
        // email gone.
        updateModeVisibility(accountEnabled, phoneEnabled, emailEnabled);
    }

    @Override
    public void onEvent() {
        click(mBinding.registerModePhone, this::onPhoneClicked);
        click(mBinding.registerModeEmail, this::onEmailClicked);
        click(mBinding.registerModeAccount, this::onAccountClicked);
    }

    public final void updateModeVisibility(boolean account, boolean phone, boolean email) {
        mBinding.registerModeAccount.setVisibility(account ? View.VISIBLE : View.GONE);
        mBinding.registerModePhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mBinding.registerModeEmail.setVisibility(email ? View.VISIBLE : View.GONE);
    }
}
