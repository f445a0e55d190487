/*
 * Lets the user pick how to verify identity before resetting the pay password, offering only
 * channels the stored user profile has data for. initView stores the phone, email and user name
 * and shows each option only when its value is non-empty; each option launches FindPswActivity
 * with its pageType (3 phone, 2 email, 1 account) and that value.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityForgetPswSettingBinding;

import unnamed.AppSettings;

public class ForgetPswSettingActivity extends BaseActivity<ActivityForgetPswSettingBinding> {

    public String userPhone;
    public String userMail;
    public String userName;
    /**
     * Filled only when a phone exists; otherwise every option passes an empty region.
     */
    public String userRegion = "";

    private void onVerifyPhoneClick(View view) {
        FindPswActivity.launch(this, 3, userPhone, userRegion);
    }

    private void onVerifyEmailClick(View view) {
        FindPswActivity.launch(this, 2, userMail, userRegion);
    }

    private void onVerifyAccountClick(View view) {
        FindPswActivity.launch(this, 1, userName,userRegion);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ForgetPswSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_verify_title));
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Each assignment inside the check stores the value and tests it at once.
        boolean isPhone = !TextUtils.isEmpty(userPhone = userInfo.getUserPhone());
        boolean isMail = !TextUtils.isEmpty(userMail = userInfo.getUserMail());
        boolean isName = !TextUtils.isEmpty(userName = userInfo.getUserName());
        if (isPhone) userRegion = userInfo.getUserRegion();
        mBinding.tvVerifyPhone.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        mBinding.tvVerifyEmail.setVisibility(isMail ? View.VISIBLE : View.GONE);
        mBinding.tvVerifyAccount.setVisibility(isName ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvVerifyPhone, this::onVerifyPhoneClick);
        click(mBinding.tvVerifyEmail, this::onVerifyEmailClick);
        click(mBinding.tvVerifyAccount, this::onVerifyAccountClick);
    }
}
