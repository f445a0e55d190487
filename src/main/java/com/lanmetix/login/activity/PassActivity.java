/*
 * Runs the second login step once the account is known. The user enters either a password or a
 * verification code, and the activity sends it to the login API. It goes through an image captcha
 * or a web-page captcha dialog when the configured channel or a server error calls for one.
 * initView reads the account data from the intent and picks the captcha channel, and onEvent wires
 * the inputs and buttons. Passwords flow through submitLogin, an optional showWebCaptcha, then
 * encryptAndLogin (which fetches a key) and realLogin3, while code requests flow through
 * onVerifyButtonClick, an optional captcha, then sendVerifyCode and a 60-second countdown; shared
 * fields (mode flag, per-mode channels, error counters, codeRequired) carry state between these
 * callbacks.
 */
package com.lanmetix.login.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.ApplyForceOfflineApi;
import com.lanmetix.base.http.api.CreateTextVerCodeApi;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.base.http.exception.ResultException;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.quickweb.WebBean;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.custom.PointerPasswordTransformationMethod;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityPassBinding;
import com.lanmetix.login.http.LoginApi;
import com.lanmetix.login.http.SendVerifyCodeApi;

import unnamed.ApiClientHolder;
import unnamed.AppCallbacks;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.CaptchaDialog;
import unnamed.CaptchaJsBridge;
import unnamed.DeviceCompat;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.LogUtil2;
import unnamed.Logger;
import unnamed.RegisterPopupDialog;
import unnamed.ServerClock;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * The binding type parameter supplies mBinding, through which every method here reads and updates
 * the layout's views.
 */
public class PassActivity extends BaseActivity<ActivityPassBinding> {
    //登录参数
    public String account;
    public String countryCode;//区号
    /**
     * Values other than 2 and 3 are sent to the server as 1, because each request maps the type
     * with the same "3, else 2, else 1" chain.
     */
    public int loginType;//1账号 2邮箱 3短信
    /**
     * True while the password field is shown and false while the code field is shown;
     * toggleLoginMode flips it, and most branches below read it to pick the active field and
     * channel.
     */
    public boolean isPasswordMode = true;

    /**
     * Created on first use by showCaptchaDialog and reused afterwards, so its listener is set only
     * once.
     */
    public CaptchaDialog captchaDialog;
    /**
     * Replaced on every startCodeCountdown call; onDestroy cancels whichever timer is held here.
     */
    public CountDownTimer codeTimer;
    /**
     * initView limits this to "1" through "4" and uses "2" when the value is empty or unknown; "1"
     * makes sendVerifyCode and realLogin3 ignore the per-mode channels.
     */
    public String captchaChannel = "2";//验证码通道 默认 2，3 腾讯 4 阿里云
    /**
     * Set by realLogin3 when the server answers 40064 or 50002, and cleared by any response that
     * reaches its onSucceed.
     */
    public boolean codeRequired = false;//是否需要图片验证码
    /**
     * Starts equal to captchaChannel and can fall back to "2" after web-captcha failures,
     * independently of passCaptchaChannel.
     */
    public String verifyCaptchaChannel = "2";// 验证码登录验证码
    public String passCaptchaChannel = "2";// 密码登录验证码

    /**
     * Counts 51002 answers to code requests; the first one reopens the web captcha as a retry, the
     * second falls back to the image captcha dialog.
     */
    public int verifyErrorCount = 0;//验证码验证失败次数
    /**
     * Counts 51002 answers to password logins; below two a retry page is shown, from two on the
     * password channel falls back to "2".
     */
    public int passErrorCount = 0;//密码登录验证码次数
    /**
     * A 30-second watchdog for the web captcha page, started only for channel "3"; cancelled on
     * success or on page errors.
     */
    public CountDownTimer webTimeoutTimer;
    /**
     * Built on the first force-offline call only, so its text comes from that call; later calls
     * reuse it and just replace its listener.
     */
    public RegisterPopupDialog forceOfflineDialog;

    /**
     * Returning false leaves the touch unconsumed, so the WebView still handles it itself.
     */
    public static boolean onWebViewTouch(View view, MotionEvent event) {
        return false;
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        mBinding.areaEtPass.setBackgroundResource(hasFocus ? R.drawable.bg_login_et_focused : R.drawable.bg_login_et_normal);
    }

