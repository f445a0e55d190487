/*
 * Edits the current user's account name. The value from the "account" extra is shown in a
 * 16-character input, and the save button is enabled only while the text is non-empty and differs
 * from that value. Saving checks the text with PasswordCharChecker, then sends UpdateUserNameApi
 * built from the new name and the "userUid" extra. On a true response the new name goes back to
 * the caller as the "account" extra with RESULT_OK and the screen closes; otherwise a toast is
 * shown and the screen stays open.
 */
package com.lanmetix.im.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.UpdateUserNameApi;
import com.lanmetix.im.mine.databinding.ActivityModifyAccountBinding;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.PasswordCharChecker;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

/**
 * 修改账号
 */
public class ModifyAccountActivity extends BaseActivity<ActivityModifyAccountBinding> {

    public String originalAccount;
    public String userUid;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_account_title));
        originalAccount = getIntent().getStringExtra("account");
        userUid = getIntent().getStringExtra("userUid");
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_save));
        setRightTvTextSize(14);
        // Disabled at first because the field starts out equal to originalAccount; the text
        // watcher added in onEvent controls it from then on.
        mTvRightSubTitle.setEnabled(false);
        // A missing extra becomes an empty string, so setSelection and the length counter below
        // get 0 instead of failing on null.
        if (originalAccount == null) {
            originalAccount = "";
        }
        mBinding.accountEdt.setText(originalAccount);
        mBinding.accountEdt.setSelection(originalAccount.length());
        // The 16 here and the 16 in updateLengthText must match. The filter is installed after
        // setText, so it limits later edits rather than the initial value.
        mBinding.accountEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        updateLengthText(originalAccount.length());
    }

    @Override
    public void onEvent() {
        mBinding.accountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with the original "alice", typing "alice" back or clearing the
                // field disables save, while "alice2" enables it.
                boolean enable = s.length() > 0 && !s.toString().equals(originalAccount);
                mTvRightSubTitle.setEnabled(enable);
                updateLengthText(s.length());
            }
        });
        click(mTvRightSubTitle, this::onSaveClick);
        click(mBinding.accountClearIv, this::clearAccountInput);
    }

    /**
     * 更新输入长度控制显示
     * @param length 文本长度
     */
    public final void updateLengthText(int length) {
        // Fills the template with the current length and the fixed maximum, for example "5" and
        // "16".
        mBinding.accountLengthTv.setText(getString(R.string.mine_modify_input_length_template, String.valueOf(length),
                String.valueOf(16)));
    }

    /**
     * 清空输入框
     * @param view 视图
     */
    private void clearAccountInput(View view) {
        mBinding.accountEdt.setText("");
    }

    /**
     * 保存操作
     * @param view 视图
     */
    private void onSaveClick(View view) {
        String newAccount = mBinding.accountEdt.getText().toString();
        // Only text accepted by PasswordCharChecker is sent; any other text shows a format error
        // and keeps the screen open.
        if (PasswordCharChecker.isValid(newAccount)) {
            updateAccountName(newAccount);
        } else {
            ToastUtils2.show(getString(R.string.mine_account_format_error));
        }
    }

    /**
     * 更新账号到服务端
     * @param accountName 新账号
     */
    public final void updateAccountName(final String accountName) {
        HttpRequests.request(this, new UpdateUserNameApi().a(accountName).b(userUid), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                // Network or server errors go to the shared handler and leave the screen open for
                // another try.
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null data field or false counts as failure. The null check comes first, so
                // unboxing the Boolean cannot throw.
                if (result.getData() != null && result.getData()) {
                    Intent intent = new Intent();
                    intent.putExtra("account", accountName);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils2.show(getString(R.string.common_operate_fail));
                }
            }
        });
    }
}
