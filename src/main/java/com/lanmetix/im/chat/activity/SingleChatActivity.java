/*
 * One-to-one chat screen on top of the shared ChatActivity base, which supplies the message list,
 * header views and message loading. The peer's name and disabled flag come first from the cached
 * ContactRepository entry, then avatar and disabled are refreshed by a FriendDetailApi request.
 * Two result launchers keep that state in step with the contact-detail and chat-management
 * screens. The disabled flag blocks calls and live online-status updates. The status listener is
 * added in onEvent and removed in onDestroy, and several base hooks are answered with fixed values
 * or left empty.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.call.CallManager;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.SendApplyApi;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityChatBinding;
import com.lanmetix.im.chat.pop.FriendApplyConfirmPopup;
import com.lanmetix.im.chat.pop.MessageAtPickerPopup;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.imsdk.contact.api.FriendDetailApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.PopupBuilder;
import unnamed.ChatServiceManager;
import unnamed.HttpRequests;
import unnamed.OnlineStatusListener;
import unnamed.AppSession;
import unnamed.OnlineStatusManager;
import unnamed.TypeReference;
import unnamed.MsgUtils;
import unnamed.ContactRepository;
import unnamed.ToastUtils2;
import unnamed.CurrentUserUtil;
import unnamed.ActivityRouter;
import unnamed.EventBus;

/**
 * Single chat.
 *
 */
public class SingleChatActivity extends ChatActivity<ActivityChatBinding> {

    /**
     * True when the peer account is disabled; set from the cached contact, the server detail and
     * the detail screen's result, and passed on to the adapter and to the management screen.
     */
    public boolean disabled;

