/*
 * Runs the sign-up form for one of three account kinds, chosen by the loginType extra, and gathers
 * account, password and, for phone and mail, a code before handing off to the nickname screen.
 * initView sets up the form from the intent and the boot settings, and onEvent wires the three
 * buttons. The verify button goes through checkAccount, an optional captcha and sendVerifyCode,
 * which starts a 60-second countdown on success. The next button checks the inputs, then goes to
 * openNickName at once or first has the server accept the code in checkVerifyCode. loginType,
 * countryCode and captchaChannel are shared by these steps, and countryCode is only sent when
 * loginType is 3.
 */
package com.lanmetix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityRegisterWithModeBinding;
import com.lanmetix.login.http.CheckVerificationApi;
import com.lanmetix.login.http.RegisterWithModeApi;
import com.lanmetix.login.http.SendVerifyCodeApi;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.CaptchaDialog;
import unnamed.CountryCodeUtil;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 注册界面. loginType 3 phone, 2 mail, 1 account. Phone and mail first get a register code (scene 1),
 * which is checked before the nickname step; the account mode goes to the nickname step at once.
 * NickNameActivity sends the registration with the RegisterWithModeApi built here.
 */
public class RegisterWithModeActivity extends BaseActivity<ActivityRegisterWithModeBinding> {
    /**
     * Decides the hint text, which fields show, which checks apply and which fields the requests
     * carry; a missing extra gives 1.
     */
    public int loginType;//1账号 2邮箱 3手机
    /**
     * Taken from the intent, else from the device locale, and replaced by the picker result;
     * requests only get it in phone mode.
     */
    public String countryCode;//区号
    /**
     * With the default "2", phone mode asks for a picture captcha; initView switches this to "1"
     * when the boot config says so, and the value is also given to SendVerifyCodeApi.
     */
    public String captchaChannel = "2";//验证码通道 1 不需要图片验证码
    public CaptchaDialog captchaDialog;
    /**
     * Kept so onDestroy can cancel the running countdown; each successful send replaces it.
     */
    public CountDownTimer codeTimer;

    /**
     * Registered as a field initializer because a result launcher has to be registered before the
     * activity is started; the picked code arrives in onCountryCodeResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCountryCodeResult
    );

    /**
     * Opens the form with an empty account field and the locale's country code.
     */
    public static void startRegister(Context ctx, int loginType) {
        startRegisterWithAccount(ctx, loginType, null, null);
    }

    /**
     * Prefills the account; countryCode is only used for phone (loginType 3).
     */
    public static void startRegisterWithAccount(Context ctx, int loginType, String account, String countryCode) {
        Intent i = new Intent(ctx, RegisterWithModeActivity.class);
        i.putExtra("loginType", loginType);
        i.putExtra("account", account);
        i.putExtra("countryCode", countryCode);
        ctx.startActivity(i);
    }

