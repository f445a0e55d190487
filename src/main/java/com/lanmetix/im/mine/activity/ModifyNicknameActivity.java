/*
 * Edits a user's nickname, prefilled from the launching intent's extras, and hands the saved value
 * back to the caller. A text watcher strips apostrophes, updates a length hint against the
 * 30-character cap, and enables save only for non-empty text that differs from the original.
 * Saving sends UpdateNicknameApi; a true result finishes the page with RESULT_OK and the new
 * nickname.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.UpdateNicknameApi;
import com.lanmetix.im.mine.databinding.ActivityModifyNicknameBinding;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 修改昵称
 */

public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {

    /**
     * Both are filled from intent extras in initView. userUid goes into the update request, and
     * originalNickname keeps save disabled while the text is unchanged.
     */
    public String userUid;
    public String originalNickname;

    /**
     * 点击 保存
     */
    private void onSaveClick(View view) {
        submitNickname(mBinding.nicknameEdt.getText().toString());
    }

    /**
     * 点击 清空
     */
    private void onClearClick(View view) {
        // Setting empty text fires the text watcher, which disables save and sets the hint length
        // to 0.
        mBinding.nicknameEdt.setText("");
    }

    /**
     * 显示输入长度提示
     *
     * @param length 输入长度
     */
    public final void showLengthHint(int length) {
        // The 30 matches the LengthFilter set in initView; for example, "Alice" fills the template
        // with 5 and 30.
        mBinding.nicknameLengthTv.setText(getString(R.string.mine_modify_input_length_template,
                String.valueOf(length), String.valueOf(30)));
    }

    /**
     * 提交 昵称
     *
     * @param nickname 昵称
     */
    public final void submitNickname(String nickname) {
        UpdateNicknameApi updateNicknameApi = new UpdateNicknameApi();
        updateNicknameApi.setNickname(nickname).setUserUid(userUid);
        HttpRequests.submit(this, updateNicknameApi, new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a true payload counts as saved; false or null shows the generic failure
                // toast and keeps the page open.
                if (data.getData() != null && data.getData()) {
                    Intent newNickNameIntent = new Intent();
                    // The result extra key is "nickName", spelled differently from the "nickname"
                    // extra this page reads on launch.
                    newNickNameIntent.putExtra("nickName", nickname);
                    setResult(RESULT_OK, newNickNameIntent);
                    finish();
                } else {
                    ToastUtils2.showText(getString(R.string.common_operate_fail));
                }
            }
        });
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_nickname_title));
        originalNickname = getIntent().getStringExtra("nickname");
        userUid = getIntent().getStringExtra("userUid");
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
        setRightTvText(getString(R.string.mine_save));
        setRightTvTextSize(14);
        // Starts disabled because the prefilled text equals originalNickname, so there is nothing
        // to save yet.
        mTvRightSubTitle.setEnabled(false);
        mBinding.nicknameEdt.setText(originalNickname);
        // With no nickname extra, no selection is set and the length hint stays unset until the
        // first edit.
        if (originalNickname != null) {
            mBinding.nicknameEdt.setSelection(originalNickname.length());
            showLengthHint(originalNickname.length());
        }
        mBinding.nicknameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    @Override
    public void onEvent() {
        // 昵称编辑框 输入内容改变监听器
        mBinding.nicknameEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the Editable re-enters this watcher. The second pass finds no
                // apostrophe left, so the recursion stops after one level.
                if (s.toString().contains("'")) {
                    String replaceStr = s.toString().replaceAll("'", "");
                    s = s.replace(0, s.length(), replaceStr);
                }
                // For example, with original "Tom", the text "Tom" or "" keeps save disabled,
                // while "Tomi" enables it.
                boolean isEnabled = s.length() > 0 && !s.toString().equals(originalNickname);
                mTvRightSubTitle.setEnabled(isEnabled);
                showLengthHint(s.length());
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the newly inserted span is checked, so deletions (count 0) return early.
                // Inserting "a'b" resets the whole text without apostrophes and moves the cursor
                // to the end.
                String inputStr = s.subSequence(start, start + count).toString();
                if (TextUtils.isEmpty(inputStr)) return;
                if (inputStr.contains("'")) {
                    String replaceStr = s.toString().replaceAll("'", "");
                    mBinding.nicknameEdt.setText(replaceStr);
                    mBinding.nicknameEdt.setSelection(mBinding.nicknameEdt.getText().length());
                }
            }
        });
        //点击 保存
        click(mTvRightSubTitle, this::onSaveClick);
        //点击 清空
        click(mBinding.nicknameClearIv, this::onClearClick);
    }

    /**
     * 启动该页面
     *
     * @param context  上下文
     * @param nickname 昵称
     * @param uid      用户id
     * @return Intent
     */
    public static Intent createIntent(Context context, String nickname, String uid) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("userUid", uid);
        return intent;
    }


}