    /**
     * Starts the chat-management screen; RESULT_OK reloads the messages through loadMessages(true,
     * null).
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onForwardResult);

    /**
     * Receives contact-detail results; the extras are applied only when the returned userId equals
     * chatId, so a detail screen opened for your own uid leaves the header unchanged.
     */
    public ActivityResultLauncher detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Refresh header
                        Intent intent = result.getData();
                        if (intent != null) {
                            String userId = intent.getStringExtra("userId");
                            if (!TextUtils.isEmpty(userId) && chatId.equals(userId)) {
                                String avatar = intent.getStringExtra("avatar");
                                chatAvatar = avatar;
                                messageAdapter.setChatAvatar(avatar);
                                String name = intent.getStringExtra("nickOrRemark");
                                chatName = name;
                                messageAdapter.setChatName(name);
                                nicknameTv.setText(name);
                                // isDisabled defaults to false, so a result without that extra
                                // marks the peer as enabled.
                                boolean disabled = intent.getBooleanExtra("isDisabled", false);
                                SingleChatActivity.this.disabled = disabled;
                                messageAdapter.setDisabled(disabled);
                                // A full refresh lets every visible row pick up the new avatar,
                                // name and disabled state.
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

    /**
     * An empty or null chatId returns without starting anything.
     */
    public static void start(Context context, String chatId, String chatName, String chatAvatar) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /**
     * Same check as start, plus extras that mark entry at a position and name the anchor message
     * by its fp and time.
     */
    public static void startAtPosition(Context context, String chatId, String chatName, String chatAvatar, String msgFp, long msgTime) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", msgFp);
        intent.putExtra("positionMsgTime", msgTime);
        context.startActivity(intent);
    }

    @Override
    public int getChatType() {
        return 0;
    }

    private void onForwardResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadMessages(true, null);
        }
    }

    @Override
    public void refreshMessages(boolean deleted) {
        // Only when the chat was entered at a position and messages were deleted does it reload
        // around the anchor, passing 3; otherwise nothing is reloaded here.
        if (comeInWithPosition && deleted)
            loadMessagesAround(positionMsgFp, positionMsgTime, 3);
    }

    @Override
    public boolean canSend() {
        return true;
    }

    @Override
    public void playVideo(MsgBean msgRes) {
        // Outgoing messages resolve to your own uid, incoming ones to fromRealUid; that user's
        // contact detail is opened through detailLauncher.
        String userUid = msgRes.isMeSend() ? CurrentUserUtil.getCurrentUserId() : msgRes.getFromRealUid();
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", userUid);
        detailLauncher.launch(intent);
    }

    @Override
    public void onPayPasswordResult(boolean isPass) {
        // Writes the outcome through the chat service as setting 1 for this chatId.
        ChatServiceManager.getInstance().getChatService().updateChatSetting(1, isPass, chatId, "0");
    }

    @Override
    public void openMoreMenu() {
        showAtPicker();
    }

    @Override
    public boolean shouldInterceptMessage(MsgBean msg, String chatId) {
        return false;
    }

    @Override
    public void openMessageDetail(MsgBean msgRes) {
        // The pair's second element is cast to String and used as the user id for the detail
        // screen.
        Pair data = MsgUtils.getSenderInfo(msgRes, true);
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) data.second);
        detailLauncher.launch(intent);
    }

    @Override
    public void openLocation(MsgBean msg) {
    }
    
    /**
     * Sends a friend request from the current user to chatId; only a true result shows the sent
     * toast, and null or false shows the failure toast.
     */
    public final void sendFriendApply() {
        HttpRequests.request(this, new SendApplyApi()
                        .setUserUid(CurrentUserUtil.getCurrentUserId())
                        .setFriendUserUid(chatId),
                new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            ToastUtils2.showRes(R.string.contact_apply_sent);
                        } else {
                            ToastUtils2.showText(getString(R.string.common_operate_fail));
                        }
                    }
                });
    }

    public final void showAtPicker(){
        // The picker gets exactly two entries: the current user first, then the peer.
        List<MessageAtPickerPopup.AtUser> atUsers = new CopyOnWriteArrayList<>();
        atUsers.add(new MessageAtPickerPopup.AtUser(AppSession.getInstance().getCurrentUser().getUserUid(),
                AppSession.getInstance().getCurrentUser().getAvatar(), AppSession.getInstance().getCurrentUser().getNickName(),
                AppSession.getInstance().getCurrentUser().getRoleName(), AppSession.getInstance().getCurrentUser().getRoleNameEn(),
                AppSession.getInstance().getCurrentUser().getHeadWearUrl()));

        // Role names and head-wear come from the cached contact; when none is cached, each falls
        // back to an empty string.
        ContactEntity entity = ContactRepository.getInstance().findContact(AppSession.getInstance().getCurrentUser().getUserUid(), chatId);
        String roleName = entity == null ? "" : entity.getRoleName();
        String roleNameEn = entity == null ? "" : entity.getRoleNameEn();
        String headWearUrl = entity == null ? "" : entity.getHeadWearUrl();
        atUsers.add(new MessageAtPickerPopup.AtUser(chatId, chatAvatar, chatName, roleName, roleNameEn, headWearUrl));

        // The keyboard is hidden before the popup opens; a chosen entry goes to the base
        // insertAtUser.
        KeyboardUtils.hideSoftInput(getWindow());
        new PopupBuilder.Builder(this)
                .enableShadow(false)
                .withPopup(new MessageAtPickerPopup(this, atUsers, "", new MessageAtPickerPopup.OnAtUserSelectedListener() {
                    @Override
                    public void onSelected(MessageAtPickerPopup.AtUser selected) {
                        insertAtUser(selected);
                    }
                }))
                .show();
    }
    
    @Override
    public void showMessageMenu(View itemView, MsgBean msg) {
        
    }
    
    @Override
    public void onHeaderRightAction() {
        // The current disabled flag is handed to the management screen, whose RESULT_OK reloads
        // messages through manageLauncher.
        manageLauncher.launch(SingleChatManageActivity.createIntent(this, chatId, chatName, chatAvatar, disabled));
    }

    @Override
    public void handleChatMenu(boolean isSingle) {
        // A disabled peer gets a toast, and no call state is set up.
        if (disabled) {
            ToastUtils2.showText(StringUtils.getString(R.string.member_user_disabled));
            return;
        }
        // The call is marked as a group call when isSingle is false. Null names and avatars become
        // empty strings. The order init, add member, start page sets up the call before its page
        // opens.
        CallManager.INSTANCE.init(chatId, !isSingle, false, userInfo.getUserUid(), StringUtils.null2Length0(userInfo.getNickname()),
                StringUtils.null2Length0(userInfo.getAvatar()), CallManager.CALL_START_STATUS_REQUEST);
        CallManager.INSTANCE.addSingleCallMember(chatId, StringUtils.null2Length0(chatName), StringUtils.null2Length0(chatAvatar));
        CallManager.INSTANCE.startCallPage();
    }

    public final void loadContactInfo() {
        // The cached contact sets the name. disabled becomes false when nothing is cached. The
        // network reply then updates the avatar and disabled flag but not the name.
        ContactEntity entity = ContactRepository.getInstance().getContact(userInfo == null ? "" : userInfo.getUserUid(), chatId);
        if (entity != null) {
            chatName = entity.getNickNameOrUserName();
            messageAdapter.setChatName(chatName);
            nicknameTv.setText(chatName);
        }
        disabled = entity != null && entity.isStatusDisabled();
        messageAdapter.setDisabled(disabled);
        refreshHeader(entity);
        HttpRequests.request(this, new FriendDetailApi().setFriendUid(chatId).setUserUid(userUid), new HttpCallback<HttpData<ContactEntity>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<ContactEntity> result) {
                if (result.getData() != null) {
                    chatAvatar = result.getData().getAvatar();
                    disabled = result.getData().isStatusDisabled();
                    messageAdapter.setDisabled(disabled);
                    long canMsgTime = result.getData().getCanMsgTime();
                    // A non-zero canMsgTime that differs from the saved one runs
                    // handleScheduleDelete once and is then saved; for example, saved 0 and server
                    // 5000 run it, and the next load with 5000 skips it.
                    if (canMsgTime != 0 && AppSettings.getInstance().getClearMsgTime(chatId) != canMsgTime) {
                        handleScheduleDelete(canMsgTime,0);
                        AppSettings.getInstance().saveClearMsgTime(chatId, canMsgTime);
                    }

                    refreshHeader(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void initView() {
        // isGroup is set before super.initView so the base setup runs with the single-chat flag.
        isGroup = false;
        super.initView();
        nicknameTv.setText(chatName);

        // The schedule-delete view is hidden only when upFile is exactly "false"; null or any
        // other value shows it.
        if ("false".equals(AppSettings.getInstance().getUpFile())) {
            scheduleDeleteView.setVisibility(View.GONE);
        } else {
            scheduleDeleteView.setVisibility(View.VISIBLE);
        }

        // The initial online dot comes from the manager's current state; later changes arrive
        // through userStatusListener.
        boolean isOnline = OnlineStatusManager.getInstance().isOnline(chatId);
        onlineIv.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // Observed with this activity as owner; each "updateChatUpFile" event re-runs the same
        // upFile check.
        EventBus.getInstance().with("updateChatUpFile").observe(this, this::updateUploadVisibility);
    }

    private void updateUploadVisibility(Object type) {
        if ("false".equals(AppSettings.getInstance().getUpFile())) {
            scheduleDeleteView.setVisibility(View.GONE);
        } else {
            scheduleDeleteView.setVisibility(View.VISIBLE);
        }
    }

    private void hideBanner() {
        ipTv.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public final synchronized void refreshHeader(ContactEntity entity) {
        runOnUiThread(this::hideBanner);
    }

    public final OnlineStatusListener userStatusListener = new OnlineStatusListener() {
        @Override
        public void onStatusChanged(boolean isOnline, String userId, String login) {
            // Updates for other users are ignored, and so are all updates while the peer is
            // disabled, so the dot keeps its last state.
            if (chatId.equals(userId) && !disabled) {
                onlineIv.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                ContactRepository repository = ContactRepository.getInstance();
                ContactEntity entity = repository.getContact(userUid, chatId);
                refreshHeader(entity);
            }
        }
    };

    public final void showApplyConfirm() {
        new PopupBuilder.Builder(this)
                .dismissOnOutside(false)
                .withPopup(new FriendApplyConfirmPopup(this)
                        .setOnConfirmListener(() -> SingleChatActivity.this.sendFriendApply())).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onEvent so the manager no longer calls back into this
        // activity.
        OnlineStatusManager.getInstance().removeListener(userStatusListener);
    }

    @Override
    public void onEvent() {
        super.onEvent();
        // A message holder's apply action opens the confirmation popup.
        messageAdapter.setApplyCallback(new BaseMessageHolder.Callback() {
            @Override
            public void onDone() {
                showApplyConfirm();
            }
        });
        // Contact info loads after the base event setup; the status listener is registered last.
        loadContactInfo();
        OnlineStatusManager.getInstance().addListener(userStatusListener);
    }
}