    @Override
    public void initView() {
        loginType = getIntent().getIntExtra("loginType", 1);
        countryCode = getIntent().getStringExtra("countryCode");
        // Empty covers both a missing extra and an empty string; the fallback maps the device
        // locale's country to a dialing code through CountryCodeUtil.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = CountryCodeUtil.getPhoneCodeByCountry(Locale.getDefault().getCountry());
        }
        // The label is filled in every mode but only shown for phone.
        mBinding.tvPhoneCode.setText(countryCode);
        mBinding.tvPhoneCode.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
        // 账号注册不需要验证码
        mBinding.areaEtVerify.setVisibility(loginType == 1 ? View.GONE : View.VISIBLE);
        mBinding.etAccount.setHint(loginType == 3 ? R.string.login_tips_empty_phone
                : loginType == 2 ? R.string.login_tips_empty_mail : R.string.login_tips_empty_account);
        mBinding.etAccount.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etAccount.setText(getIntent().getStringExtra("account"));
        // Puts the cursor after any prefilled account; with no account the text is empty and the
        // cursor lands at 0.
        mBinding.etAccount.setSelection(mBinding.etAccount.getText().length());
        // Both password fields stop at 16 characters.
        mBinding.inputPass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});
        mBinding.inputPassConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});

        // Boot info or its config may be absent; then the default channel "2" stays.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null && "1".equals(bootInfo.getConfigInfo().getCaptchaChannel())) {
            captchaChannel = "1";
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.tvPhoneCode, this::onPhoneCodeClick);
        click(mBinding.btVerify, this::onVerifyClick);
        click(mBinding.btNext, this::onNextClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent; cancelling stops the timer from touching views after
        // the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    private void onCountryCodeResult(ActivityResult result) {
        // A cancelled pick or a result without data leaves the previous code; the picker returns
        // the new one in the "show" extra.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            countryCode = result.getData().getStringExtra("show");
            mBinding.tvPhoneCode.setText(countryCode);
        }
    }

    private void onPhoneCodeClick(View v) {
        resultLauncher.launch(new Intent(this, CountryCodeActivity.class));
    }

    /**
     * Only SMS asks for the picture captcha first, unless the channel is "1".
     */
    private void onVerifyClick(View v) {
        // Checked first, so no code is requested for an empty or badly formed account.
        if (!checkAccount()) {
            return;
        }
        // For example phone with channel "2" goes through the captcha, whose token then reaches
        // sendVerifyCode; mail, account, or channel "1" send at once with an empty token.
        if (loginType == 3 && !"1".equals(captchaChannel)) {
            showCaptchaDialog();
        } else {
            sendVerifyCode("");
        }
    }

    private void onNextClick(View v) {
        if (!checkAccount()) {
            return;
        }
        // Checks run in order, code (skipped in account mode), password, confirmation, then match,
        // and the first failure shows its toast and stops; only the code is trimmed, so spaces in
        // a password count.
        String code = mBinding.etVerify.getText().toString().trim();
        if (loginType != 1 && TextUtils.isEmpty(code)) {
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
        // Account mode has no code, so it skips the server check and passes null.
        if (loginType == 1) {
            openNickName(password, null);
        } else {
            checkVerifyCode(password, code);
        }
    }

    /**
     * The same checks as the login screen: not empty, a phone number (for +86), a mail address,
     * or an account of 6 to 16 characters.
     */
    public final boolean checkAccount() {
        String account = getAccount();
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.showToast(loginType == 3 ? R.string.login_tips_empty_phone
                    : loginType == 2 ? R.string.login_tips_empty_mail : R.string.login_tips_empty_account);
            return false;
        }
        // Only "+86" numbers are format-checked; with any other country code any non-empty input
        // passes.
        if (loginType == 3 && "+86".equals(countryCode) && !RegexUtils.isMobileExact(account)) {
            ToastUtils2.showToast(R.string.login_tips_error_phone);
            return false;
        }
        if (loginType == 2 && !RegexUtils.isEmail(account)) {
            ToastUtils2.showToast(R.string.login_tips_error_mail);
            return false;
        }
        // Length is counted after trimming, e.g. "abc12" (5) fails and "abc123" (6) passes.
        if (loginType == 1 && (account.length() < 6 || account.length() > 16)) {
            ToastUtils2.showToast(R.string.login_account_lenght_error_tip);
            return false;
        }
        return true;
    }

    public final String getAccount() {
        return mBinding.etAccount.getText().toString().trim();
    }

    public final void showCaptchaDialog() {
        // Built for each send, since the captcha belongs to the account typed now.
        captchaDialog = new CaptchaDialog(this, getAccount(), this, 1);
        captchaDialog.setOnListener(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onVerified(String token) {
                sendVerifyCode(token);
            }
        });
        // Avoids showing a dialog over an activity that is going away.
        if (!isFinishing()) {
            captchaDialog.show();
        }
    }

    /**
     * 发送注册验证码 (scene 1)
     */
    public final void sendVerifyCode(String captchaCode) {
        // Disabled before the request so repeated taps cannot send twice; it comes back on
        // failure, on the three codes below, or when the countdown ends.
        mBinding.btVerify.setEnabled(false);
        SendVerifyCodeApi api = new SendVerifyCodeApi(captchaChannel, loginType == 3);
        // An empty token (mail, account, or channel "1") leaves the captcha token unset.
        if (!TextUtils.isEmpty(captchaCode)) {
            api.setCaptchaToken(captchaCode);
        }
        api.setAccount(getAccount()).setScene(1).setLoginType(loginType)
                .setCountryCode(loginType == 3 ? countryCode : null);
        HttpRequests.post(this, api, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // These three codes arrive as a successful response, so they are caught here: the
                // formatted server message is shown, the button re-enabled, and no countdown
                // starts.
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(data.getCode(), data.getMessage()));
                    mBinding.btVerify.setEnabled(true);
                    return;
                }
                ToastUtils2.showRes(R.string.login_get_verify_success);
                // 60 000 ms, ticking every 1000 ms, during which the button stays disabled.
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
        codeTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division, e.g. 59 400 ms left shows 59.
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
     * 校验验证码, then goes on to the nickname step with it.
     */
    public final void checkVerifyCode(String password, String code) {
        // Each callback hides the loading dialog before anything else.
        showLoadingDialog("");
        CheckVerificationApi api = new CheckVerificationApi().setLoginInfo(getAccount()).setLoginType(loginType)
                .setCode(code).setAreaCode(loginType == 3 ? countryCode : null);
        HttpRequests.post(this, api, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                hideDialog();
                // Any response that reaches onSucceed counts as accepted; the code is passed on so
                // the registration request carries it.
                openNickName(password, code);
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                super.onFail(e);
            }
        });
    }

    /**
     * NickNameActivity reads account, password and the api, whose password it seals before
     * sending.
     */
    public final void openNickName(String password, String code) {
        // The account is read from the field again; the area code is set only for phone, and code
        // is null in account mode.
        RegisterWithModeApi api = new RegisterWithModeApi()
                .setLoginType(loginType)
                .setLoginInfo(getAccount())
                .setAreaCode(loginType == 3 ? countryCode : null)
                .setCode(code)
                .setUserPw(password);
        Intent it = new Intent(this, NickNameActivity.class);
        it.putExtra("account", getAccount());
        it.putExtra("password", password);
        // Passing the api object as an extra needs RegisterWithModeApi to be Serializable or
        // Parcelable.
        it.putExtra("api", api);
        startActivity(it);
    }
}
