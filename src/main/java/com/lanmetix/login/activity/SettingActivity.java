/*
 * Settings screen of the login module, titled with the common setting string. Its two entries open
 * a language screen and an about screen.
 */
package com.lanmetix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivitySettingBinding;

import unnamed.ActivityRouter;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    public static void start(Context ctx) {
        Intent i = new Intent(ctx, SettingActivity.class);
        ctx.startActivity(i);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    private void onLanguageClicked(View view) {
        // Targets are given to ActivityRouter as class-name strings rather than class references,
        // and each launch adds one boolean extra.
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    private void onAboutClicked(View view) {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.mine.activity.AboutUsActivity");
        intent.putExtra("fromUrlSettings", true);
        startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.settingMultiTv, this::onLanguageClicked);
        click(mBinding.settingAboutTv, this::onAboutClicked);
    }
}
