/*
 * Resets a forgotten password for an account fixed by the launching screen: the user asks for a
 * scene-3 code, enters it with a new password twice, and the reset is sent. onVerifyClick goes
 * through the captcha in phone mode or straight to sendVerifyCode, which disables the button and
 * on success starts a 60-second countdown. onNextClick checks the inputs, then resetPassword
 * fetches a key with EncryptApi and builds the ResetPwdApi, and submitReset posts it and returns
 * to LoginActivity. One loading dialog spans both requests. account, countryCode and loginType
 * come from the intent and cannot be edited here.
 */
package com.lanmetix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityRetrievePwdBinding;
import com.lanmetix.login.http.ResetPwdApi;
import com.lanmetix.login.http.SendVerifyCodeApi;

import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.CaptchaDialog;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 找回密码. The account comes from the password screen; a reset code (scene 3) is sent to it, and
 * the code with the new password, sealed like a login password, resets it. Then back to the login.
 */
public class RetrievePwdActivity extends BaseActivity<ActivityRetrievePwdBinding> {
    /**
     * Read once in initView and never changed on this screen, which lets the captcha dialog be
     * reused.
     */
    public String account;
    public String countryCode;//区号
    /**
     * 1 when the extra is missing.
     */
    public int loginType;//1账号 2邮箱 3短信
    public String captchaChannel = "2";//验证码通道 1 不需要图片验证码
    public CaptchaDialog captchaDialog;
    public CountDownTimer codeTimer;

    /**
     * countryCode is only used when loginType is 3.
     */
    public static void launch(Context ctx, int loginType, String account, String countryCode) {
        Intent i = new Intent(ctx, RetrievePwdActivity.class);
        i.putExtra("loginType", loginType);
        i.putExtra("account", account);
        i.putExtra("countryCode", countryCode);
        ctx.startActivity(i);
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        countryCode = getIntent().getStringExtra("countryCode");
        loginType = getIntent().getIntExtra("loginType", 1);
        // Phone accounts show the code and number joined by a space, e.g. "+86" then the number; a
        // null code or any other mode shows the account alone.
        mBinding.tvAccount.setText(loginType == 3 && countryCode != null ? countryCode + " " + account : account);
        mBinding.inputPass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});
        mBinding.inputPassConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});

        // Without the boot config the channel stays "2", so phone mode asks for the picture
        // captcha.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null && "1".equals(bootInfo.getConfigInfo().getCaptchaChannel())) {
            captchaChannel = "1";
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.btVerify, this::onVerifyClick);
        click(mBinding.btNext, this::onNextClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was sent; cancelling stops the countdown from touching views after the
        // screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    /**
     * Only SMS asks for the picture captcha first, unless the channel is "1".
     */
    private void onVerifyClick(View v) {
        // No account check here, since the account was set by the launching screen.
        if (loginType == 3 && !"1".equals(captchaChannel)) {
            showCaptchaDialog();
        } else {
            sendVerifyCode("");
        }
    }

    private void onNextClick(View v) {
        // Same order as sign-up: code, password, confirmation, match; the first failure toasts and
        // returns, and only the code is trimmed.
        String code = mBinding.etVerify.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showRes(R.string.login_tips_empty_verify);
            return;
        }
        String password = mBinding.inputPass.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.showRes(R.string.login_tips_empty_pass);
            return;
        }
        if (TextUtils.isEmpty(mBinding.inputPassConfirm.getText().toString())) {
            ToastUtils2.showRes(R.string.hint_set_again_pass);
            return;
        }
        if (!password.equals(mBinding.inputPassConfirm.getText().toString())) {
            ToastUtils2.showRes(R.string.hint_error_pass);
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        resetPassword(password, code);
    }

    public final void showCaptchaDialog() {
        // Built on first use and reused afterwards, since the account it is given cannot change on
        // this screen.
        if (captchaDialog == null) {
            // The last argument is 3, the same value sendVerifyCode passes to setScene.
            captchaDialog = new CaptchaDialog(this, account, this, 3);
            captchaDialog.setOnListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onVerified(String token) {
                    sendVerifyCode(token);
                }
            });
        }
        if (!isFinishing()) {
            captchaDialog.show();
        }
    }

    /**
     * 发送找回密码验证码 (scene 3)
     */
    public final void sendVerifyCode(String captchaCode) {
        // Stays disabled until a failure, one of the three codes below, or the end of the
        // countdown.
        mBinding.btVerify.setEnabled(false);
        SendVerifyCodeApi api = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        if (!TextUtils.isEmpty(captchaCode)) {
            api.setCaptchaToken(captchaCode);
        }
        // Scene 3 asks for a reset code; the country code is sent only in phone mode.
        api.setAccount(account).setScene(3).setLoginType(loginType)
                .setCountryCode(loginType == 3 ? countryCode : null);
        HttpRequests.post(this, api, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // The same three codes as sign-up, delivered through onSucceed: the message is
                // shown, the button re-enabled and no countdown started.
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(data.getCode(), data.getMessage()));
                    mBinding.btVerify.setEnabled(true);
                    return;
                }
                ToastUtils2.showRes(R.string.login_get_verify_success);
                startCodeCountdown(60 * 1000);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btVerify.setEnabled(true);
            }
        });
    }

    public final void startCodeCountdown(long millisInFuture) {
        // Each successful send replaces codeTimer; ticks show whole seconds left, e.g. 30 500 ms
        // shows 30.
        codeTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.btVerify.setText(StringUtils.getString(R.string.login_enter_get_verify_again, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.btVerify.setEnabled(true);
                mBinding.btVerify.setText(R.string.login_enter_get_verify);
            }
        }.start();
    }

    /**
     * The new password goes out as ep(key + password) with the key from EncryptApi, as the login
     * does.
     */
    public final void resetPassword(String password, String code) {
        // Shown here and hidden only when the flow ends: in either fail callback, the missing-key
        // branch, or submitReset's success.
        showLoadingDialog("");
        HttpRequests.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Without a key the password cannot be sealed, so the flow stops with a retry
                // message.
                if (data == null || data.getData() == null) {
                    hideDialog();
                    ToastUtils2.showRes(R.string.login_failed_retry);
                    return;
                }
                String encryptKey = data.getData();
                // The key is both sent as encryptKey and put in front of the password before ep,
                // e.g. key "k" and password "p" give "kp".
                ResetPwdApi api = new ResetPwdApi()
                        .setLoginInfo(account)
                        .setLoginType(loginType)
                        .setAreaCode(loginType == 3 ? countryCode : null)
                        .setCode(code)
                        .setType(3)
                        .setEncryptKey(encryptKey)
                        .setUserPw(LatM.getInstance().ep(RetrievePwdActivity.this, encryptKey + password));
                // The loading dialog stays up; submitReset hides it when its request ends.
                submitReset(api);
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                super.onFail(e);
            }
        });
    }

    public final void submitReset(ResetPwdApi api) {
        HttpRequests.post(this, api, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                hideDialog();
                // Checked after hiding the dialog; on these codes the screen stays open so the
                // user can correct the code and try again.
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(data.getCode(), data.getMessage()));
                    return;
                }
                ToastUtils2.showRes(R.string.mine_change_pwd_success);
                // 回到登录页, closing the password screen above it
                Intent it = new Intent(RetrievePwdActivity.this, LoginActivity.class);
                // CLEAR_TOP finishes any activities above an existing LoginActivity in the task
                // and SINGLE_TOP hands it this intent instead of creating a new one; finish() ends
                // this screen in case no LoginActivity sits below it.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(it);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                super.onFail(e);
            }
        });
    }
}
