/*
 * Checks the user's current password before letting them set a new one. The title-bar "next"
 * button stays disabled while the input is empty, and its text color follows its enabled state. A
 * tap on it starts two requests in order: EncryptApi fetches a key, then CheckPwdApi receives that
 * key, a value built from the key and password, and the user id. A true answer opens
 * NewPwdActivity and closes this screen; anything else shows an error toast.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.CheckPwdApi;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.databinding.ActivityOriginPwdBinding;

import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

/**
 * 原始密码页面
 */
public class OriginPwdActivity extends BaseActivity<ActivityOriginPwdBinding> {

    /**
     * Read from the "userId" intent extra in initView and forwarded to both CheckPwdApi and
     * NewPwdActivity.
     */
    public String userId;

    /**
     * The extra key must match the one read back in initView.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OriginPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_origin_pwd_title));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_next));
        setRightTvTextSize(14);
        // The field starts empty, so the button starts disabled until onPasswordInputChanged
        // enables it.
        mTvRightSubTitle.setEnabled(false);

        mBinding.originPwdEdt.setFollowInput(true);
        mBinding.originPwdEdt.showClear(false);
        mBinding.originPwdEdt.setHint(getString(R.string.mine_origin_pwd_hint));
        // setFilters replaces the EditText's existing filter array, so input is capped at 16
        // characters and limited to whatever InputCharFilter accepts.
        mBinding.originPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputCharFilter()});

        // Because the button is disabled at this point, this replaces the white color set above
        // with the disabled-state color.
        updateNextButtonColor();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onLeftBackClick);
        click(mTvRightSubTitle, this::onNextClick);
        mBinding.originPwdEdt.setInputChangeListener(this::onPasswordInputChanged);
        EditText editText = mBinding.originPwdEdt.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new EditTextWatcher(editText));
        }
    }

    private void onLeftBackClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        String password = mBinding.originPwdEdt.getPassword();
        encryptPassword(password);
    }

    private void onPasswordInputChanged(String password) {
        // TextUtils.isEmpty is true for both null and "", so either value disables the button.
        mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(password));
        updateNextButtonColor();
    }

    /**
     * Reads the color from isEnabled rather than from the text, so it has to run after every
     * setEnabled call to stay in step.
     */
    public final void updateNextButtonColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    /**
     * The second parameter is the key returned by EncryptApi, not an encrypted password. For
     * example, key "k1" and password "abc" give "k1abc", which goes to LatM's ep. The key itself
     * is sent unchanged in setKey alongside that result.
     */
    public final void verifyPassword(String password, String encryptedPassword) {
        // 拼接服务端返回的密钥与密码后加密
        String aesKey = encryptedPassword + password;
        String ep = LatM.getInstance().ep(this, aesKey);
        HttpRequests.post(this, new CheckPwdApi().setKey(encryptedPassword).setPassword(ep)
                .setUserId(userId), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception error) {
                HttpExceptionHandler.handleError(error);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null result and a false result are both treated as a wrong password.
                if (result.getData() != null && result.getData()) {
                    NewPwdActivity.start(OriginPwdActivity.this, OriginPwdActivity.this.userId);
                    // Closing here means going back from NewPwdActivity skips this screen.
                    OriginPwdActivity.this.finish();
                } else {
                    ToastUtils2.show(R.string.mine_origin_pwd_error);
                }
            }
        });
    }

    /**
     * First step of the chain. The callback captures the plain password and hands it to
     * verifyPassword only after the key arrives.
     */
    public final void encryptPassword(String password) {
        HttpRequests.get(this, new EncryptApi(),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        verifyPassword(password, result.getData());
                    }

                });
    }
}
