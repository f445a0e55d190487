/*
 * Drives the first step of sign-in: the user picks a tab for phone, mail or account name, types an
 * identifier, and Next asks the server whether that identifier already has a password. The boot
 * configuration's login method decides which tabs exist, and switchLoginType keeps the loginType
 * field, the visible input and the Next button in step. On success the flow moves on to
 * PassActivity; otherwise the configured register method decides between a register popup and a
 * toast. The popup's cancel and confirm callbacks feed the failCount and lockStartTime fields that
 * checkLockThenQuery reads before each query.
 */
package com.lanmetix.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.utils.DensityUtil;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.LoganExtInfoUtil;
import com.lanmetix.base.http.api.UserPswExistApi;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.TipsPopup;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityLoginBinding;

import java.util.Locale;
import java.util.Map;

import unnamed.AppSettings;
import unnamed.ConnectManager;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.LanguageManager;
import unnamed.LinkSpan;
import unnamed.LogUtil2;
import unnamed.PopupBuilder;
import unnamed.RegisterPopupDialog;
import unnamed.ToastUtils2;
import unnamed.TypeReference;
import unnamed.CountryCodeUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements RegisterPopupDialog.DialogListener {
    /**
     * Identifier last sent by checkAccountExists; goToRegister(false) uses it to prefill the
     * register screen.
     */
    public String account;
    /**
     * Current login type: 3 is phone, 2 is mail, 1 is account name, and 0 means none has been
     * chosen yet. Every branch on input, validation and request type reads this field.
     */
    public int loginType;
    /**
     * failCount is raised by cancel() and cleared by onConfirm() or when the lock window
     * has elapsed. lockStartTime is set only when failCount reaches exactly 3.
     */
    public int failCount = 0;
    /**
     * Starts true, and toggleAgree also stores each change under the "agree" preference key.
     */
    public boolean agreed = true;
    /**
     * Dial code shown beside the phone field. It is sent only with phone logins, and phone format
     * is checked only when it equals "+86".
     */
    public String phoneCode = "";
    public long lockStartTime = 0;
    public int loginMethod;
    /**
     * Read once when the activity object is created; initView dereferences it directly to get the
     * login method and project name.
     */
    public BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
    public RegisterPopupDialog registerPopup;

    /**
     * Ignores cancelled results and results with no data, so the dial code only changes when the
     * picker returns one in its "show" extra.
     */
    private void onCountryCodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                String code = intent.getStringExtra("show");
                setPhoneCode(code);
            }
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; registering later would throw.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCountryCodeResult
    );

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Inflates and sets the layout only if the base class has not already created the binding.
        if (mBinding == null) {
            mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }


    @Override
    public void initView() {
        LoganExtInfoUtil.uploadLoganInfo();
        // A positive offlineType means the user was signed out elsewhere. 6 and 13 choose their
        // own messages, and any other positive value shows the password-change message in a popup
        // that cannot be dismissed by cancelling.
        int offlineType = getIntent().getIntExtra("offlineType", 0);
        if (offlineType > 0) {

            String appName = getString(R.string.offline_pwd_change);
            if (offlineType == 6) {
                appName = getString(R.string.offline_account_change);
            }
            if (offlineType == 13) {
                appName = getString(R.string.offline_account_change_by_manager);
            }

            TipsPopup popup = new TipsPopup(this, appName);
            new PopupBuilder.Builder(this)
                    .setCancelable(false)
                    .setContentView(popup).show();
        }
        loginMethod = bootInfo.getConfigInfo().getLoginMethod();
        // Both link lines use LinkMovementMethod so their spans receive taps, and a transparent
        // highlight color hides the tap flash.
        mBinding.tvAgree.setText(buildAgreementText());
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        updateAgreeIcon();
        mBinding.tvRegister.setText(buildRegisterText());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        // Each identifier field gets the same character filter; setFilters replaces any filters
        // already set on the field.
        mBinding.etPhone.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etMail.setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.etAccount.setFilters(new InputFilter[]{new InputCharFilter()});
        refreshCountryCode();
        mBinding.tvCompany.setText(bootInfo.getConfigInfo().getProjectName());
        setupLoginTabs();
        showCompanyInfo();
        // Version label is "vb", then the app version name, then a fixed suffix.
        String version = "vb" + AppUtils.getAppVersionName() + " 2025082615";
        mBinding.tvVersion.setText(version);
        // The agreement line is built and wired up but then hidden, so on this screen only the
        // default agreed value applies.
        mBinding.tvAgree.setVisibility(View.GONE);
    }


    @Override
    public void onEvent() {
        // One shared watcher re-evaluates the Next button after an edit in any of the three
        // fields, whichever of them is visible.
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etMail.addTextChangedListener(textWatcher);
        mBinding.etAccount.addTextChangedListener(textWatcher);
        mBinding.etPhone.setOnFocusChangeListener((view, hasFocus) -> {
            updateAreaFocusBackground(view, hasFocus);
        });

        View rootView = getWindow().getDecorView().getRootView();
        // Estimates the keyboard height as screen height minus the visible window frame, and
        // treats anything above 100dp as an open keyboard. Example: 2400 px screen and a 1500 px
        // visible frame give 900 px, above the 300 px threshold at density 3. The lowest visible
        // link then gets that much bottom padding so the scroll view has room, and the view
        // scrolls by the same amount.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {


                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenHeight = dm.heightPixels;


                        Rect rect = new Rect();
                        rootView.getWindowVisibleDisplayFrame(rect);
                        int keyboardHeight = screenHeight - rect.height();


                        if (keyboardHeight > DensityUtil.dip2px(LoginActivity.this, 100)) {
                            // Padding goes to the register link when it is shown, otherwise to the
                            // agreement line, and the other one is reset to zero so that padding
                            // from an earlier layout pass cannot pile up.
                            if (mBinding.tvRegister.getVisibility() == View.VISIBLE) {
                                mBinding.tvRegister.setPadding(0, 0, 0, keyboardHeight);
                                mBinding.tvAgree.setPadding(0, 0, 0, 0);
                            } else {
                                mBinding.tvAgree.setPadding(0, 0, 0, keyboardHeight);
                                mBinding.tvRegister.setPadding(0, 0, 0, 0);
                            }
                            mBinding.svView.smoothScrollBy(0, keyboardHeight);
                        } else {
                            // Keyboard closed: clear both paddings and scroll back to the top.
                            mBinding.tvRegister.setPadding(0, 0, 0, 0);
                            mBinding.tvAgree.setPadding(0, 0, 0, 0);
                            mBinding.svView.smoothScrollTo(0, 0);
                        }
                    }
                }
        );

        click(mBinding.btPhoneCode, this::onPhoneCodeClick);
        click(mBinding.btServerChange, this::onServerChangeClick);
        click(mBinding.tvAgree, this::onAgreeClick);
        click(mBinding.btNext, this::onNextClick);

        String title = getString(R.string.login_server_title) + "/" + getString(R.string.login_server_domain);
        mBinding.tvServerTitle.setText(title);

        mBinding.etPhone.addTextChangedListener(new EditTextWatcher(mBinding.etPhone));
        mBinding.etMail.addTextChangedListener(new EditTextWatcher(mBinding.etMail));
        mBinding.etAccount.addTextChangedListener(new EditTextWatcher(mBinding.etAccount));
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            showCompanyInfo();
        }
    }

    /**
     * Uses the first locale of the configuration's locale list on API 24 and above, and the single
     * legacy locale field below that. It maps the region to a dial code through CountryCodeUtil
     * and shows it.
     */
    public final void refreshCountryCode() {
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentLocale = getResources().getConfiguration().getLocales().get(0);
        } else {
            currentLocale = getResources().getConfiguration().locale;
        }
        String countryCode = "+86";
        if (currentLocale != null) {
            countryCode = currentLocale.getCountry();
        }
        new StringBuilder().append("initView: -------当前地区").append(countryCode);
        setPhoneCode(CountryCodeUtil.getPhoneCodeByCountry(countryCode));
    }

    private void updateAreaFocusBackground(View v, boolean hasFocus) {
        // Only the phone input's wrapper changes background on focus; the mail and account fields
        // have no focus listener here.
        mBinding.areaEtPhone.setBackgroundResource(
                hasFocus ? R.drawable.bg_login_et_focused : R.drawable.bg_login_et_normal
        );
    }

    private void onPhoneCodeClick(View v) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        resultLauncher.launch(intent);
    }

    /**
     * Drops the live connection before opening the server settings screen and finishes this
     * activity, so the user comes back through a new login screen.
     */
    private void onServerChangeClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        ConnectManager.getInstance().disconnect();
        ActivityUtils.startActivity(this, UrlSettingActivity.class);
        finish();
    }

    private void onAgreeClick(View v) {
        // LinkMovementMethod selects a link span when it is tapped. Toggling only while there is
        // no selection stops a tap on the privacy or user agreement link from also flipping the
        // agreement.
        if (mBinding.tvAgree.getSelectionStart()
                == -1 &&
                mBinding.tvAgree.getSelectionEnd()
                        == -1) {
            toggleAgree();
        }
    }

    private void onNextClick(View v) {
        // Local copy only; checkAccountExists reads the field again into the account field.
        String account;
        if (loginType == 3) {
            account = mBinding.etPhone.getText().toString();
        } else if (loginType == 2) {
            account = mBinding.etMail.getText().toString();
        } else {
            account = mBinding.etAccount.getText().toString();
        }

        if (TextUtils.isEmpty(account)) {
            int tipResId;
            if (loginType == 3) {
                tipResId = R.string.login_tips_empty_phone;
            } else if (loginType == 2) {
                tipResId = R.string.login_tips_empty_mail;
            } else {
                tipResId = R.string.login_tips_empty_account;
            }
            ToastUtils2.showToast(tipResId);
            return;
        }

        // Strict mobile-number checks run only for "+86"; with any other dial code every non-empty
        // phone entry passes to the server.
        if (loginType == 3 && phoneCode.equals("+86") && !RegexUtils.isMobileExact(account)) {
            ToastUtils2.showToast(R.string.login_tips_error_phone);
            return;
        }

        if (loginType == 2 && !RegexUtils.isEmail(account)) {
            ToastUtils2.showToast(R.string.login_tips_error_mail);
            return;
        }

        // Account names must be 6 to 16 characters inclusive: "abcde" (5) is rejected and a
        // 16-character name passes.
        if (loginType == 1 && (account.length() < 6 || account.length() > 16)) {
            ToastUtils2.showToast(R.string.login_account_lenght_error_tip);
            return;
        }

        // Next stays disabled while the request is in flight so repeated taps cannot send
        // duplicate queries; both callbacks in checkAccountExists enable it again.
        setNextEnabled(false);
        KeyboardUtils.hideSoftInput(this);
        AppSettings.getInstance().setLoginAccount(account);
        checkLockThenQuery();
    }

    /**
     * Only afterTextChanged does work, so the button state reflects the text after each edit.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            refreshNextButton();
        }
    };

    /**
     * Flips the flag, redraws the check icon and saves the new value.
     */
    public final void toggleAgree() {
        agreed = !agreed;
        updateAgreeIcon();
        SPUtils.getInstance().put("agree", agreed);
    }

    public final void setPhoneCode(String code) {
        phoneCode = code;
        mBinding.tvPhoneCode.setText(code);
    }

    /**
     * Enabled only when the field that matches the current type holds text. With loginType 0 all
     * three tests fail, so the button stays disabled.
     */
    public final void refreshNextButton() {
        boolean hasPhone = loginType == 3 && !TextUtils.isEmpty(mBinding.etPhone.getText());
        boolean hasMail = loginType == 2 && !TextUtils.isEmpty(mBinding.etMail.getText());
        boolean hasAccount = loginType == 1 && !TextUtils.isEmpty(mBinding.etAccount.getText());
        setNextEnabled(hasPhone || hasMail || hasAccount);
    }

    /**
     * Both link parts get a clickable span covering their whole text. When the language code is 17
     * the leading phrase moves to the end, so the order is privacy, "and", user agreement, phrase;
     * otherwise the phrase comes first.
     */
    public final SpannableStringBuilder buildAgreementText() {
        SpannableString prefix = new SpannableString(getString(R.string.agree));
        SpannableString privacy = new SpannableString(getString(R.string.agree1));
        SpannableString and = new SpannableString(getString(R.string.and));
        SpannableString userAgreement = new SpannableString(getString(R.string.agree2));

        privacy.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        userAgreement.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, 0, userAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (17 == LanguageManager.getInstance().getLanguageCode()) {
            builder.append(privacy).append(and).append(userAgreement).append(prefix);
        } else {
            builder.append(prefix).append(privacy).append(and).append(userAgreement);
        }
        return builder;
    }

    /**
     * The register label gets a span over its full length that opens the user registration mode
     * picker.
     */
    public final SpannableStringBuilder buildRegisterText() {
        SpannableString suffix = new SpannableString("");
        SpannableString register = new SpannableString(getString(R.string.register_now));

        register.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                goToRegister(true);
            }
        }, 0, register.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(suffix).append(register);
        return builder;
    }



    /**
     * Builds a relative path with showType=2 for the privacy policy (the user agreement uses 1)
     * and the numeric language code as lan.
     */
    public final void openPrivacyPolicy() {
        String url = String.format("/?showType=2&lan=%s",
                LanguageManager.getInstance().getLanguageCode());
        WebViewActivity.start(this, 1, url);
    }

    public final void openUserAgreement() {
        String url = String.format("/?showType=1&lan=%s",
                LanguageManager.getInstance().getLanguageCode());
        WebViewActivity.start(this, 1, url);
    }

    /**
     * true opens the mode picker with the configured login method. false opens registration for
     * the current type, prefilled with the last queried identifier if one exists, and passes the
     * dial code only for phone.
     */
    public final void goToRegister(boolean isUserRegister) {
        if (isUserRegister) {
            RegisterModeSelectActivity.launch(this,loginMethod);
        } else {
            if (TextUtils.isEmpty(account)) {
                RegisterWithModeActivity.startRegister(this,loginType);
            } else {
                RegisterWithModeActivity.startRegisterWithAccount(this, loginType, account,
                        loginType == 3 ? phoneCode : null);
            }
        }
    }


    /**
     * A lock window is five minutes (300000 ms); integer division is above zero once it has fully
     * passed. Example: 299999 ms elapsed gives 0 and failCount stays; 300000 ms gives 1 and
     * failCount is reset. lockStartTime is never cleared here, so after the first lock every later
     * call past the window resets the count.
     */
    public final void checkLockThenQuery() {
        if (lockStartTime != 0) {
            long lockedDuration = 5 * 60 * 1000L;
            long now = System.currentTimeMillis();
            if ((now - lockStartTime) / lockedDuration > 0) {
                failCount = 0;
            }
        }

        checkAccountExists();
    }

    public final void setNextEnabled(boolean enabled) {
        mBinding.btNext.setEnabled(enabled);

    }

    /**
     * Re-reads the identifier into the account field so the callbacks and goToRegister see exactly
     * what was queried.
     */
    public final void checkAccountExists() {
        if (loginType == 3) {
            account = mBinding.etPhone.getText().toString();
        } else if (loginType == 2) {
            account = mBinding.etMail.getText().toString();
        } else {
            account = mBinding.etAccount.getText().toString();
        }
        
        UserPswExistApi req = new UserPswExistApi().setAccount(account);
        // Request type matches loginType for mail (2) and phone (3); account and the unset type 0
        // both send 1.
        int requestType = 1;
        if (this.loginType == 3) {
            requestType = 3;
        } else if (this.loginType == 2) {
            requestType = 2;
        }
        HttpRequests.execute(this, req.setLoginType(requestType).setCountryCode(this.loginType == 3 ? phoneCode : null), new HttpCallback<HttpData<UserPswExistApi.Response>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                setNextEnabled(true);
                LogUtil2.error("LoginActivity----------exist()----------onFail()-----" + e.getLocalizedMessage());
            }

            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                // A missing data payload counts as no password, which sends the flow into the
                // register branch.
                boolean isPswExit = data.getData() != null && data.getData().isPasswordSet();
                boolean isPassExit = data.getData() != null && data.getData().isPassExit();
                setNextEnabled(true);
                if (isPswExit) {
                    // Passes the identifier, the passExit flag, the type and, for phone only, the
                    // dial code to the password screen.
                    Intent it = new Intent(LoginActivity.this, PassActivity.class);
                    it.putExtra("account", account);
                    it.putExtra("passExit", isPassExit);
                    it.putExtra("loginType", loginType);
                    it.putExtra("countryCode", loginType == 3 ? phoneCode : null);
                    startActivity(it);
                } else {
                    BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
                    // Without boot configuration neither the popup nor a toast is shown; the user
                    // simply stays on this screen.
                    if (bootInfo == null || bootInfo.getConfigInfo() == null) {
                        return;
                    }
                    int registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
                    // Register method 7 allows every type. Otherwise each type has its own allowed
                    // set, following the same pairing as the login method: 4 is phone and mail, 5
                    // is phone and account, 6 is mail and account. Example: method 4 with an
                    // account login shows login_account_not_exist. A loginType of 0 matches no
                    // case and does nothing.
                    if (registerMethod == 7) {
                        showRegisterPopup();
                        return;
                    }
                    switch (loginType) {
                        case 1:
                            if (containsValue(registerMethod, 1, 5, 6)) {
                                showRegisterPopup();
                            } else {
                                ToastUtils2.showToast(R.string.login_account_not_exist);
                            }
                            break;
                        case 2:
                            if (containsValue(registerMethod, 2, 6, 4)) {
                                showRegisterPopup();
                            } else {
                                ToastUtils2.showToast(R.string.business_code_50000);
                            }
                            break;
                        case 3:
                            if (containsValue(registerMethod, 3, 5, 4)) {
                                showRegisterPopup();
                            } else {
                                ToastUtils2.showToast(R.string.business_code_50001);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Saved identifiers are keyed by login type (1, 2, 3). The account field is always refilled,
     * and mail and phone only when their tab exists. Each cursor moves to the end of its text, and
     * the button is then re-evaluated for the current type.
     */
    public final void restoreSavedAccounts(boolean hasPhone, boolean hasMail) {
        Map<Integer, String> accounts = AppSettings.getInstance().getLastLoginAccounts();
        
        mBinding.etAccount.setText(accounts.get(1));
        mBinding.etAccount.setSelection(mBinding.etAccount.getText().toString().length());
        
        if (hasMail) {
            mBinding.etMail.setText(accounts.get(2));
            mBinding.etMail.setSelection(mBinding.etMail.getText().toString().length());
        }
        
        if (hasPhone) {
            mBinding.etPhone.setText(accounts.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        
        refreshNextButton();
    }

    /**
     * Selecting the tab that is already selected does not reach onTabSelected, so the type is also
     * set here directly. It is phone if phone is enabled, else mail, else account, matching the
     * first tab's mapping. With no tabs at all the type falls back to account.
     */
    public final void selectDefaultTab(boolean isPhoneEnable, boolean isMailEnable) {
        if (mBinding.tl.getTabCount() > 0) {
            mBinding.tl.getTabAt(0).select();
            int type = 1;
            if (isPhoneEnable) {
                type = 3;
            } else if (isMailEnable) {
                type = 2;
            }
            switchLoginType(type);
        } else {
            switchLoginType(1);
        }
        
        // 恢复对应tab的输入框值
        restoreSavedAccounts(isPhoneEnable, isMailEnable);
    }

    /**
     * Login method flags: 3 means phone only, 2 mail only, 1 account only, 4 phone and mail, 5
     * phone and account, 6 mail and account, 7 all three. Tabs are added in the order phone, mail,
     * account, so a tab's position depends on which ones exist.
     */
    public final void setupLoginTabs() {
        if (mBinding.tl.getChildCount() > 0) {
            mBinding.tl.removeAllTabs();
        }
        
        boolean isPhoneEnable = loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7;
        boolean isMailEnable = loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7;
        boolean isUserNameEnable = loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7;
        
        // The listener is attached before the tabs are added, so TabLayout's automatic selection
        // of the first added tab already runs switchLoginType.
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        switchLoginType(isPhoneEnable ? 3 : isMailEnable ? 2 : 1);
                        break;
                    case 1:
                        // Position 1 is mail only when both phone and mail exist. In every other
                        // layout with a second tab it is account. Example: method 5 builds phone
                        // and account tabs, so position 1 maps to 1.
                        switchLoginType(isPhoneEnable ? (isMailEnable ? 2 : 1) : 1);
                        break;
                    case 2:
                        switchLoginType(1);
                        break;
                }
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        if (isPhoneEnable) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            mBinding.tl.getTabAt(0).setText(R.string.login_phone);
        }
        if (isMailEnable) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            if (isPhoneEnable) {
                mBinding.tl.getTabAt(1).setText(R.string.login_mail);
            } else {
                mBinding.tl.getTabAt(0).setText(R.string.login_mail);
            }
        }
        if (isUserNameEnable) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            if (isPhoneEnable) {
                if (isMailEnable) {
                    mBinding.tl.getTabAt(2).setText(R.string.login_account);
                } else {
                    mBinding.tl.getTabAt(1).setText(R.string.login_account);
                }
            } else {
                if (isMailEnable) {
                    mBinding.tl.getTabAt(1).setText(R.string.login_account);
                } else {
                    mBinding.tl.getTabAt(0).setText(R.string.login_account);
                }
            }
        }
        selectDefaultTab(isPhoneEnable, isMailEnable);
    }


    /**
     * Linear search over the varargs; an empty list returns false.
     */
    public final boolean containsValue(int target, int... values) {
        for (int value : values) {
            if (target == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Popup dismissal callback. The lock time is stamped only when the count reaches exactly 3, so
     * a fourth or later cancel does not move it.
     */
    @Override
    public void cancel() {
        failCount++;
        if (failCount == 3) {
            lockStartTime = System.currentTimeMillis();
        }
    }


    /**
     * Reads settings fresh on each call (from initView and every onResume). The company name is
     * replaced only when a non-empty project name exists, while the server label always takes the
     * enterprise id.
     */
    public final void showCompanyInfo() {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();
        if (bootInfo != null && bootInfo.getConfigInfo() != null &&
                !TextUtils.isEmpty(bootInfo.getConfigInfo().getProjectName())) {
            String companyName = bootInfo.getConfigInfo().getProjectName();
            mBinding.tvCompany.setText(companyName);
        }
        mBinding.tvServer.setText(enterpriseId);
    }

    public final void updateAgreeIcon() {
        Drawable drawable;
        if (agreed) {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_agree);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_no_agree);
        }
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so they must be set
        // first. The icon sits at the start side, which is the right in right-to-left layouts.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * A single dialog is created lazily and reused. Later calls only replace its info text with
     * the current type's name; the title stays as first set.
     */
    public final void showRegisterPopup() {
        int loginTypeName;
        if (loginType == 3) {
            loginTypeName = R.string.login_phone;
        } else if (loginType == 2) {
            loginTypeName = R.string.login_mail;
        } else {
            loginTypeName = R.string.login_account;
        }
        String loginAccountName = getString(loginTypeName);
        if (registerPopup == null) {
            registerPopup = new RegisterPopupDialog(
                    this,
                    getString(R.string.register_pop_title),
                    getString(R.string.register_pop_info, loginAccountName)
            );
        }else {
            registerPopup.updateInfo(getString(R.string.register_pop_info, loginAccountName));
        }
        registerPopup.setOnListener(this);
        registerPopup.show();
    }

    /**
     * Confirming clears the fail count and opens registration for the queried identifier.
     */
    @Override
    public void onConfirm() {
        failCount = 0;
        goToRegister(false);
    }

    /**
     * Exactly one input area is shown for types 1 to 3, and type 0 hides all three. The keyboard
     * opens on the matching field only for a real type, and the Next button is then re-checked for
     * that field.
     */
    public final void switchLoginType(int loginType) {
        this.loginType = loginType;
        mBinding.areaEtPhone.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
        mBinding.etMail.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        mBinding.etAccount.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
        if (loginType != 0) {
            EditText currentEt = (loginType == 3) ? mBinding.etPhone : (loginType == 2 ? mBinding.etMail : mBinding.etAccount);
            KeyboardUtils.showSoftInput(currentEt);
        }
        refreshNextButton();
    }
}
