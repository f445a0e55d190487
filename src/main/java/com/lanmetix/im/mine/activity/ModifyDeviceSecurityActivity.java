/*
 * Lets the user change a six-character device security code using three fields: the original code,
 * the new code, and the new code repeated. Each field's watcher sets its own tip view.
 * refreshSubmitState reads those tip visibilities and the three texts to decide whether the
 * title-bar confirm button is enabled. Confirming disables the button, fetches a key through
 * EncryptApi, then passes the key joined to each code through LatM's ep and submits the results
 * with SecurityCodeUpdateApi. Every failure path re-enables the button, and a success shows a
 * toast and closes the page.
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
import com.lanmetix.im.mine.api.SecurityCodeUpdateApi;
import com.lanmetix.im.mine.databinding.ActivityModifyDeviceSecurityCodeBinding;

import unnamed.AppSession;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.PasswordCharChecker;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 修改设备安防码页面
 */
public class ModifyDeviceSecurityActivity extends BaseActivity<ActivityModifyDeviceSecurityCodeBinding> {

    /**
     * 启动页面
     */
    public static void start(Context context) {
        // Needs no extras, because the page reads its inputs from its own fields and from
        // AppSession.
        context.startActivity(new Intent(context, ModifyDeviceSecurityActivity.class));
    }

    /**
     * 点击确定
     */
    private void onConfirmClick(View view) {
        // Disabled first so repeated taps cannot start a second key request while one is in
        // flight; each failure path in requestEncryptKey and updateSecurityCode turns it back on.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptKey();
    }

