/*
 * Shows and edits the settings of one chat, whose peer id, name, avatar and flags arrive as intent
 * extras from createIntent. initView reads the extras and seeds the pin and mute switches from the
 * stored conversation, while the switch listeners are only attached in onEvent; initView must
 * therefore run first so that seeding sends no request. Each switch change calls AppSession with a
 * SwitchResult, which hides the loading dialog and flips the switch back on failure. Clearing the
 * history goes through a confirm popup, and the flag it sets becomes RESULT_OK in finish.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.view.custom.CustomPopup;
import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivitySingleChatManageBinding;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import unnamed.ActivityRouter;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.ConversationRepository;
import unnamed.ImageLoader;
import unnamed.MessageCleaner;
import unnamed.PopupBuilder;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

/**
 * Settings of a one-to-one chat (or the file helper): the peer, pin, mute, history search and
 * clearing the history. It returns RESULT_OK once the history was cleared, so the chat reloads.
 */
public class SingleChatManageActivity extends BaseActivity<ActivitySingleChatManageBinding> {

    public String chatId;
    public String chatName;
    public String chatAvatar;
    public boolean disabled;
    public boolean isFileHelper;
    public boolean clearedHistory;

    /**
     * Overload for an ordinary peer: isFileHelper defaults to false.
     */
    public static Intent createIntent(Context context, String chatId, String chatName, String chatAvatar, boolean disabled) {
        return createIntent(context, chatId, chatName, chatAvatar, disabled, false);
    }

    /**
     * The extra keys here must match the keys initView reads back; a missing boolean extra reads
     * as false there.
     */
    public static Intent createIntent(Context context, String chatId, String chatName, String chatAvatar, boolean disabled, boolean isFileHelper) {
        Intent intent = new Intent(context, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("disabled", disabled);
        intent.putExtra("isFileHelper", isFileHelper);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_manage_setting_title));
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        chatAvatar = getIntent().getStringExtra("chatAvatar");
        disabled = getIntent().getBooleanExtra("disabled", false);
        isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);

        mBinding.tvName.setText(chatName);
        ImageLoader.getInstance().load(chatAvatar).setCircle(true).placeholder(R.mipmap.default_avatar).into(mBinding.ivAvatar);
        // The conversation is looked up by peer id. When none is stored, both switches keep their
        // layout default and no request is made.
        ConversationEntity conversation = ConversationRepository.getInstance().getConversationByPeer(chatId);
        if (conversation != null) {
            // A pinned time above zero counts as pinned; 0 or less leaves the switch off.
            mBinding.sbTop.setChecked(conversation.getPinnedTime() > 0);
            mBinding.sbNoPrompt.setChecked(conversation.isDnd());
        }
        // The file helper has no peer to open and nothing to mute.
        mBinding.areaNoPrompt.setVisibility(isFileHelper ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEvent() {
        click(mBinding.areaUser, v -> {
            if (isFileHelper) {
                return;
            }
            // The contact page is opened by its class name through ActivityRouter, with the peer
            // id passed under the "userId" key.
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", chatId);
            startActivity(intent);
        });
        // The history search gets the same chat id and avatar, and isFileHelper is forwarded so it
        // knows which kind of chat it searches.
        click(mBinding.btSearchHistory, v -> ChatHistoryActivity.start(this, chatId, chatAvatar, false, isFileHelper, false));
        click(mBinding.btClearHistory, v -> showClearHistoryPopup());
        // Each handler is also given to its SwitchResult, so the same handler can be reattached
        // after a rollback.
        mBinding.sbTop.setOnCheckedChangeListener(this::onTopChecked);
        mBinding.sbNoPrompt.setOnCheckedChangeListener(this::onNoPromptChecked);
    }

    private void onTopChecked(SwitchButton view, boolean isChecked) {
        // The dialog stays up until SwitchResult hides it, on either success or failure.
        showLoadingDialog("");
        // isChecked is the state being requested; SwitchResult keeps it so a failure can restore
        // the opposite.
        AppSession.getInstance().setTop(chatId, isChecked, new SwitchResult(mBinding.sbTop, isChecked, this::onTopChecked));
    }

    private void onNoPromptChecked(SwitchButton view, boolean isChecked) {
        showLoadingDialog("");
        AppSession.getInstance().setNoPrompt(chatId, isChecked, new SwitchResult(mBinding.sbNoPrompt, isChecked, this::onNoPromptChecked));
    }

    /**
     * On failure the switch goes back, with its listener off meanwhile so no request is sent.
     */
    private class SwitchResult implements ResultCallback {
        private final SwitchButton button;
        /**
         * The requested state; onFail sets the switch to its opposite, which is the state before
         * the tap.
         */
        private final boolean isChecked;
        private final SwitchButton.OnCheckedChangeListener listener;

        SwitchResult(SwitchButton button, boolean isChecked, SwitchButton.OnCheckedChangeListener listener) {
            this.button = button;
            this.isChecked = isChecked;
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            hideDialog();
        }

        @Override
        public void onFail(int errCode, String errMsg) {
            hideDialog();
            ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errMsg));
            // Detaching first stops setChecked from calling onTopChecked or onNoPromptChecked
            // again, which would send a new request for the old state. For example, if turning
            // mute on fails, the switch silently returns to off and the listener is back for the
            // next tap.
            button.setOnCheckedChangeListener(null);
            button.setChecked(!isChecked);
            button.setOnCheckedChangeListener(listener);
        }
    }

    private void showClearHistoryPopup() {
        CustomPopup popup = new CustomPopup(this,
                getString(R.string.chat_manage_delete_history),
                getString(R.string.chat_manage_delete_history_message));
        // Taps outside do not dismiss the popup, so it closes only through its own controls.
        new PopupBuilder.Builder(this).setDismissOnOutside(false).custom(popup).show();
        // Clearing runs only after confirm. A toast appears whatever the outcome, but only a
        // success marks the history as cleared for finish.
        popup.setOnConfirmClickListener(() -> AppSession.getInstance().clearHistory(chatId, 0, new MessageCleaner.Callback() {
            @Override
            public void onCleared(boolean isSuccess) {
                ToastUtils2.show(getString(isSuccess ? R.string.chat_manage_clear_success : R.string.chat_manage_clear_failure));
                if (isSuccess) {
                    // The flag only ever goes from false to true, so a later failed clear does not
                    // undo an earlier success.
                    clearedHistory = true;
                }
            }
        }));
    }

    @Override
    public void finish() {
        // The result is set in finish rather than at clearing time, so it covers the back key and
        // every other exit; without a successful clear the result is left unset.
        if (clearedHistory) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }
}