    /**
     * The text argument is unused; the next button is re-evaluated from both fields.
     */
    private void onPasswordInputChanged(String s) {
        updateNextButton();
    }

    private void onVerifyFocusChanged(View v, boolean hasFocus) {
        mBinding.areaEtVerify.setBackgroundResource(hasFocus ? R.drawable.bg_login_et_focused : R.drawable.bg_login_et_normal);
    }

    /**
     * Hands the current login type, account and country code to the password-recovery screen.
     */
    private void onForgetPasswordClick(View v) {
        RetrievePwdActivity.launch(this, loginType, account, countryCode);
    }

    /**
     * Only loginType 3 gates code sending behind a captcha: channel "1" sends at once, "3" and "4"
     * open the web page with verifyWay 1, and "2" opens the image dialog whose token is sent.
     * Other login types send with no captcha.
     */
    private void onVerifyButtonClick(View v) {
        if (loginType == 3) {
            if ("1".equals(captchaChannel)) {
                sendVerifyCode(null, "");
            } else if ("4".equals(captchaChannel) || "3".equals(captchaChannel)) {//腾讯通道 阿里通道
                // Re-adopts the configured channel and clears the failure count, so a fallback to
                // "2" from an earlier attempt does not carry into this one.
                verifyCaptchaChannel = captchaChannel;
                verifyErrorCount = 0;
                showWebCaptcha(false, 1, "");
            } else {
                showCaptchaDialog();
            }
        } else {
            sendVerifyCode(null, "");
        }
    }

    private void onChangeModeClick(View v) {
        toggleLoginMode();
    }

    private void onChangeCodeClick(View v) {
        refreshCaptcha();
    }

    private void onCaptchaImageClick(View v) {
        refreshCaptcha();
    }

    private void onNextClick(View v) {
        submitLogin();
    }

