/*
 * Runs a team-creation screen where the user enters a team name and a verification code (typed in
 * or fetched from the server), optionally sets the team as default, and submits. Text watchers on
 * both inputs keep the save button enabled only while both fields are non-empty, and editing the
 * code clears any code error on display. Save checks the fields locally, then sends the create
 * request. On success it returns RESULT_OK with an updateInfo extra to the launcher and finishes.
 * A failure whose result code is 42016 marks the code field as invalid.
 */
package com.lanmetix.im.team;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import cn.lanmetix.im.databinding.ActivityTeamCreateBinding;

import com.qzdw.app.R;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TeamCreateApi;
import com.lanmetix.base.http.api.TeamGetRandomCodeApi;
import com.lanmetix.base.http.exception.ResultException;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

/**
 * 团队创建页
 */
public class TeamCreateActivity extends BaseActivity<ActivityTeamCreateBinding> {

    /**
     * 启动方式，结果通过 {@link ActivityResultLauncher} 回调里的 Intent 携带（含 {@code updateInfo}）。
     *
     * @param context  上下文（一般为宿主 Activity）
     * @param launcher 与宿主绑定的 {@link androidx.activity.result.ActivityResultRegistry} 注册的启动器
     */
    public static void start(Context context, ActivityResultLauncher launcher) {
        // Launching through the caller's launcher, not startActivity, is what lets the caller
        // receive the result set in submitTeamCreate's success callback.
        launcher.launch(new Intent(context, TeamCreateActivity.class));
    }

    /**
     * 根据团队名称、验证码是否已输入，启用或禁用「保存」主按钮。
     */
    public static void refreshSaveButton(TeamCreateActivity a) {
        a.updateSaveButtonState();
    }

    /**
     * 在验证码输入区展示或清除校验错误信息。
     *
     * @param a    页面实例
     * @param msg  为空则隐藏错误、使用普通背景；非空则展示错误文案并切换背景
     */
    public static void showVerificationError(TeamCreateActivity a, @Nullable String msg) {
        a.setVerificationCodeError(msg);
    }

    @Override
    public void initView() {
        setupTitleAndRoot();
    }

    private void onRandomCodeClick(View view) {
        requestRandomCode();
    }

    private void onSaveClick(View view) {
        String teamName = mBinding.etInputName.getText().toString();
        String verificationCode = mBinding.etInputVerificationCode.getText().toString();
        // The switch's checked state becomes the isDefaultTeam flag, sent as 1 when checked and 0
        // otherwise.
        boolean isEnabled = mBinding.sbTop.isChecked();
        // The checks run in order and return at the first failure, so at most one toast appears;
        // for example, name "A" with code "12" passes both emptiness checks and stops at the
        // length check, because 2 < 4.
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils2.show(R.string.team_name_empty_tip);
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils2.show(R.string.team_verification_code_empty_tip);
            return;
        }
        if (verificationCode.length() < 4) {
            ToastUtils2.show(R.string.team_verification_code_length_tip);
            return;
        }
        submitTeamCreate(teamName, verificationCode, isEnabled);
    }

    @Override
    public void onEvent() {
        click(mBinding.btRandom, this::onRandomCodeClick);
        click(mBinding.btSave, this::onSaveClick);
        mBinding.etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                refreshSaveButton(TeamCreateActivity.this);
            }
        });
        mBinding.etInputVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Any change to the code text clears the error, including the setText done by
                // requestRandomCode, so a fetched code never shows a stale error.
                showVerificationError(TeamCreateActivity.this, null);
            }

            @Override
            public void afterTextChanged(Editable text) {
                // The watcher refreshes the button after the edit, so the check sees the final
                // text.
                refreshSaveButton(TeamCreateActivity.this);
            }
        });
    }

    /**
     * 仅当「团队名称」与「验证码」均非空时，保存按钮可点。
     */
    public final void updateSaveButtonState() {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only text like "
        // " counts as filled and enables the button.
        boolean isNameEmpty = TextUtils.isEmpty(mBinding.etInputName.getText());
        boolean isCodeEmpty = TextUtils.isEmpty(mBinding.etInputVerificationCode.getText());
        mBinding.btSave.setEnabled(!isNameEmpty && !isCodeEmpty);
    }

    public final void submitTeamCreate(String teamName, String verificationCode, boolean isEnabled) {
        // Both callbacks below hide this dialog, so any new result path must call hideDialog too
        // or the dialog stays up.
        showLoadingDialog("");
        HttpRequests.request(this, new TeamCreateApi().setTeamName(teamName)
                        .setInviteCode(verificationCode)
                        .setIsDefaultTeam(isEnabled ? 1 : 0),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {

                    @Override
                    public void onFail(Exception e) {
                        // The parent handling runs before the dialog is hidden; only a
                        // ResultException with code 42016 changes the form, and any other failure
                        // leaves the fields as they are.
                        super.onFail(e);
                        TeamCreateActivity.this.hideDialog();
                        if (e instanceof ResultException resultException) {
                            HttpData<?> returnObj = resultException.getHttpData();
                            if (returnObj.getCode() == 42016) {
                                showVerificationError(TeamCreateActivity.this, getString(R.string.team_verification_code_invalid));
                            }
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        TeamCreateActivity.this.hideDialog();
                        Intent intent = new Intent();
                        // The launcher's callback reads updateInfo=true from this Intent to learn
                        // that a team was created.
                        intent.putExtra("updateInfo", true);
                        setResult(RESULT_OK, intent);
                        // setResult has to come before finish so the result is delivered with the
                        // closing activity.
                        finish();
                    }
                });
    }

    public final void requestRandomCode() {
        showLoadingDialog("");
        HttpRequests.request(this, new TeamGetRandomCodeApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                // On failure the code field is left untouched, so whatever the user typed stays.
                super.onFail(e);
                TeamCreateActivity.this.hideDialog();
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                TeamCreateActivity.this.hideDialog();
                // Writing the server's code into the field fires that field's watchers, which
                // clear the error and re-evaluate the save button.
                mBinding.etInputVerificationCode.setText(data.getData());
            }
        });
    }

    /**
     * 设置标题，并去掉根布局背景。
     */
    public final void setupTitleAndRoot() {
        setTitle(getString(R.string.team_create_title));
        mFlRoot.setBackground(null);
    }

    /**
     * 根据是否存在错误提示，切换背景与下方错误说明。
     *
     * @param errorMessage 为 null/空串时走「无错误」样式；否则走错误框样式
     */
    public final void setVerificationCodeError(@Nullable String errorMessage) {
        // Null and "" both take the normal branch, which is how showVerificationError(a, null)
        // clears the error; the text is also reset so a hidden view keeps no old message.
        if (TextUtils.isEmpty(errorMessage)) {
            mBinding.areaInputVerificationCode
                    .setBackgroundResource(R.drawable.bg_input_verification_code_normal);
            mBinding.tvVerificationCodeError.setVisibility(View.GONE);
            mBinding.tvVerificationCodeError.setText("");
        } else {
            // Error styling swaps the background by resource id, and the message view is shown
            // with the given text.
            mBinding.areaInputVerificationCode.setBackgroundResource(2131230889);
            mBinding.tvVerificationCodeError.setVisibility(View.VISIBLE);
            mBinding.tvVerificationCodeError.setText(errorMessage);
        }
    }
}
