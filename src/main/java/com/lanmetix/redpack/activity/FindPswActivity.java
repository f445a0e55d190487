/*
 * Resets the wallet payment password after the user proves who they are through one of three
 * channels chosen by pageType: account password (1), email code (2) or phone code (3). For email
 * and phone, tapping the send-code button first runs a captcha, either the native CaptchaDialog
 * (type "2") or a WebView dialog loading a bundled HTML page (types "3" and "4"). The captcha
 * result goes to sendVerifyCode, which posts the request and starts a resend countdown. Submitting
 * validates the inputs, fetches a key through EncryptApi, and hands it to the reset method for the
 * channel, which builds and posts UpdatePayPasswordApi; success closes the screen. captchaType is
 * shared mutable state: it starts from the boot config, drops to "2" after web failures or certain
 * server codes, and is restored to the configured web type on each send-code tap.
 */
package com.lanmetix.redpack.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.base.http.exception.ResultException;
import com.lanmetix.base.quickweb.WebBean;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityFindPswBinding;
import com.lanmetix.redpack.api.SendVerifyCodeApi;
import com.lanmetix.redpack.api.UpdatePayPasswordApi;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.CaptchaDialog;
import unnamed.CaptchaJsBridge;
import unnamed.HttpCallback2;
import unnamed.Logger;
import unnamed.RequestManager;
import unnamed.ToastUtils2;

public class FindPswActivity extends BaseActivity<ActivityFindPswBinding> {
    /**
     * How long the send-code button stays locked after a code is sent; with 1,000 ms ticks the
     * label counts down in whole seconds from about 60.
     */
    public long countDownMillis = 60_000;
    /**
     * Read from the "pageType" intent extra in initView, defaulting to 3; it picks the visible
     * inputs, whether a verification code is required, and which reset method submitPassword
     * calls.
     */
    public int pageType = 3; // 1： 用户名， 2：邮箱， 3：手机号
    public String userName;
    /**
     * Starts empty but initView replaces it with the intent extra, which is null if the caller put
     * none.
     */
    public String userRegion = "";

