/*
 * Runs the screen for turning off the device security code, verified either by the current device
 * code or, after three failed attempts, by the login password. A submit first fetches a key string
 * from the server and then sends the close request with the typed secret combined with that key.
 * The shared failCount decides which field is checked, which field is sent, and when the form
 * swaps from the device-code row to the login-password row. A successful close returns RESULT_OK
 * to the caller and finishes.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.SecurityCodeCloseApi;
import com.lanmetix.im.mine.databinding.ActivityCloseDeviceSecurityCodeBinding;

import unnamed.AppSession;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.PasswordCharChecker;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class CloseDeviceSecurityCodeActivity extends BaseActivity<ActivityCloseDeviceSecurityCodeBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, CloseDeviceSecurityCodeActivity.class);
    }

    /**
     * Number of failed close requests after which the form switches to login-password
     * verification.
     */
    public final int maxFailCount = 3;
    /**
     * Counts close requests that reached onFail; it keeps growing past maxFailCount, but the form
     * swap only happens on the exact match.
     */
    public int failCount = 0;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_close_device_security_code_tips));

        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Starts disabled; the text watchers in onEvent enable it once a field has input.
        mTvRightSubTitle.setEnabled(false);

        //设备验证码
        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        // Device code input is capped at 6 characters.
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtCode.getEditText()));

        //登录密码
        mBinding.edtLoginCode.setHint(StringUtils.getString(R.string.mine_input_login_pwd));
        mBinding.edtLoginCode.setMaxLength(16);
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtLoginCode.getEditText()));

    }

    @Override
    public void onEvent() {
        // Each watcher sets the button state only from its own field, so the button follows
        // whichever field changed last.
        mBinding.edtCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        click(mTvRightSubTitle, v -> onSubmitClick(v));
    }

    /**
     * 提交关闭
     *
     * @param v
     */
    private void onSubmitClick(View v) {
        // Only the field that matches the current mode is checked; in login-password mode the
        // password just has to be non-empty.
        if (failCount >= maxFailCount) {
            if (TextUtils.isEmpty(mBinding.edtLoginCode.getPassword())) {
                ToastUtils2.showText(StringUtils.getString(R.string.mine_input_login_pwd));
                return;
            }
        } else {
            String pwd = mBinding.edtCode.getPassword();
            // In device-code mode the code must be non-empty and pass PasswordCharChecker,
            // otherwise the rule hint is shown.
            if (TextUtils.isEmpty(pwd) || !PasswordCharChecker.isValid(pwd)) {
                ToastUtils2.showText(StringUtils.getString(R.string.mine_input_device_security_code_rule_tips));
                return;
            }
        }
        // Disabled while the two chained requests run so repeated taps cannot send duplicates;
        // every failure path below turns it back on.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptKey();
    }

    /**
     * 获取加密秘钥
     */
    public final void requestEncryptKey() {
        HttpRequests.get(this, new EncryptApi(),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mTvRightSubTitle.setEnabled(true);
                    }

                    @Override
                    public void onSucceed(HttpData<String> httpData) {
                        // Without a key the close request cannot be built, so the button is
                        // re-enabled and the flow stops.
                        if (httpData == null || httpData.getData() == null) {
                            mTvRightSubTitle.setEnabled(true);
                            return;
                        }
                        requestClose(httpData.getData());
                    }
                });

    }

    public final void requestClose(String key) {
        SecurityCodeCloseApi api = new SecurityCodeCloseApi();
        api.setUserUid(AppSession.getInstance().getConfig().getUserUid());
        api.setEncryptKey(key);

        // Sends exactly one secret: the login password once failCount reaches 3, otherwise the
        // device code. Each is joined after the fetched key and passed through LatM ep.
        if (failCount >= maxFailCount) {
            String pwd = mBinding.edtLoginCode.getPassword();
            api.setPassword(LatM.getInstance().ep(this, key + pwd));
        } else {
            String code = mBinding.edtCode.getPassword();
            api.setOriginalSecurityCode(LatM.getInstance().ep(this, key + code));
        }
        HttpRequests.post(this, api,
                new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mTvRightSubTitle.setEnabled(true);
                        // With maxFailCount 3, the third failed request makes failCount 3 and
                        // triggers the swap below.
                        failCount += 1;
                        if (failCount == maxFailCount) {
                            ToastUtils2.showRes(R.string.mine_code_fail_three_tips);
                            // Clears and hides the device-code row and shows an empty
                            // login-password row, matching the mode onSubmitClick and requestClose
                            // now use.
                            mBinding.edtCode.getEditText().setText("");
                            mBinding.llDeviceCode.setVisibility(View.GONE);

                            mBinding.llLoginCode.setVisibility(View.VISIBLE);
                            mBinding.edtLoginCode.getEditText().setText("");
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> httpData) {
                        // A false Boolean in the response body means the code was not closed.
                        if (httpData != null && Boolean.FALSE.equals(httpData.getData())) {
                            mTvRightSubTitle.setEnabled(true);
                            return;
                        }
                        // Any response other than an explicit false, including a null body, is
                        // treated as a successful close.
                        ToastUtils2.showRes(R.string.mine_close_success_tips);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
