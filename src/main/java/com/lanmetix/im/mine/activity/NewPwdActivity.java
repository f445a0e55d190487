/*
 * Takes a new password twice for the account named by the "userId" extra, and enables the done
 * button only while both fields hold text. Done checks that the two entries match and that
 * PasswordCharChecker accepts them, then fetches a key from EncryptApi. It then posts UpdatePwdApi
 * with that key, the LatM result for key plus password, and the user id. Success shows a toast and
 * closes the screen.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.UpdatePwdApi;
import com.lanmetix.im.mine.databinding.ActivityNewPwdBinding;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.PasswordCharChecker;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 设置新密码: the new password is typed twice; done checks that both match and hold only
 * printable characters, then seals it with a fresh server key and saves it.
 */
public class NewPwdActivity extends BaseActivity<ActivityNewPwdBinding> {

    /**
     * Id of the account whose password is set, read from the "userId" extra.
     */
    public String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_new_pwd_title));
        // The title bar's right text serves as the done button: its look is set here, and
        // updateDoneButton sets its enabled state.
        mTvRightSubTitle.setVisibility(View.VISIBLE);
        mTvRightSubTitle.setText(getString(R.string.mine_complete));
        mTvRightSubTitle.setTextSize(14);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mBinding.newPwdEdt.setHint(getString(R.string.mine_new_pwd_hint));
        mBinding.newPwdAgainEdt.setHint(getString(R.string.mine_new_pwd_again_hint));
        // Same limits as the old-password page: 16 characters, filtered as typed.
        mBinding.newPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});
        // The confirm field gets the same pair of filters, so a password accepted in one field can
        // always be typed in the other.
        mBinding.newPwdAgainEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});
        // Called once here so the button starts disabled while the fields are empty.
        updateDoneButton();
    }

    @Override
    public void onEvent() {
        // Every edit in either field re-evaluates the button.
        mBinding.newPwdEdt.setInputChangeListener(text -> updateDoneButton());
        mBinding.newPwdAgainEdt.setInputChangeListener(text -> updateDoneButton());
        click(mTvRightSubTitle, this::onDoneClick);
    }

    /**
     * Done is enabled only while both fields hold text; its colour follows.
     */
    public final void updateDoneButton() {
        boolean enabled = !TextUtils.isEmpty(mBinding.newPwdEdt.getPassword())
                && !TextUtils.isEmpty(mBinding.newPwdAgainEdt.getPassword());
        mTvRightSubTitle.setEnabled(enabled);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, enabled ? R.color.color_ffffff_ffffff : R.color.color_ffffff_666666));
    }

    private void onDoneClick(View view) {
        String password = mBinding.newPwdEdt.getPassword();
        // The mismatch is checked before the characters, so two different invalid passwords show
        // the mismatch message.
        if (!password.equals(mBinding.newPwdAgainEdt.getPassword())) {
            ToastUtils2.show(R.string.mine_pwd_inconsistent);
            return;
        }
        if (!PasswordCharChecker.isValid(password)) {
            ToastUtils2.show(R.string.mine_pwd_contain_special);
            return;
        }
        // A new key is fetched on every done tap, and the password is saved only inside this
        // success callback.
        HttpRequests.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                savePassword(result.getData(), password);
            }
        });
    }

    /**
     * Sends the password sealed with the key; the key itself goes along so the server can open it.
     */
    public final void savePassword(String encryptKey, String password) {
        // Key and password are joined, key first, into one string for the LatM call, and its
        // result takes the password's place in the request.
        String sealed = LatM.getInstance().ep(this, encryptKey + password);
        HttpRequests.post(this, new UpdatePwdApi().setEncryptKey(encryptKey).setPassword(sealed).setUserUid(userId),
                new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtils2.show(R.string.mine_change_pwd_success);
                        // The screen closes only after the server confirms; on a failure both
                        // fields stay filled for another try.
                        finish();
                    }
                });
    }
}