    // "2"：验证码弹窗；"3"、"4"：网页验证
    public String captchaType = "2";
    /**
     * Configured captcha version, kept unchanged so onSendCodeClick can restore captchaType after
     * a fallback to "2"; stays null without boot config, so no restore happens.
     */
    public String configCaptchaType;
    /**
     * Built lazily on first use and reused for later sends.
     */
    public CaptchaDialog captchaDialog;
    /**
     * Resend countdown; onDestroy cancels it.
     */
    public CountDownTimer sendCodeTimer;
    /**
     * Web captcha load timeout, replaced each time showCaptchaWebView runs.
     */
    public CountDownTimer webLoadTimer;
    /**
     * Counts 51002 failures for the web captcha; reset only when the send button restores a
     * configured web type.
     */
    public int retryCount = 0;


    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_verify_title));
        pageType = getIntent().getIntExtra("pageType", 3);
        userName = getIntent().getStringExtra("userAccount");
        userRegion = getIntent().getStringExtra("userRegion");
        mBinding.inputPass.setHint(getString(R.string.mine_wallet_pay_psw));
        // Both pay password fields accept digits only.
        mBinding.inputPass.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.inputPass.setHintColor(getResources().getColor(R.color.color_cccccc_666666));
        mBinding.inputPassConfirm.setHint(getString(R.string.mine_wallet_pay_psw_sure));
        mBinding.inputPassConfirm.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.inputPassConfirm.setHintColor(getResources().getColor(R.color.color_cccccc_666666));
        // A pageType outside 1 to 3 matches no case, so only the title and the two password inputs
        // are set up.
        switch (pageType) {
            case 1:
                mBinding.tvTitle.setText(R.string.mine_wallet_verify_by_account_title);
                mBinding.tvTips.setText(R.string.mine_wallet_verify_by_account_tips);
                mBinding.etAccount.setVisibility(View.VISIBLE);
                mBinding.llPassword.setVisibility(View.VISIBLE);
                mBinding.etPsw.setHint(getString(R.string.mine_wallet_account_psw_hint));
                mBinding.etAccount.setText(userName);
                // Puts the cursor after the prefilled account text.
                mBinding.etAccount.setSelection(mBinding.etAccount.getText().toString().length());
                break;
            case 2:
                mBinding.tvTitle.setText(R.string.mine_wallet_verify_by_email_title);
                mBinding.tvTips.setText(R.string.mine_wallet_verify_by_email_tips);
                mBinding.etMail.setVisibility(View.VISIBLE);
                mBinding.verificationCodeLl.setVisibility(View.VISIBLE);
                mBinding.etMail.setText(userName);
                mBinding.etMail.setSelection(mBinding.etMail.getText().toString().length());
                break;
            case 3:
                mBinding.tvTitle.setText(R.string.mine_wallet_verify_by_phone_title);
                mBinding.tvTips.setText(R.string.mine_wallet_verify_by_phone_tips);
                mBinding.areaEtPhone.setVisibility(View.VISIBLE);
                mBinding.verificationCodeLl.setVisibility(View.VISIBLE);
                mBinding.tvPhoneCode.setText(userRegion);
                mBinding.etPhone.setText(userName);
                mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
                break;
        }
        // Boot config overrides the default "2", and an empty version also counts as "2"; for
        // example a version of "4" sets both captchaType and configCaptchaType to "4".
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            String configCaptchaVersion = bootInfo.getConfigInfo().getCaptchaVersion();
            if (TextUtils.isEmpty(configCaptchaVersion)) {
                configCaptchaVersion = "2";
            }
            captchaType = configCaptchaVersion;
            configCaptchaType = configCaptchaVersion;
        }
    }

    /**
     * Example: config "3", an earlier failure set captchaType to "2"; this tap restores "3" and
     * resets retryCount, so the web captcha gets its retry again.
     */
    private void onSendCodeClick(View view) {
        if ("4".equals(configCaptchaType) ||
                "3".equals(configCaptchaType)) {
            // 重新使用配置的验证方式
            captchaType = configCaptchaType;
            retryCount = 0;
        }
        // Any type other than "2" opens the web dialog, which loads a page only for "3" or "4".
        if ("2".equals(captchaType)) {
            showCaptchaDialog();
        } else {
            showCaptchaWebView(false);
        }
    }

    private void onSubmitClick(View view) {
        submitPassword();
    }

    /**
     * Extra keys match those initView reads.
     */
    public static void launch(Context context, int pageType, String userName, String userRegion) {
        Intent intent = new Intent(context, FindPswActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("userAccount", userName);
        intent.putExtra("userRegion", userRegion);
        context.startActivity(intent);
    }

    /**
     * Checks run in order and the first failure shows a toast and stops; the code is required for
     * every channel except the account one (1). A password longer than six characters, such as
     * "1234567", is rejected before the match check.
     */
    public final void submitPassword() {
        String psw = mBinding.inputPass.getPassword();
        String pswConfirm = mBinding.inputPassConfirm.getPassword();
        String code = mBinding.etVerificationCode.getText().toString();
        if (pageType != 1 && TextUtils.isEmpty(code)) {
            ToastUtils2.showRes(R.string.register_mode_verification_code);
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils2.show(getString(R.string.mine_wallet_pay_psw));
            return;
        }
        if (TextUtils.isEmpty(pswConfirm)) {
            ToastUtils2.show(getString(R.string.mine_wallet_pay_psw_sure));
            return;
        }
        if (psw.length() > 6) {
            ToastUtils2.show(getString(R.string.wallet_psd_input_six_pay_psd));
            return;
        }
        if (!psw.equals(pswConfirm)) {
            ToastUtils2.show(getString(R.string.hint_error_pass));
            return;
        }
        // The returned key is passed as encrypt_key to the reset method for the current pageType;
        // other values do nothing.
        RequestManager.get(this).api(new EncryptApi()).request(new HttpCallback2<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                switch (pageType) {
                    case 1:
                        resetPasswordByAccount(data.getData());
                        break;
                    case 2:
                        resetPasswordByEmail(data.getData());
                        break;
                    case 3:
                        resetPasswordByPhone(data.getData());
                        break;
                }
            }

        });

    }

    /**
     * Closes the web dialog and loading dialog, falls back to the native captcha and re-enables
     * the send button. isLoading cancels the load timer; the timer's own onFinish passes false
     * since it has already run out.
     */
    public final void handleVerifyFailure(boolean isLoading, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.cancel();
        hideDialogForce();
        captchaType = "2";
        mBinding.sendCodeBtn.setEnabled(true);
        ToastUtils2.showRes(R.string.contact_verification_fail);
        if (isLoading) webLoadTimer.cancel();
    }

    /**
     * Opens a full-screen, transparent, undimmed dialog whose WebView runs JavaScript without
     * cache and reports results through CaptchaJsBridge. isEmergence only matters for type "4",
     * where it loads the second page after a 51002 retry.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void showCaptchaWebView(boolean isEmergence) {
        showLoadingDialog("");
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().dimAmount = 0.0f;
        }
        WebView dialogWebView = dialog.findViewById(R.id.dialogWebView);
        dialogWebView.setBackgroundColor(Color.TRANSPARENT); // 透明
        WebSettings webSettings = dialogWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        dialogWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // 30-second timeout, started only for type "3"; expiry counts as a failed verification.
        // Ticks do nothing.
        webLoadTimer = new CountDownTimer(30_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Logger.d("initWebDialogView()======handle dialog loading time out.");
                handleVerifyFailure(false, dialog);
            }
        };
        if (captchaType.equals("3")) {
            webLoadTimer.start();
        }
        // A page load error or an HTTP error response, which WebView also reports for
        // subresources, counts as a failed verification.
        dialogWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.d("initWebDialogView()======handle WebView received error. code:" + errorCode + " description:" + description);
                handleVerifyFailure(true, dialog);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.d("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                handleVerifyFailure(true, dialog);
            }
        });
        // 注册JS回调方法
        dialogWebView.addJavascriptInterface(new CaptchaJsBridge(dialog, new CaptchaJsBridge.JsBridgeCallback() {
            @Override
            public void onSuccess(WebBean callback) {
                hideDialogForce();
                webLoadTimer.cancel();
                sendVerifyCode(callback, "");
            }

            @Override
            public void onFail() {
                handleVerifyFailure(true, dialog);
            }
        }), "testInterface");
        // Returning false leaves touch handling to the WebView itself.
        dialogWebView.setOnTouchListener((v, event) -> false);
        // For a type other than "3" or "4" no page is loaded, yet the dialog below is still shown.
        if (captchaType.equals("4")) {
            //阿里
            if (isEmergence) {//fail二次
                dialogWebView.loadUrl("file:///android_asset/ali_second.html");
            } else {
                dialogWebView.loadUrl("file:///android_asset/ali_first.html");
            }
        } else if (captchaType.equals("3")) {
            dialogWebView.loadUrl("file:///android_asset/captcha.html");
        }

        dialog.show();
    }

    /**
     * On success shows the server's message, hides the loading dialog and finishes the activity;
     * failures are left to HttpCallback2.
     */
    public final void updatePayPassword(UpdatePayPasswordApi api) {
        RequestManager.post(this).api(api).request(new HttpCallback2<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                ToastUtils2.show(data.getMessage());
                FindPswActivity.this.hideDialog();
                FindPswActivity.this.finish();
            }
        });
    }

    /**
     * Reads the new pay password and the account login password, then requests a second key. The
     * new password is prefixed with encrypt_key and the login password with that second key, each
     * passed through LatM ep; PsdVer carries the second key and the processed login password.
     * Missing data shows the message BusinessCodeMessages holds for 99999.
     */
    public final void resetPasswordByAccount(String encrypt_key) {
        String psw = mBinding.inputPass.getPassword();
        String accountPsw = mBinding.etPsw.getPassword();
        RequestManager.get(this).api(new EncryptApi()).request(new HttpCallback2<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                if (data != null && data.getData() != null) {
                    String passKey = data.getData();
                    //新密码
                    String newPsw = LatM.getInstance().ep(FindPswActivity.this, encrypt_key + psw);
                    //当前密码进行二次加密
                    String oldPsw = LatM.getInstance().ep(FindPswActivity.this, passKey + accountPsw);
                    UpdatePayPasswordApi api = new UpdatePayPasswordApi()
                            .setEncryptKey(encrypt_key)
                            .setPasswordVerification(new UpdatePayPasswordApi.PsdVer(passKey, oldPsw))
                            .setChannel(pageType)
                            .setPayPw(newPsw)
                            .setUserUid(AppSession.getInstance().getCurrentUser().getUserUid());
                    updatePayPassword(api);
                } else {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getMessage(99999));
                }
            }
        });
    }

    /**
     * No second key is fetched here; PsdVer reuses encrypt_key and the same processed new password
     * sent as payPw, alongside the email and code.
     */
    public final void resetPasswordByEmail(String encrypt_key) {
        String psw = mBinding.inputPass.getPassword();
        String mail = mBinding.etMail.getText().toString();
        String code = mBinding.etVerificationCode.getText().toString();
        String newPsw = LatM.getInstance().ep(FindPswActivity.this, encrypt_key + psw);
        UpdatePayPasswordApi api = new UpdatePayPasswordApi()
                .setEncryptKey(encrypt_key)
                .setEmailVerification(new UpdatePayPasswordApi.EmailVer(mail, code))
                .setPasswordVerification(new UpdatePayPasswordApi.PsdVer(encrypt_key, newPsw))
                .setChannel(pageType)
                .setPayPw(newPsw)
                .setUserUid(AppSession.getInstance().getCurrentUser().getUserUid());
        updatePayPassword(api);
    }

    /**
     * Sends the phone and code as proof, with no PsdVer.
     */
    public final void resetPasswordByPhone(String encrypt_key) {
        String psw = mBinding.inputPass.getPassword();
        String phone = mBinding.etPhone.getText().toString();
        String code = mBinding.etVerificationCode.getText().toString();
        String newPsw = LatM.getInstance().ep(FindPswActivity.this, encrypt_key + psw);
        UpdatePayPasswordApi api = new UpdatePayPasswordApi()
                .setEncryptKey(encrypt_key)
                .setPhoneVerification(new UpdatePayPasswordApi.PhoneVer(phone, code))
                .setChannel(pageType)
                .setPayPw(newPsw)
                .setUserUid(AppSession.getInstance().getCurrentUser().getUserUid());
        updatePayPassword(api);
    }

    /**
     * Builds the send-code request from either captcha path: txt comes from the web bridge with an
     * empty code, or is null with the native dialog's code. Type "4" fills the single verify
     * param, type "3" fills ticket and randstr, and type "2" only sets the code.
     */
    public final void sendVerifyCode(WebBean txt, String code) {
        SendVerifyCodeApi api = new SendVerifyCodeApi();
        //type:1:账户 2：邮箱 3：手机号
        SendVerifyCodeApi.CaptchaParamBean captMap = new SendVerifyCodeApi.CaptchaParamBean();
        if (null != txt) {
            if (captchaType.equals("4")) {
                captMap.setCaptchaVerifyParam(txt.getData());
            } else if (captchaType.equals("3")) {
                captMap.setTicket(txt.getTicket());
                captMap.setRandstr(txt.getRandstr());
            }
        }


        // Only email and phone are checked and given a channel type; an empty address or number
        // shows a toast and returns before the button is disabled.
        switch (pageType) {
            case 2: // 邮箱
                if (TextUtils.isEmpty(mBinding.etMail.getText().toString())) {
                    ToastUtils2.showRes(R.string.email_empty_tip);
                    return;
                }
                api.setChannelType(2);
                break;
            case 3: // 手机
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    ToastUtils2.showRes(R.string.phone_empty_tip);
                    return;
                }
                api.setChannelType(3);
                break;
        }
        if (!TextUtils.isEmpty(code)) {
            captMap.setCode(code);
        }

        api.setCaptchaParam(captMap);
        api.setUserUid(AppSession.getInstance().getCurrentUser().getUserUid());
        // Disabled while the request runs; re-enabled on the listed codes, on failure, or when the
        // countdown ends.
        mBinding.sendCodeBtn.setEnabled(false);
        RequestManager.post(this).api(api).request(new HttpCallback2<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // These codes arrive as a success yet no countdown starts: the formatted message
                // is shown and the button is enabled again.
                if (data.getCode() == 40015
                        || data.getCode() == 40029
                        || data.getCode() == 40030) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(data.getCode(), data.getMessage()));
                    mBinding.sendCodeBtn.setEnabled(true);
                    return;
                }
                startCountdown();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // For 51002 the first failure reopens the web captcha in retry mode and the second
                // switches to the native dialog, e.g. retryCount 0 to 1 is under 2 so web, then 1
                // to 2 goes native. 51006 and 450010 go straight to the native dialog.
                if (e instanceof ResultException) {
                    int code = ((ResultException) e).getHttpData().getCode();
                    switch (code) {
                        case 51002:
                            retryCount++;
                            if (retryCount < 2) {
                                showCaptchaWebView(true);
                            } else {
                                captchaType = "2";
                                showCaptchaDialog();
                            }
                            break;
                        case 51006:
                        case 450010:
                            captchaType = "2";
                            showCaptchaDialog();
                            break;
                    }
                }
                mBinding.sendCodeBtn.setEnabled(true);
            }
        });
    }

    /**
     * Reuses one dialog whose verified code reaches sendVerifyCode with a null WebBean; it is not
     * shown while the activity is finishing.
     */
    public final void showCaptchaDialog() {
        if (captchaDialog == null) {
            int sendCodeType = 4;
            captchaDialog = new CaptchaDialog(this, AppSession.getInstance().getCurrentUser().getUserUid(), this, sendCodeType);
            captchaDialog.setOnListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onVerified(String captchaCode) {
                    sendVerifyCode(null, captchaCode);
                }
            });
        }
        if (!isFinishing()) {
            captchaDialog.show();
        }
    }

    /**
     * Started only after a successful send; the button stays disabled from sendVerifyCode and the
     * label shows the remaining seconds until onFinish re-enables it and restores the text.
     */
    public final void startCountdown() {
        sendCodeTimer = new CountDownTimer(countDownMillis, 1000) {
            public void onTick(long millisLeft) {
                mBinding.sendCodeBtn.setText(StringUtils.getString(R.string.login_enter_get_verify_again, millisLeft / 1000));
            }

            public void onFinish() {
                mBinding.sendCodeBtn.setEnabled(true);
                mBinding.sendCodeBtn.setText(R.string.login_enter_get_verify);
            }
        }.start();
    }


    /**
     * Cancels the resend countdown so its ticks stop updating views after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
    }

    /**
     * Wires the send-code and confirm buttons to their handlers.
     */
    @Override
    public void onEvent() {
        click(mBinding.sendCodeBtn, this::onSendCodeClick);
        click(mBinding.tvSure, this::onSubmitClick);
    }
}
