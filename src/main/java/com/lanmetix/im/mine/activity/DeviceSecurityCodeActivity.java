/*
 * Lets the user set a 6-character device security code by typing it twice, and sends it to the
 * server in encrypted form. Two text watchers keep a rule tip and a mismatch tip up to date, and
 * after each change refreshButtonState enables the Complete button only when both fields are
 * filled and neither tip is showing. A click disables the button and runs two requests in turn:
 * fetchEncryptKey gets a key from the server, then saveSecurityCode encrypts that key joined with
 * the code and posts it. Any failure re-enables the button, and a success returns RESULT_OK and
 * finishes.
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
import com.lanmetix.im.mine.api.SecurityCodeSaveApi;
import com.lanmetix.im.mine.databinding.ActivityDeviceSecurityCodeBinding;

import unnamed.AppSession;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.PasswordCharChecker;
import unnamed.SimpleTextWatcher;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

public class DeviceSecurityCodeActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    /**
     * 获取启动Intent
     *
     * @param context 上下文
     * @return 返回Intent 实例
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DeviceSecurityCodeActivity.class);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_device_security_code));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        //设置确定按钮是否可用
        mTvRightSubTitle.setEnabled(false);
        //设置输密码框提示语
        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        //输入的最大值 设置为6位
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtCode.getEditText()));
        //设置输密码框提示语
        mBinding.edtAgainCode.setHint(StringUtils.getString(R.string.mine_please_again_input_device_security_code_tips));
        //输入的最大值 设置为6位
        mBinding.edtAgainCode.setMaxLength(6);
        mBinding.edtAgainCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtAgainCode.getEditText()));
    }

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text is treated as "" so the comparisons below never see null.
                String inputText = "";
                if (!TextUtils.isEmpty(s)) {
                    inputText = s.toString();
                }
                // For example, "1234" has length 4, so the rule tip shows and the button stays
                // disabled; a 6-character entry shows the tip only if PasswordCharChecker rejects
                // it.
                if (!TextUtils.isEmpty(inputText) && inputText.length() < 6) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else if (!PasswordCharChecker.isValid(inputText)) {
                    mBinding.tvRuleTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvRuleTips.setVisibility(View.GONE);
                }
                // The mismatch check is repeated here so that editing the first field after the
                // second still updates the tip.
                String againCode = mBinding.edtAgainCode.getEditText().getText().toString();
                if (!TextUtils.isEmpty(againCode) && !inputText.equals(againCode)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }
                //刷新右上角按钮状态
                refreshButtonState(inputText, againCode);
            }
        });


        mBinding.edtAgainCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = "";
                if (!TextUtils.isEmpty(s)) {
                    inputText = s.toString();
                }
                // This watcher never updates the rule tip, which depends only on the first field.
                String code = mBinding.edtCode.getEditText().getText().toString();
                // The mismatch tip is shown only once the second field has text. It is refreshed
                // when either field changes.
                if (!TextUtils.isEmpty(inputText) && !code.equals(inputText)) {
                    mBinding.tvConsistentTips.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvConsistentTips.setVisibility(View.GONE);
                }
                //刷新右侧确认按钮状态
                refreshButtonState(code, inputText);
            }
        });
        click(mTvRightSubTitle, this::onCompleteClick);
    }

    private void onCompleteClick(View view) {
        // The button is disabled before any request starts so repeated taps cannot begin another
        // request chain; every failure path below re-enables it.
        mTvRightSubTitle.setEnabled(false);
        fetchEncryptKey();
    }

    public final void refreshButtonState(String code, String againCode) {
        // This reads the tips' visibility, so each watcher must set the tips before calling it, as
        // both watchers do.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(againCode) || mBinding.tvRuleTips.getVisibility() != View.GONE || mBinding.tvConsistentTips.getVisibility() != View.GONE) {
            mTvRightSubTitle.setEnabled(false);
        } else {
            mTvRightSubTitle.setEnabled(true);
        }
    }

    public final void fetchEncryptKey() {
        // The key is fetched first; saveSecurityCode is reached only from this success callback,
        // once a key has arrived.
        HttpRequests.executeAsync(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                // A missing body or missing key counts as failure: the button is re-enabled and
                // nothing is saved.
                if (result != null && result.getData() != null) {
                    saveSecurityCode(result.getData());
                } else {
                    mTvRightSubTitle.setEnabled(true);
                }
            }
        });
    }

    public final void saveSecurityCode(String encryptKey) {
        SecurityCodeSaveApi api = new SecurityCodeSaveApi();
        api.setUserUid(AppSession.getInstance().getUserInfo().getUserUid());
        // The confirmation field is read here; it equals the first field, because the button is
        // enabled only when the two match.
        String code = mBinding.edtAgainCode.getPassword();
        // The key is prepended to the code before encryption, and the same plain key is sent
        // alongside the encrypted value.
        String encryptSecurityCode = LatM.getInstance().ep(this, encryptKey + code);
        api.setEncryptKey(encryptKey).setSecurityCode(encryptSecurityCode);
        HttpRequests.execute(this, api, new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A false Boolean in the response body means the code was not set. Else the caller
                // receives RESULT_OK.
                if (result != null && Boolean.FALSE.equals(result.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                ToastUtils2.showShort(R.string.pattern_lock_set_success);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