    /**
     * On a successful image check the dialog's token is passed to sendVerifyCode with no web
     * result; cancelling does nothing, so the verify button keeps its current state.
     */
    public final void showCaptchaDialog() {
        if (captchaDialog == null) {
            captchaDialog = new CaptchaDialog(this, account, this, 2);
            captchaDialog.setOnListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onVerified(String token) {
                    sendVerifyCode(null, token);
                }
            });
        }
        // Avoids opening a window for an activity that is already closing.
        if (!isFinishing()) {
            captchaDialog.show();
        }
    }

    /**
     * Builds the blocked-login notice: type 2 is an account block, 10 an IP block and 11 a device
     * block. Example: type 11 with ids "d1" gives the device tip text followed by "d1"; other
     * types leave the message empty.
     */
    public final void showForceOfflineDialog(int type, String offLineIds) {
        String message = "";

        switch (type) {
            case 2:
                // An empty id list for an account block falls back to the account, so the
                // force-offline request still names something.
                if (TextUtils.isEmpty(offLineIds)) {
                    offLineIds = account;
                }
                message = getString(R.string.login_account);
                break;
            case 10:
                message = "IP " + offLineIds + " ";
                break;
            case 11:
                message = getString(R.string.force_offline_tip_device) + offLineIds;
                break;
            default:
                break;
        }

        if (forceOfflineDialog == null) {
            forceOfflineDialog = new RegisterPopupDialog(this, getString(R.string.tip),
                    type == 2 ? getString(R.string.force_offline_tip0) :
                            getString(R.string.force_offline_tip, message),
                    getString(R.string.apply_force_offline), getString(R.string.exit_login), false);
        }

        // offLineIds may be reassigned above, so an unchanged copy is needed for the anonymous
        // listener to capture.
        String finalOfflineIds = offLineIds;
        // The listener is replaced on each call so that confirming uses this call's type and ids,
        // even though the dialog text stays from its first build.
        forceOfflineDialog.setOnListener(new RegisterPopupDialog.DialogListener() {
            @Override
            public void onConfirm() {
                applyForceOffline(type, finalOfflineIds);
            }

            @Override
            public void cancel() {
                AppCallbacks.getInstance().getLoginService().exitLogin(PassActivity.this);
            }
        });

        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }

    /**
     * Ticks once per second and shows the whole seconds left (millisUntilFinished / 1000, so about
     * 60 at the start of a 60000 run). onFinish re-enables the button that sendVerifyCode
     * disabled.
     */
    public final void startCodeCountdown(long millisInFuture) {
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

    public final void cancelCodeCountdown() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public void beforeInitView() {
        setFitSystemWindow(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick tries to update the button after the activity is
        // destroyed.
        cancelCodeCountdown();
    }

    /**
     * Maps the dialog type to the server's kick type: 2 becomes 1, 10 becomes 2, 11 becomes 3, and
     * anything else 1. On success the login flow is exited; failures get the callback's default
     * handling.
     */
    public final void applyForceOffline(int type, String offLineIds) {
        int kickType = 2;
        switch (type) {
            case 2:
                kickType = 1;
                break;
            case 10:
                kickType = 2;
                break;
            case 11:
                kickType = 3;
                break;
            default:
                kickType = 1;
                break;
        }
        HttpRequests.post(this, new ApplyForceOfflineApi().setKickType(kickType).setOfflineIds(offLineIds),
                new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<LoginModel> data) {
                        AppCallbacks.getInstance().getLoginService().exitLogin(PassActivity.this);
                    }
                });
    }

    public final void setNextButtonEnabled(boolean enabled) {
        mBinding.btNext.setEnabled(enabled);
    }

    /**
     * Reads the active field; when it is empty a toast is shown and the next button stays as it
     * was. Otherwise the button is disabled against double submits, and the request callbacks or
     * the early return for an empty captcha turn it back on.
     */
    public final void submitLogin() {
        String inputPass = isPasswordMode ?
                mBinding.etPass.getPassword() :
                mBinding.etVerify.getText().toString();

        if (TextUtils.isEmpty(inputPass)) {
            ToastUtils2.showRes(isPasswordMode ? R.string.login_tips_empty_pass : R.string.login_tips_empty_verify);
            return;
        }

        setNextButtonEnabled(false);
        if (isPasswordMode) {
            // Once the server has demanded a captcha, web channels must pass the page check before
            // logging in, and the image channel needs text in the captcha field.
            if (codeRequired) {
                if ("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel)) {//腾讯通道 阿里通道
                    showWebCaptcha(false, 2, inputPass);
                    return;
                }
                // The emptiness check runs only when the captcha row is shown, since a hidden row
                // means no image code is expected.
                if (mBinding.llCode.getVisibility() == View.VISIBLE &&
                        TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                    ToastUtils2.showRes(R.string.login_code_input_hint);
                    setNextButtonEnabled(true);
                    return;
                }
            }
            // No web-captcha result exists on this path, so null is passed and realLogin3 attaches
            // only any typed image code.
            encryptAndLogin(inputPass, null);
        } else {
            // Code logins skip every captcha step here.
            loginWithVerifyCode2(inputPass);
        }
    }

    /**
     * Requests a new captcha text for this account (type 0) and gives it to the captcha view; a
     * failure keeps the old one.
     */
    public final void refreshCaptcha() {
        HttpRequests.post(this, new CreateTextVerCodeApi().setType(0).setAccount(account),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        mBinding.imCode.setCaptchaText(data.getData());
                    }
                });
    }

    /**
     * Flips the mode and shows only the matching field, with the forget-password link only in
     * password mode. The captcha row returns only in password mode when the image channel is
     * active and a captcha is required, and then it gets a fresh image.
     */
    public final void toggleLoginMode() {
        isPasswordMode = !isPasswordMode;

        mBinding.btChange.setText(isPasswordMode ? R.string.login_enter_change_verify : R.string.login_enter_change_pass);
        mBinding.btForget.setVisibility(isPasswordMode ? View.VISIBLE : View.GONE);

        mBinding.areaEtPass.setVisibility(isPasswordMode ? View.VISIBLE : View.GONE);
        mBinding.areaEtVerify.setVisibility(isPasswordMode ? View.GONE : View.VISIBLE);

        KeyboardUtils.showSoftInput(isPasswordMode ? mBinding.etPass.getEditText() : mBinding.etVerify);

        if (isPasswordMode) {//密码
            if (passCaptchaChannel.equals("2") && codeRequired) {
                mBinding.llCode.setVisibility(View.VISIBLE);
                refreshCaptcha();
            } else {
                mBinding.llCode.setVisibility(View.GONE);
            }
        } else {//验证码
            mBinding.llCode.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the next button only when the field of the current mode has text; the hidden field's
     * content is ignored.
     */
    public final void updateNextButton() {
        boolean isPassEntered = isPasswordMode && !TextUtils.isEmpty(mBinding.etPass.getPassword());
        boolean isVerifyEntered = !isPasswordMode && !TextUtils.isEmpty(mBinding.etVerify.getText());
        mBinding.btNext.setEnabled(isPassEntered || isVerifyEntered);
    }

    /**
     * Only a visible captcha row is cleared and reloaded, so a failed login does not resubmit a
     * used image code.
     */
    public final void resetCodeInput() {
        if (mBinding.llCode.getVisibility() == View.VISIBLE) {
            mBinding.etCode.setText("");
            refreshCaptcha();
        }
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        countryCode = getIntent().getStringExtra("countryCode");
        // Missing extras default to account login (1) and to showing the password step (passExit
        // true).
        loginType = getIntent().getIntExtra("loginType", 1);
        boolean passExit = getIntent().getBooleanExtra("passExit", true);
        mBinding.etPass.setBackground(null);
        mBinding.etPass.setHint(getString(R.string.hint_set_pass));
        mBinding.etPass.getEditText()
                .setHintTextColor(ColorUtils.getColor(R.color.color_cccccc_666666));
        // Caps passwords at 16 characters and applies InputCharFilter on top of that.
        mBinding.etPass.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});
        LinearLayout.LayoutParams etPassLayoutParams = (LinearLayout.LayoutParams) mBinding.etPass.getEditText().getLayoutParams();
        etPassLayoutParams.setMarginStart(SizeUtils.dp2px(8f));
        mBinding.etPass.getEditText().setLayoutParams(etPassLayoutParams);

        // Without boot info or its config the channel keeps its "2" default. Example: a configured
        // "5" is replaced by "2", while "3" is kept.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (null != bootInfo && null != bootInfo.getConfigInfo()) {
            captchaChannel = bootInfo.getConfigInfo().getCaptchaChannel();
            if (TextUtils.isEmpty(captchaChannel)) {
                captchaChannel = "2";
            } else {
                if (!"1".equals(captchaChannel) && !"2".equals(captchaChannel) && !"3".equals(captchaChannel) && !"4".equals(captchaChannel)) {
                    captchaChannel = "2";
                }
            }
        }
        // Both modes start from the configured channel, then fall back separately.
        passCaptchaChannel = verifyCaptchaChannel = captchaChannel;
        // The condition reduces to loginType == 1 or passExit false: account logins cannot switch
        // to codes, and when passExit is false the user is sent straight to code entry with no way
        // back.
        mBinding.areaChange.setVisibility(loginType == 1 || (loginType != 1 && !passExit) ? View.GONE : View.VISIBLE);

        if (loginType != 1 && !passExit) {
            // One toggle from the default password mode lands on code mode.
            toggleLoginMode();//直接导向输入验证码界面
        }
    }

    /**
     * Only on devices flagged by DeviceCompat and on Android 8.1 or later does the password field
     * get a plain text input type with PointerPasswordTransformationMethod as its transformation.
     */
    public final void applyPasswordInputType() {
        if (DeviceCompat.needsPointerPassword() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            mBinding.etPass.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
            mBinding.etPass.getEditText().setTransformationMethod(new PointerPasswordTransformationMethod());
        }
    }

    /**
     * Fallback after a failed web captcha: closes the dialog and the loading view, drops the
     * current mode's channel to "2" and shows the image captcha when one is required. cancelTimer
     * is false only when called from the timer's own onFinish, which needs no cancelling.
     */
    public final void dismissCaptchaDialog(boolean cancelTimer, Dialog activeDialog) {
        if (null != activeDialog && activeDialog.isShowing()) {
            activeDialog.cancel();
        }
        hideDialogForce();
        if (isPasswordMode) {
            passCaptchaChannel = "2";
        } else {
            verifyCaptchaChannel = "2";
        }
        if (codeRequired) {
            mBinding.llCode.setVisibility(View.VISIBLE);
            refreshCaptcha();
        }
        mBinding.btVerify.setEnabled(true);
        ToastUtils2.showRes(R.string.contact_verification_fail);
        if (cancelTimer) {
            webTimeoutTimer.cancel();
        }
    }

    /**
     * Shows a full-screen, transparent WebView dialog with a local captcha page chosen by the
     * current mode's channel. The page's JavaScript bridge reports the result: success with
     * verifyWay 1 sends the code and with verifyWay 2 logs in with inputPass, while failure falls
     * back to the image captcha.
     */
    public final void showWebCaptcha(boolean isRetry, int verifyWay, String inputPass) {
        // verifyWay 1：发送验证码前验证；2：密码登录前验证
        showLoadingDialog("");
        final Dialog activeDialog = new Dialog(this);
        activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activeDialog.setContentView(R.layout.dialog_webview);

        Window window = activeDialog.getWindow();
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // A dim amount of zero keeps the screen behind the transparent page undimmed.
            windowParams.dimAmount = 0;
        }

        WebView webView = activeDialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webView.getSettings();
        // DOM storage and JavaScript are enabled for the page's script, and caching is off so each
        // load fetches the page again.
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);

        webTimeoutTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Web 加载超时
                Logger.d("initWebDialogView()======handle dialog loading time out.");
                dismissCaptchaDialog(false, activeDialog);
            }
        };
        // The watchdog runs only for channel "3" of the flow in use. Example: verifyWay 2 with
        // passCaptchaChannel "4" creates the timer but never starts it, so its later cancels act
        // on an idle timer.
        if ((verifyWay == 1 && verifyCaptchaChannel.equals("3")) || (verifyWay == 2 && passCaptchaChannel.equals("3"))) {
            webTimeoutTimer.start();
        }

        // Both network-level and HTTP-status failures while loading the page take the fallback
        // path and stop the watchdog.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Web 加载出错
                Logger.d("initWebDialogView()======handle WebView received error. code:" + errorCode
                        + " description:" + description
                );
                dismissCaptchaDialog(true, activeDialog);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Web HTTP 错误(404/500)
                Logger.d("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                dismissCaptchaDialog(true, activeDialog);
            }
        });

        // The bridge object is exposed to the page under the name its script calls; its callbacks
        // hold the dialog so failures can close it.
        webView.addJavascriptInterface(new CaptchaJsBridge(activeDialog, new CaptchaJsBridge.JsBridgeCallback() {
            @Override
            public void onSuccess(WebBean bean) {
                // The loading view and watchdog are stopped before the next request, so a late
                // timeout cannot dismiss a check that already passed.
                hideDialogForce();
                webTimeoutTimer.cancel();
                switch (verifyWay) {
                    case 1:
                        sendVerifyCode(bean, "");
                        break;
                    case 2:
                        encryptAndLogin(inputPass, bean);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail() {
                dismissCaptchaDialog(true, activeDialog);
            }
        }), "testInterface");
        webView.setOnTouchListener((view, motionEvent) -> onWebViewTouch(view, motionEvent));

        // The page follows the mode's channel: "4" uses the first or retry page by isRetry, "3"
        // uses one page for both, and "2" leaves url null.
        String url = null;
        if ((isPasswordMode ? passCaptchaChannel : verifyCaptchaChannel).equals("4")) {
            url = isRetry ? "file:///android_asset/ali_second.html" : "file:///android_asset/ali_first.html";
        } else if ((isPasswordMode ? passCaptchaChannel : verifyCaptchaChannel).equals("3")) {
            url = "file:///android_asset/captcha.html";
        }
        // No page for the channel (a retry after the channel fell back to "2"): the image check
        // takes over, as after a failed page.
        if (TextUtils.isEmpty(url)) {
            dismissCaptchaDialog(true, activeDialog);
            return;
        }
        // The dialog is shown only after loading starts, so the fallback above never flashes an
        // empty dialog.
        webView.loadUrl(url);
        activeDialog.show();
    }

    /**
     * Wires field listeners and buttons; buttons that start requests use single debouncing against
     * repeated taps, and the keyboard opens on the field of the current mode.
     */
    @Override
    public void onEvent() {
        EditText pwdEt = mBinding.etPass.getEditText();
        if (null != pwdEt) {
            // EditTextWatcher is attached to the inner edit text only when the wrapper exposes
            // one.
            pwdEt.addTextChangedListener(new EditTextWatcher(pwdEt));
            pwdEt.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        }

        applyPasswordInputType();

        mBinding.etPass.setInputChangeListener(s -> onPasswordInputChanged(s));
        mBinding.etVerify.setOnFocusChangeListener((v, hasFocus) -> onVerifyFocusChanged(v, hasFocus));

        // Only afterTextChanged matters: it keeps the next button in step with the code field.
        mBinding.etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
        click(mBinding.btForget, v -> onForgetPasswordClick(v));
        ClickUtils.applySingleDebouncing(mBinding.btVerify, v -> onVerifyButtonClick(v));
        click(mBinding.btChange, v -> onChangeModeClick(v));
        ClickUtils.applySingleDebouncing(mBinding.changeCode, v -> onChangeCodeClick(v));
        ClickUtils.applySingleDebouncing(mBinding.imCode, v -> onCaptchaImageClick(v));
        ClickUtils.applySingleDebouncing(mBinding.btNext, v -> onNextClick(v));
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(isPasswordMode ? mBinding.etPass.getEditText() : mBinding.etVerify);
    }

    //密码登录
    public final void encryptAndLogin(String inputPass, WebBean bean) {
        // Fetches the key that realLogin3 combines with the password; a failed fetch re-enables
        // the next button, and a missing key shows a retry toast and returns.
        HttpRequests.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                setNextButtonEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data1) {
                if (null == data1 || data1.getData() == null) {
                    ToastUtils2.showRes(R.string.login_failed_retry);
                    return;
                }
                realLogin3(inputPass, data1.getData(), bean);
            }
        });
    }

    //验证码登录
    public final void loginWithVerifyCode2(String code) {
        // Sends the typed code as login mode 2; the country code goes only with SMS logins (type
        // 3).
        HttpRequests.post(this, new LoginApi(false).setAccount(account)
                        .setLoginType(loginType == 3 ? 3 : loginType == 2 ? 2 : 1).setLoginMode(2)
                        .setVerifyCode(code).setCountryCode(loginType == 3 ? countryCode : null),
                new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {

                    @Override
                    public void onFail(Exception e) {
                        setNextButtonEnabled(true);
                        super.onFail(e);
                        LogUtil2.log("PassActivity----------loginWithVerifyCode()----------onFail()-----"
                                + e.getLocalizedMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<LoginModel> data) {
                        // The button comes back before the result is read, so a missing login
                        // model still lets the user try again.
                        setNextButtonEnabled(true);
                        LoginModel loginData = data.getData();
                        if (null == loginData) {
                            ToastUtils2.show(BusinessCodeMessages.getInstance().getMessage(0));
                        } else {
                            // Success order: sync the server clock, set the token header, save the
                            // model and login info, tell the login service, hide the keyboard,
                            // then finish every activity.
                            ServerClock.sync(getApplicationContext(), data.getResponseDate());
                            ApiClientHolder.getInstance().addHeader("token", loginData.getToken());
                            AppSettings.getInstance().saveLoginModel(loginData);
                            AppSettings.getInstance().saveLoginInfo(loginType == 3 ? 3 : loginType == 2 ? 2 : 1, account);
                            AppCallbacks.getInstance().getLoginService().loginSuccess(PassActivity.this);
                            KeyboardUtils.hideSoftInput(PassActivity.this);
                            ActivityUtils.finishAllActivities();
                        }
                    }
                });
    }

    /**
     * The value sent as the password is what LatM's ep returns for the key followed by the typed
     * password, and the key itself is sent alongside it.
     */
    public final void realLogin3(String inputPass, String data1, WebBean bean) {
        String password = LatM.getInstance().ep(this, (data1 + inputPass));

        final LoginApi loginApi;
        // LoginApi gets true for channel "1" or a web channel and false for the image channel.
        // Example: captchaChannel "3" with passCaptchaChannel back at "2" gives false plus any
        // typed image code.
        if ("1".equals(captchaChannel)) {
            loginApi = new LoginApi(true);
        } else {
            loginApi = new LoginApi("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel));
            String code = mBinding.etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                loginApi.setCaptchaCode(code);
            }
            // A web result fills the fields for its channel: "4" sends the page data, and "3"
            // sends ticket and randstr.
            if (bean != null) {
                if (passCaptchaChannel.equals("4")) {
                    loginApi.setCaptchaData(bean.getData());
                } else if (passCaptchaChannel.equals("3")) {
                    loginApi.setTicket(bean.getTicket());
                    loginApi.setRandstr(bean.getRandstr());
                }
            }
        }

        loginApi.setAccount(account).setLoginType(loginType == 3 ? 3 : loginType == 2 ? 2 : 1)
                .setPassword(password).setEncryptKey(data1).setCountryCode(loginType == 3 ? countryCode : null);
        // Server refusals arrive as ResultException and are sorted by business code; other
        // failures get the default handling plus a fresh captcha.
        HttpRequests.post(this, loginApi, new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                setNextButtonEnabled(true);
                if (e instanceof ResultException) {
                    ResultException result = (ResultException) e;
                    switch (result.getHttpData().getCode()) {
                        // A login from an unknown device moves to NewDeviceLoginActivity with the
                        // server message, and this screen closes.
                        case 10009://陌生设备登录
                            NewDeviceLoginActivity.launch(PassActivity.this, loginType,
                                    account, result.getHttpData().getMessage());
                            PassActivity.this.finish();
                            break;
                        case 40064:
                        case 50002:
                            if ("1".equals(captchaChannel)) {
                                if (50002 == (result.getHttpData().getCode())) {
                                    ToastUtils2.show(e.getMessage());
                                }
                            } else {
                                // Marks the captcha as required, so the next submitLogin goes
                                // through it. The image channel shows the row at once, while web
                                // channels keep it hidden because their check runs in a dialog.
                                codeRequired = true;
                                //腾讯通道 阿里通道 等弹窗验证，先不显示验证码输入框
                                if ("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel)) {
                                    mBinding.llCode.setVisibility(View.GONE);
                                } else {
                                    mBinding.llCode.setVisibility(View.VISIBLE);
                                    refreshCaptcha();
                                }

                                if (40064 == (result.getHttpData().getCode())) {
                                    if ("4".equals(passCaptchaChannel) || "3".equals(passCaptchaChannel)) {
                                        // With 40064 on a web channel, login is retried at once;
                                        // since codeRequired is now true, submitLogin opens the
                                        // web captcha first.
                                        submitLogin();
                                    }
                                } else {
                                    ToastUtils2.show(e.getMessage());
                                }
                            }
                            break;
                        case 51002:
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            // Example: the first 51002 makes the count 1, so the retry page opens;
                            // the second makes it 2, so the channel falls back to "2" and the
                            // image row appears.
                            passErrorCount++;
                            if (passErrorCount < 2) {
                                showWebCaptcha(true, 2, inputPass);
                            } else {
                                //失败两次降级
                                passCaptchaChannel = "2";
                                mBinding.llCode.setVisibility(View.VISIBLE);
                                refreshCaptcha();
                            }
                            break;
                        // 51006 falls back to the image captcha at once, without a retry.
                        case 51006:
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            //降级处理
                            passCaptchaChannel = "2";
                            mBinding.llCode.setVisibility(View.VISIBLE);
                            refreshCaptcha();
                            break;
                        default:
                            resetCodeInput();
                            ToastUtils2.show(e.getMessage());
                            break;
                    }
                } else {
                    super.onFail(e);
                    resetCodeInput();
                }
                LogUtil2.log("PassActivity----------realLogin()----------onFail()----"
                        + "-" + e.getLocalizedMessage());
            }

            @Override
            public void onSucceed(HttpData<LoginModel> data2) {
                setNextButtonEnabled(true);
                codeRequired = false;
                if (null == data2) {
                    LogUtil2.log("PassActivity----------realLogin()----------data=null");
                    return;
                }

                switch (data2.getCode()) {
                    case 40015:
                        // When the message equals the fixed block text, an empty id list is passed
                        // so the dialog falls back to the account.
                        showForceOfflineDialog(2, "账号已被禁止登录".equals(data2.getMessage()) ? "" : data2.getMessage());
                        return;
                    case 40029:
                        showForceOfflineDialog(11, data2.getMessage());
                        return;
                    case 40030:
                        showForceOfflineDialog(10, data2.getMessage());
                        return;
                    default:
                        if (null == data2.getData()) {
                            ToastUtils2.show(BusinessCodeMessages.getInstance().getMessage(0));
                            return;
                        }
                        // Same success order as the code login: clock, token header, saved model
                        // and info, login service, keyboard, then every activity is finished.
                        ServerClock.sync(getApplicationContext(), data2.getResponseDate());
                        ApiClientHolder.getInstance().addHeader("token", data2.getData().getToken());
                        AppSettings.getInstance().saveLoginModel(data2.getData());
                        AppSettings.getInstance().saveLoginInfo(loginType == 3 ? 3 : loginType == 2 ? 2 : 1, account);
                        AppCallbacks.getInstance().getLoginService().loginSuccess(PassActivity.this);
                        KeyboardUtils.hideSoftInputByToggle(PassActivity.this);
                        ActivityUtils.finishAllActivities();
                        break;
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode(WebBean bean, String code) {
        mBinding.btVerify.setEnabled(false);
        final int type = loginType == 3 ? 3 : loginType == 2 ? 2 : 1;
        SendVerifyCodeApi sendVerifyCodeApi;
        if ("1".equals(captchaChannel)) {
            sendVerifyCodeApi = new SendVerifyCodeApi(captchaChannel, type == 3);
        } else {
            sendVerifyCodeApi = new SendVerifyCodeApi(verifyCaptchaChannel, type == 3);
            if (type == 3 && !TextUtils.isEmpty(code)) {
                sendVerifyCodeApi.setCaptchaToken(code);
            }
            if (bean != null) {
                if (verifyCaptchaChannel.equals("4")) {
                    sendVerifyCodeApi.setCaptchaData(bean.getData());
                } else if (verifyCaptchaChannel.equals("3")) {
                    sendVerifyCodeApi.setTicket(bean.getTicket());
                    sendVerifyCodeApi.setRandstr(bean.getRandstr());
                }
            }
        }
        // Scene 2 marks the code as being for login, and the country code goes only with SMS (type
        // 3).
        sendVerifyCodeApi.setAccount(account).setScene(2).setLoginType(type).setCountryCode(type == 3 ? countryCode : null);

        HttpRequests.post(this, sendVerifyCodeApi, new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // Block codes come back as successes, so they are turned into a toast and the
                // button is freed instead of starting the countdown.
                if (data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(data.getCode(), data.getMessage()));
                    mBinding.btVerify.setEnabled(true);    // 恢复按钮可点击
                    return;
                }
                ToastUtils2.showRes(R.string.login_get_verify_success);
                startCodeCountdown(60 * 1000);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btVerify.setEnabled(true);
                // Captcha recovery applies only to SMS requests on non-"1" channels; any other
                // failure just frees the button.
                if (type != 3) {
                    return;
                }
                if ("1".equals(captchaChannel)) {
                    return;
                }
                if (e instanceof ResultException) {
                    ResultException result = (ResultException) e;
                    switch (result.getHttpData().getCode()) {
                        // 51006 and 450010 drop straight to the image dialog, while 51002 retries
                        // the web page once and then drops to it.
                        case 51006:
                        case 450010:
                            verifyCaptchaChannel = "2";
                            showCaptchaDialog();
                            break;
                        case 51002:
                            verifyErrorCount++;
                            if (verifyErrorCount < 2) {
                                showWebCaptcha(true, 1, "");
                            } else {
                                //失败两次降级
                                verifyCaptchaChannel = "2";
                                showCaptchaDialog();
                            }
                            break;
                    }
                }
            }
        });
    }
}