    /***************************************** BaseActivity 回调方法 **************************************/

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_device_security_code_tips));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // Starts disabled because all three fields are empty; from here on only refreshSubmitState
        // enables it.
        mTvRightSubTitle.setEnabled(false);
        mBinding.edtOriginalCode.setHint(StringUtils.getString(R.string.mine_input_original_device_security_code_tips));
        // Six is the only accepted length, because the watchers in onEvent show the tip for any
        // shorter non-empty input.
        mBinding.edtOriginalCode.setMaxLength(6);
        // This EditTextWatcher sits alongside the SimpleTextWatcher that onEvent adds to the same
        // EditText.
        mBinding.edtOriginalCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtOriginalCode.getEditText()));
        mBinding.edtNewCode.setHint(StringUtils.getString(R.string.mine_input_new_device_security_code_tips));
        mBinding.edtNewCode.setMaxLength(6);
        mBinding.edtNewCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtNewCode.getEditText()));
        mBinding.edtAgainNewCode.setHint(StringUtils.getString(R.string.mine_again_input_new_device_security_code_tips));
        mBinding.edtAgainNewCode.setMaxLength(6);
        mBinding.edtAgainNewCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtAgainNewCode.getEditText()));
    }

    @Override
    public void onEvent() {
        // Checks only the original code. A non-empty value shorter than six, e.g. "123", shows the
        // tip; at six characters the tip follows PasswordCharChecker.isValid. It never touches the
        // other two tips.
        mBinding.edtOriginalCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String originalDeviceSecurityCode = !TextUtils.isEmpty(s) ? s.toString() : "";
                if(!TextUtils.isEmpty(originalDeviceSecurityCode)){
                    if(originalDeviceSecurityCode.length() < 6){
                        mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                    }else{
                        if(!PasswordCharChecker.isValid(originalDeviceSecurityCode)){
                            mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.tvOriginalTips.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // A cleared field also goes through PasswordCharChecker.isValid, so whether
                    // the tip shows when empty depends on that checker.
                    if(!PasswordCharChecker.isValid(originalDeviceSecurityCode)){
                        mBinding.tvOriginalTips.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.tvOriginalTips.setVisibility(View.GONE);
                    }
                }
                // Read after the tip is set, because refreshSubmitState judges validity from tip
                // visibility; swapping the order would judge against the previous tip state.
                String newDeviceSecurityCode = mBinding.edtNewCode.getEditText().getText().toString();
                String againNewDeviceSecurityCode =  mBinding.edtAgainNewCode.getEditText().getText().toString();
                // 刷新提交按钮状态
                refreshSubmitState(originalDeviceSecurityCode, newDeviceSecurityCode, againNewDeviceSecurityCode);
            }
        });

        // Applies to the new code the same length and character rules as the original-code
        // watcher, but sets only its own tip.
        mBinding.edtNewCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newDeviceSecurityCode = !TextUtils.isEmpty(s) ? s.toString() : "";
                if(!TextUtils.isEmpty(newDeviceSecurityCode)){
                    if(newDeviceSecurityCode.length() < 6){
                        mBinding.tvNewTips.setVisibility(View.VISIBLE);
                    }else{
                        if(!PasswordCharChecker.isValid(newDeviceSecurityCode)){
                            mBinding.tvNewTips.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.tvNewTips.setVisibility(View.GONE);
                        }
                    }
                }else{
                    if(!PasswordCharChecker.isValid(newDeviceSecurityCode)){
                        mBinding.tvNewTips.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.tvNewTips.setVisibility(View.GONE);
                    }
                }
                String originalDeviceSecurityCode = mBinding.edtOriginalCode.getEditText().getText().toString();
                String againNewDeviceSecurityCode =  mBinding.edtAgainNewCode.getEditText().getText().toString();
                // Re-checks the repeat field whenever it has text. For example, new "123456" with
                // repeat "123456" hides the mismatch tip, and changing new to "123457" shows it
                // again. An empty repeat field's tip is left as it is.
                if(!TextUtils.isEmpty(againNewDeviceSecurityCode)){
                    mBinding.tvAgainNewTips.setVisibility(newDeviceSecurityCode.equals(againNewDeviceSecurityCode) ? View.GONE : View.VISIBLE);
                }
                // 刷新提交按钮状态
                refreshSubmitState(originalDeviceSecurityCode, newDeviceSecurityCode, againNewDeviceSecurityCode);
            }
        });

        // Compares only against the new code and does not check length or characters, since a
        // match with a valid new code covers both. An empty repeat field hides the tip, yet
        // refreshSubmitState still keeps the button off because that text is empty.
        mBinding.edtAgainNewCode.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String againNewDeviceSecurityCode = !TextUtils.isEmpty(s) ? s.toString() : "";
                String newDeviceSecurityCode = mBinding.edtNewCode.getEditText().getText().toString();
                if(!TextUtils.isEmpty(againNewDeviceSecurityCode)){
                    // Editing the new code later re-runs this comparison in the new code's
                    // watcher, so the mismatch tip stays current.
                    if(!newDeviceSecurityCode.equals(againNewDeviceSecurityCode)){
                        mBinding.tvAgainNewTips.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.tvAgainNewTips.setVisibility(View.GONE);
                    }
                }else{
                    mBinding.tvAgainNewTips.setVisibility(View.GONE);
                }
                String originalDeviceSecurityCode = mBinding.edtOriginalCode.getEditText().getText().toString();
                // 刷新提交按钮状态
                refreshSubmitState(originalDeviceSecurityCode, newDeviceSecurityCode, againNewDeviceSecurityCode);
            }
        });

        // 点击确定
        click(mTvRightSubTitle, this::onConfirmClick);

    }

    /**
     * 刷新提交按钮状态
     */
    public final void refreshSubmitState(String originDeviceSecurityCode, String newDeviceSecurityCode, String againNewDeviceSecurityCode){
        // All six conditions must hold, and the tip checks stand in for the per-field rules. For
        // example, three filled fields with all tips gone enable the button, while any empty field
        // or visible tip disables it.
        if(!TextUtils.isEmpty(originDeviceSecurityCode)
                && !TextUtils.isEmpty(newDeviceSecurityCode)
                && !TextUtils.isEmpty(againNewDeviceSecurityCode)
                && mBinding.tvOriginalTips.getVisibility() == View.GONE
                && mBinding.tvNewTips.getVisibility() == View.GONE
                && mBinding.tvAgainNewTips.getVisibility() == View.GONE){
            mTvRightSubTitle.setEnabled(true);
        }else{
            mTvRightSubTitle.setEnabled(false);
        }
    }

    /**
     * 请求密钥
     */
    public final void requestEncryptKey() {
        EncryptApi encryptApi = new EncryptApi();
        // The key comes back as the String inside HttpData, and the update request only goes out
        // once a non-null key arrives.
        HttpRequests.fetch(this, encryptApi, new HttpCallback<HttpData<String>>(new TypeReference<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                if (data != null && data.getData() != null) {
                    String encryptKey = data.getData();
                    updateSecurityCode(encryptKey);
                } else {
                    // A response without a key ends the flow with no message, only re-enabling the
                    // button.
                    mTvRightSubTitle.setEnabled(true);
                }
            }
        });
    }

    public final void updateSecurityCode(String encryptKey) {
        SecurityCodeUpdateApi updateApi = new SecurityCodeUpdateApi();
        // The user id comes from the session's user info, not from any page extra.
        updateApi.setUserUid(AppSession.getInstance().getUserInfo().getUserUid());
        //开始加密 --原安防码
        String originalDeviceSecurityCode = mBinding.edtOriginalCode.getPassword();
        // The key is prepended to the typed code and the joined string goes through ep. The typed
        // code itself is never set on the request, while the key is sent as-is via setEncryptKey.
        originalDeviceSecurityCode = LatM.getInstance().ep(this, encryptKey + originalDeviceSecurityCode);
        //--重复新安防码
        String againNewDeviceSecurityCode =  mBinding.edtAgainNewCode.getPassword();
        againNewDeviceSecurityCode = LatM.getInstance().ep(this, encryptKey + againNewDeviceSecurityCode);
        updateApi.setEncryptKey(encryptKey);
        updateApi.setOriginalSecurityCode(originalDeviceSecurityCode);
        updateApi.setSecurityCode(againNewDeviceSecurityCode);
        HttpRequests.submit(this, updateApi, new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A false Boolean in the response body means the code was not changed.
                if (data != null && Boolean.FALSE.equals(data.getData())) {
                    mTvRightSubTitle.setEnabled(true);
                    return;
                }
                // Every other outcome counts as success, including a null response or a null
                // payload, so only an explicit false keeps the page open.
                ToastUtils2.showRes(R.string.mine_change_pwd_success);
                finish();
            }
        });
    }
}
