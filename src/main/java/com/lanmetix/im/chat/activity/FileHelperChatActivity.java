/*
 * Adapts ChatActivity to the file helper conversation, a one-to-one chat with no calls, location,
 * message menu or more menu. Its chat type is 0 and sending is always allowed. Only the user's own
 * messages within the time limit can be withdrawn. Deleting passes the chosen messages to
 * sendMessages or sendMessage with true. Two result launchers refresh the screen: an OK result
 * from the manage screen reloads messages, and an OK result from contact details updates the
 * avatar and name. When the showFileHelper event arrives while the file assistant flag is off, the
 * chat exits.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lanmetix.im.chat.databinding.ActivityChatBinding;
import com.lanmetix.im.chat.pop.MessageDeleteConfirmPopup;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.EventBus;
import unnamed.CurrentUserUtil;
import unnamed.FeatureFlags;
import unnamed.MsgUtils;
import unnamed.PopupBuilder;

public class FileHelperChatActivity extends ChatActivity<ActivityChatBinding> {

    /**
     * Launched from the header's right action. An OK result reloads the message list through
     * onForwardResult.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onForwardResult);
    /**
     * Shared by openMessageDetail and playVideo. On an OK result with data, the returned avatar
     * and nickOrRemark replace chatAvatar and chatName in the adapter and the title, and every row
     * is redrawn.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    // 显示头像与昵称
                    String srcChatAvatar = intent.getStringExtra("avatar");
                    chatAvatar = srcChatAvatar;
                    messageAdapter.setChatAvatar(chatAvatar);
                    String srcChatName = intent.getStringExtra("nickOrRemark");
                    chatName = srcChatName;
                    messageAdapter.setChatName(chatName);
                    nicknameTv.setText(chatName);
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }
    });

    private void onForwardResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadMessages(true, null);
        }
    }

    @Override
    public int getChatType() {
        return 0;
    }

    @Override
    public void handleChatMenu(boolean isRefresh) {

    }

    @Override
    public void refreshMessages(final boolean isRefresh) {
        // Acts only when the screen was opened at a position and this call is a refresh. Every
        // other call loads nothing here.
        if (comeInWithPosition && isRefresh) {
            //先刷新到指定消息的时间
            loadMessagesAround(positionMsgFp, positionMsgTime, 3);
        }
    }

    @Override
    public boolean canSend() {
        return true;
    }

    @Override
    public boolean canWithdraw(MsgBean msgBean, boolean withinTimeLimit) {
        // Both conditions must hold, so a message from the other side, or one past the time limit,
        // cannot be withdrawn.
        return withinTimeLimit && msgBean.isMeSend();
    }

    @Override
    public boolean shouldInterceptMessage(MsgBean sendMessage, String saveMessageText) {
        return false;
    }

    @Override
    public void openMessageDetail(MsgBean chatMessage) {
        // Opens the contact detail for the user id taken from pair.second of the sender info. The
        // result comes back through contactDetailLauncher.
        Pair<String, String> pair = MsgUtils.getSenderInfo(chatMessage, true);
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", pair.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void openLocation(MsgBean msgBean) {

    }

    @Override
    public void playVideo(MsgBean item) {
        // Opens the current user's contact detail for messages this user sent. Messages from
        // others do nothing.
        if (item.isMeSend()) {
            String userId = CurrentUserUtil.getCurrentUserId();
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", userId);
            contactDetailLauncher.launch(intent);
        }
    }

    @Override
    public void showMessageMenu(View v, MsgBean item) {

    }

    @Override
    public void onHeaderRightAction() {
        manageLauncher.launch(SingleChatManageActivity.createIntent(this, chatId, chatName, chatAvatar, false, true));
    }

    @Override
    public void initView() {
        isGroup = false;
        areaLinkVisible = false;
        super.initView();
        // These changes follow super.initView() and use the title, status views, adapter and
        // bottom bar that the base class provides.
        nicknameTv.setText(chatName);
        connectStatusTv.setVisibility(View.GONE);
        ipTv.setVisibility(View.GONE);
        scheduleDeleteView.setVisibility(View.GONE);
        messageAdapter.setFileHelperMode(true);
        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(View.GONE);
        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(View.GONE);
        // Every showFileHelper event re-checks FeatureFlags.fileAssistantEnabled, so switching the
        // feature off closes an open chat.
        EventBus.get().with("showFileHelper").observe(this, this::onFileHelperEvent);
    }

    private void onFileHelperEvent(Object o) {
        if (!FeatureFlags.fileAssistantEnabled) {
            exitChat();
        }
    }

    @Override
    public void launchContactSelect(ArrayList<String> fpArray, boolean isZhiDingMsg) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", fpArray);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isZhiDingMsg);
        intent.putExtra("isFileHelper", true);
        forwardLauncher.launch(intent);
    }

    @Override
    public void openMoreMenu() {

    }

    /**
     * isDeleteFile from the popup is not used. deleteMore picks the list call over the
     * single-message call, and both pass true.
     */
    private void deleteMessages(boolean deleteMore, List<MsgBean> delItems, MsgBean delItem, boolean isDeleteFile) {
        if (deleteMore) {
            sendMessages(delItems, true);
        } else {
            sendMessage(delItem, true);
        }
    }

    @Override
    public void showDeleteConfirm(boolean deleteMore, MsgBean delItem, List<MsgBean> delItems) {
        // The listener is attached after show(), and deletion runs only when the user confirms.
        MessageDeleteConfirmPopup popup = new MessageDeleteConfirmPopup(this, true);
        new PopupBuilder.Builder(this).setDimBackground(false).setContent(popup).show();
        popup.setOnConfirmClickListener((isDeleteFile) -> {
            deleteMessages(deleteMore, delItems, delItem, isDeleteFile);
        });
    }

    /**
     * Starts nothing when chatId is empty. chatName and chatAvatar are put into the intent as they
     * are, even when null.
     */
    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus the extras isComeInWithPosition, positionMsgFp and positionMsgTime for
     * opening at one message. Nothing starts when chatId is empty.
     */
    public static void startAtPosition(Context context, String chatId, String chatName, String chatAvatar, String posFp, long posTime) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", posFp);
        intent.putExtra("positionMsgTime", posTime);
        context.startActivity(intent);
    }
}
