/*
 * Edits one name for a chat and returns it to the caller: the group's name or the user's nickname
 * in the group, chosen by the isChangeGroupName extra. initView reads the extras and sets up the
 * title-bar save button. onEvent then prefills the input, shows a length counter and installs a
 * watcher that keeps the counter current. Saving calls AppSession.updateGroupName or
 * updateGroupNickname, and on success finishes with RESULT_OK and the saved text under "content",
 * which GroupInfoActivity reads.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityGroupNickBinding;

import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.NicknameCallback;
import unnamed.ToastUtils2;

public class GroupNickActivity extends BaseActivity<ActivityGroupNickBinding> {

    public String chatId;
    /**
     * Text the screen opened with; it prefills the input and, in group-name mode, keeps save
     * hidden while the input still equals it.
     */
    public String content;
    /**
     * Selects group-name mode; replaced in initView by the intent extra, which defaults to false.
     */
    public boolean changeGroupName = false;

    public static void launch(Activity activity, String chatId, String nickname, boolean isChangeGroupName) {
        Intent intent = new Intent(activity, GroupNickActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("content", nickname);
        intent.putExtra("isChangeGroupName", isChangeGroupName);
        // Request code 102 matches the case GroupInfoActivity.onActivityResult handles.
        activity.startActivityForResult(intent, 102);
    }


    private void onBackClick(View view) {
        finish();
    }


    private void onSaveClick(View view) {
        String nickname = mBinding.nicknameInput.getText().toString();
        // An empty input falls back to the current user's nickname before saving, in either mode.
        if (TextUtils.isEmpty(nickname)) {
            nickname = AppSession.getInstance().getCurrentUser().getNickname();
        }
        saveNickname(nickname);
    }

    public final void saveNickname(final String nickname) {
        // If the text is still empty (for example, the user has no nickname), nothing happens: no
        // dialog, no request, and the screen stays open.
        if (!TextUtils.isEmpty(nickname)) {
            showLoadingDialog("");
            // Group-name mode returns after its request so the nickname update below never also
            // runs.
            if (changeGroupName) {
                AppSession.getInstance().updateGroupName(chatId, nickname, new NicknameCallback() {
                    @Override
                    public void onFail(int code, String message) {
                        hideDialog();
                        ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
                    }

                    @Override
                    public void onSuccess() {
                        hideDialog();
                        ToastUtils2.show(getResources().getString(R.string.save_success));
                        Intent intent = new Intent();
                        // The name sent to the server is also returned to the caller, which shows
                        // it without reloading.
                        intent.putExtra("content", nickname);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                });
                return;
            }


            AppSession.getInstance().updateGroupNickname(chatId, nickname, new NicknameCallback() {
                @Override
                public void onFail(int code, String message) {
                    hideDialog();
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
                }

                @Override
                public void onSuccess() {
                    hideDialog();
                    ToastUtils2.show(getResources().getString(R.string.save_success));
                    Intent intent = new Intent();
                    intent.putExtra("content", nickname);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            });
        }
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        content = getIntent().getStringExtra("content");
        changeGroupName = getIntent().getBooleanExtra("isChangeGroupName", false);

        // The right-hand title text is restyled as the save button and enabled here.
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        setRightTvText(getString(R.string.menu_save));
        setRightTvTextSize(14);
        mTvRightSubTitle.setEnabled(true);

        if (changeGroupName) {
            setTitle(getString(R.string.group_change_name));
            mBinding.noticeTitle.setText(getString(R.string.group_name_tips));
            // In group-name mode, save starts hidden and appears only after the watcher sees a
            // real change.
            mTvRightSubTitle.setVisibility(View.GONE);
        } else {
            setTitle(getString(R.string.group_nick_title));
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onSaveClick);
        // The counter starts from the prefilled text; for example, content "Team" shows 4 against
        // 30.
        if (!TextUtils.isEmpty(content) && content.length() > 0) {
            mBinding.nicknameInput.setText(content);
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count, content.length() + "", "30"));
        } else {
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count, "0", "30"));
        }

        mBinding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String changedStr = s.toString();
                int inputCount = changedStr.length();

                if (changeGroupName) {
                    // Save is shown only for non-empty text that differs from content. With
                    // content "Team", clearing the field or typing back to "Team" hides it, and
                    // "Team2" shows it.
                    if (inputCount > 0 && !TextUtils.equals(content, changedStr)) {
                        mTvRightSubTitle.setVisibility(View.VISIBLE);
                    } else {
                        mTvRightSubTitle.setVisibility(View.GONE);
                    }
                } else {
                    // In nickname mode, only the newly inserted characters are checked, and if
                    // they contain an apostrophe, every apostrophe in the text is stripped. Typing
                    // ' after "ab" gives start 2 and count 1, so the text is reset to "ab" and the
                    // cursor moves to its end.
                    String tempStr = s.subSequence(start, start + count).toString();
                    if (!TextUtils.isEmpty(tempStr) && tempStr.contains("'")) {
                        String nickname = s.toString().replaceAll("'", "");
                        // setText re-enters onTextChanged with the whole cleaned text as the
                        // insertion; that text has no apostrophe, so the nesting stops after one
                        // level.
                        mBinding.nicknameInput.setText(nickname);
                        mBinding.nicknameInput.setSelection(mBinding.nicknameInput.getText().length());
                    }
                }
                // Runs for every edit in both modes, showing the input length against the fixed
                // 30.
                mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count, inputCount + "", "30"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
