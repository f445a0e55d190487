/*
 * Runs the group chat screen on top of the shared chat base. It loads the group entity from the
 * session, then uses the user's role, the notice, and the call and mute settings to drive the
 * title, the notice banner, the bottom bar and the call panel. Incoming messages pass through
 * shouldInterceptMessage, which turns call statuses and system display types into state updates
 * and decides whether each message is hidden. Call state comes from one of two sources, picked in
 * initView through usesNewCallSource: GroupCallNotifyEvent for the new source and BizCallEvent for
 * the old one, and each handler clears or ignores the other kind. onEvent starts the first load
 * and registers global listeners, and onDestroy removes them and stops the mute countdown timer.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.core.AttachPopupView;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.call.CallManager;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ChatLinkRvAdapter;
import com.lanmetix.im.chat.adapter.GroupChatCallPanelAdapter;
import com.lanmetix.im.chat.api.GroupNoticeCheckApi;
import com.lanmetix.im.chat.databinding.ActivityChatBinding;
import com.lanmetix.im.chat.pop.MessageAtPickerPopup;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.netty.model.call.CallMemberDTO;
import com.lanmetix.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.lanmetix.imsdk.netty.model.call.ICallEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiCallback;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.EventBus;
import unnamed.ConversationManager;
import unnamed.CurrentUserUtil;
import unnamed.ErrorReporterHolder;
import unnamed.EstoppelCallback;
import unnamed.EventDispatcher;
import unnamed.GroupCallCallback;
import unnamed.GroupInfoCallback;
import unnamed.GroupInfoChangedEvent;
import unnamed.GroupMemberCache;
import unnamed.GroupMembersCallback;
import unnamed.GroupNoticeFormatter;
import unnamed.HttpRequests;
import unnamed.ActivityRouter;
import unnamed.MemberOperationCallback;
import unnamed.MsgUtils;
import unnamed.MessagesCallback;
import unnamed.ChatServiceManager;
import unnamed.OnActionSelectListener;
import unnamed.PopupBuilder;
import unnamed.ResponseType;
import unnamed.ServerClock;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils2;

/**
 * Most state sits in public fields that the callbacks below and GroupNoticeDeleteCallback read and
 * write. groupEntity stays null until the first group query answers, so most methods check it
 * before using it.
 */
@SuppressLint("SetTextI18n")
/**
 * 群聊界面
 */
public class GroupChatActivity extends ChatActivity<ActivityChatBinding> {

    /**
     * Replaced as a whole on each successful group query, and with whatever the unavailable
     * callback passes in, which may be null. Local setters such as setPrivateChat,
     * setNetCallEnabled and setInformStatus write into this object, so later checks see the change
     * before the next reload.
     */
    public GroupEntity groupEntity;

    /**
     * Created on first use in showAtMemberPicker, then reused and only given a fresh member list.
     */
    public MessageAtPickerPopup atPickerPopup;
    /**
     * Built in initCallPanel, which initView calls. Every call-panel method dereferences it, so
     * call events must not be handled before initView has run.
     */
    public GroupChatCallPanelAdapter callPanelAdapter;

    /**
     * The handlers keep only the field that matches usesNewCallSource non-null. A non-null value
     * means a call is running in this group: handleChatMenu then refuses to start another, and
     * joinCall reads its ids from it.
     */
    public GroupCallNotifyEvent groupCallEvent;
    public BizCallEvent bizCallEvent;

    /**
     * Ticks once a second during a timed personal mute. updateEstoppelBar always stops it before
     * deciding anything, so at most one countdown runs at a time.
     */
    public Timer estoppelTimer;

    /**
     * Shared by openMessageDetail and playVideo to open the contact detail page. An OK result
     * reloads the latest messages through loadHistoryMessages.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                        loadHistoryMessages();
                    }
                }
            });

    /**
     * Replaced with a new popup on each showMessageActionPopup call.
     */
    public AttachPopupView attachPopup;

    /**
     * Recomputed by setNetCallEnabled. It gates the two call actions in the bottom bar,
     * handleChatMenu, and whether updateCallPanelVisibility may show the panel.
     */
    public boolean callEnabled = true; // 默认音视频功能可使用
    /**
     * Set in initView to whether the boot config's video source value equals "0". If that lookup
     * throws, it keeps this default of true.
     */
    public boolean usesNewCallSource = true;

    /**
     * Status listener of the call panel. While the panel is expanded the header uses the
     * bg_chat_call_panel_top background; otherwise it uses the normal one.
     */
    private void setCallPanelHeaderStyle(boolean expand) {
        View headLayout = mBinding.areaCallPanel.getHeaderLayout();
        View contentArea = headLayout.findViewById(R.id.area_call_header);
        contentArea.setBackgroundResource(expand ? R.drawable.bg_chat_call_panel_top : R.drawable.bg_chat_call_panel_normal);
    }

    private void onCallJoinClick(View v) {
        joinCall();
    }

    /**
     * Sends the read mark to the server and hides the banner at once, without waiting for the
     * reply. On success, GroupNoticeDeleteCallback sets the local notice's read status to 1.
     */
    private void onGroupNoticeCloseClick(View v) {
        if (groupEntity != null && groupEntity.getGroupNotice() != null) {
            AppSession.getInstance().markNoticeRead(groupEntity.getGroupId(),
                    groupEntity.getGroupNotice().getNoticeId(), new GroupNoticeDeleteCallback(this));
            mBinding.areaGroupNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Passing null to openLocation opens the notice list for the group rather than a single
     * notice.
     */
    private void onGroupNoticeClick(View v) {
        openLocation(null);
    }

    /**
     * Observer for the "forbiddenForeverGroupMember" bus event. It removes the listed users'
     * messages from this chat and ignores a null payload.
     */
    private void onForbiddenMembersChanged(String[] userUids) {
        if (userUids == null) {
            return;
        }
        removeUsersMessages(userUids);
    }

    /**
     * @param groupId     群组ID
     * @param chatName    聊天标题
     * @param chatAvatar  聊天头像
     */
    public static void start(Context mContext, String groupId, String chatName, String chatAvatar) {
        // A null or empty group id opens nothing and gives no feedback.
        if (TextUtils.isEmpty(groupId)) return;
        Intent intent = new Intent(mContext, GroupChatActivity.class);
        intent.putExtra("chatId", groupId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        mContext.startActivity(intent);
    }



    /**
     * Same as start, plus extras that mark an entry anchored on one message by its fingerprint and
     * time. refreshMessages uses that anchor to load the messages around it.
     */
    public static void startWithPosition(Context mContext, String groupId, String chatName, String chatAvatar, String positionMsgFp, long positionMsgTime) {
        if (TextUtils.isEmpty(groupId)) return;
        Intent intent = new Intent(mContext, GroupChatActivity.class);
        intent.putExtra("chatId", groupId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp",positionMsgFp);
        intent.putExtra("positionMsgTime",positionMsgTime);
        mContext.startActivity(intent);
    }

    /**
     * Launched by onHeaderRightAction to open the group settings page.
     */
    public ActivityResultLauncher<Intent> chatSettingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onForwardResult);

    /**
     * Only an OK result carrying isClearHistory=true reloads the messages; any other result, or
     * one with no data, leaves the list as it is.
     */
    private void onForwardResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                boolean isClearHistory = data.getBooleanExtra("isClearHistory", false);
                if (isClearHistory) {
                    loadMessages(true, null);
                }
            }
        }
    }

    public final void setNetCallEnabled(boolean enabled) {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // showCall is false only when the boot info and its config both exist and
        // enableAudioAndVideoCalls is not 1. If the boot info or config is missing, calls stay
        // available.
        boolean showCall = !(bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() != 1);
        if (showCall) {
            if (groupEntity != null) {
                groupEntity.setNetCall(enabled);
            }
            // With calls allowed, roles 2 and 1 always keep the call actions, and other roles keep
            // them only when the group flag is off. For example, role 0 with enabled=true gives
            // callEnabled=false, and role 0 with enabled=false gives true.
            callEnabled = getUserGroupRole() == 2 || getUserGroupRole() == 1 || !enabled;
        } else {
            if (groupEntity != null) {
                groupEntity.setNetCall(false);
            }
            callEnabled = false;
        }
        // true:可以点击
        mBinding.chatBottomBar.setActionEnabled(1001, callEnabled);
        mBinding.chatBottomBar.setActionEnabled(1002, callEnabled);
        // The panel's visibility depends on callEnabled, so it is re-evaluated after every change.
        updateCallPanelVisibility();
    }

    public final void showGroupNotice(GroupEntity.GroupNoticeDTO notice) {
        // A null notice, or one with an empty id, hides and clears the banner and marks the
        // settings link item as absent.
        if (notice == null || TextUtils.isEmpty(notice.getNoticeId())) {
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            mBinding.tvGroupNotice.setText("");
            updateSettingLinkItem(false);
            return;
        }

        // The link item is updated even in multi-select mode, but the banner stays hidden there;
        // onMultiSelectModeChanged shows it again when that mode ends.
        updateSettingLinkItem(true);
        if (messageAdapter != null && messageAdapter.isMultiSelectMode()) {
            return;
        }
        mBinding.areaGroupNotice.setVisibility(View.VISIBLE);
        mBinding.tvGroupNotice.setText(GroupNoticeFormatter.format(notice));
    }

    public final void setPrivateChat(boolean status) {
        if (groupEntity != null) {
            groupEntity.setPrivateChat(status);
        }
    }

    /**
     * Asks the server whether the message's notice still exists, behind a loading dialog that both
     * outcomes close. true opens the detail page with the user's role; false or null data shows
     * the deleted-notice toast. A null message does nothing.
     */
    public final void checkAndOpenGroupNotice(MsgBean bean) {
        if (bean == null) {
            return;
        }
        showLoadingDialog("");
        HttpRequests.request(this, new GroupNoticeCheckApi().setNoticeId(bean.getNoticeID()), new ApiCallback<HttpData<Boolean>>(new ResponseType<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                GroupChatActivity.this.hideDialog();
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                GroupChatActivity.this.hideDialog();
                if (result.getData() != null && result.getData()) {
                    GroupNoticeDetailActivity.start(GroupChatActivity.this, chatId, bean.getNoticeID(), getUserGroupRole());
                } else {
                    ToastUtils2.showRes(R.string.chat_group_notice_tips_delete);
                }
            }
        });
    }

    /**
     * Drops both call sources and hides the panel before emptying the adapter's list in place, so
     * the stale rows are never on screen. The next setList refills the list.
     */
    public final void clearCallState() {
        groupCallEvent = null;
        bizCallEvent = null;
        mBinding.areaCallPanel.hide(true);
        mBinding.areaCallPanel.setVisibility(View.GONE);
        callPanelAdapter.getData().clear();
    }

    @Override
    public int getUserGroupRole() {
        // Falls back to 0 while the group is not loaded; canWithdraw marks 0 as the
        // ordinary-member role.
        return groupEntity != null ? groupEntity.getUserGroupRole() : 0;
    }

    /**
     * Sends the forbid update for this one user. On success that user's messages are removed from
     * the chat and the success toast is shown. On failure the dialog is closed and the business
     * code is turned into a toast.
     */
    public final void removeGroupMember(GroupMember groupMember) {
        String removeId = groupMember.getUserUid();
        AppSession.getInstance().updateMemberForbidden(chatId, 1, -1, CollectionUtils.newArrayList(removeId), new MemberOperationCallback() {
            @Override
            public void onFail(int businessCode, String message) {
                hideDialog();
                ToastUtils2.showText(BusinessCodeMessages.getInstance().getFormattedMessage(businessCode, message));
            }

            @Override
            public void onSuccess() {
                String[] removeIds = {removeId};
                removeUsersMessages(removeIds);
                ToastUtils2.showRes(R.string.business_code_10000);
            }
        });
    }

    /**
     * 显示@群成员选择弹窗
     */
    public final void showAtMemberPicker(List<GroupMember> groupMemberList) {
        // A null list means the member query failed, so only a toast is shown.
        if (groupMemberList == null) {
            ToastUtils2.showRes(R.string.chat_message_toast_get_group_member_fail);
            return;
        }

        List<MessageAtPickerPopup.AtMember> atPickers = new CopyOnWriteArrayList<>();
        // 艾特全体成员
        atPickers.add(new MessageAtPickerPopup.AtMember("-1",
                null, getString(R.string.chat_group_at_all)));
        for (GroupMember item : groupMemberList) {
            if (item.getRole() == 3) {
                continue;
            }
            MessageAtPickerPopup.AtMember at = new MessageAtPickerPopup.AtMember(
                    item.getUserUid(), // 用户id
                    item.getUserAvatar(),    // 用户头像
                    item.getUserNickname(),  // 用户昵称
                    item.getRealSendName(),
                    item.getNicknameInGroup(),  // 群昵称
                    item.getRoleName(),
                    item.getRoleNameEn(),
                    item.getHeadWearUrl());
            atPickers.add(at);

        }

        // The popup is built once with its selection callback, which inserts the picked member
        // into the input; later calls only swap its member list.
        if (atPickerPopup == null) {
            atPickerPopup = new MessageAtPickerPopup(this, atPickers, chatId, new MessageAtPickerPopup.OnAtMemberSelectListener() {
                @Override
                public void onSelected(MessageAtPickerPopup.AtMember at) {
                    insertAtUser(at);
                }
            });
        } else {
            atPickerPopup.setMembers(atPickers);
        }
        KeyboardUtils.hideSoftInput(getWindow());

        new PopupBuilder.Builder(this)
                .setBackgroundDim(false)
                .setContent(atPickerPopup)
                .show();
    }

    /**
     * Called on an OK result from contact detail, from the error reporter's reload listener and
     * after some system messages; its result replaces the whole list.
     */
    public final void loadHistoryMessages() {
        // Reloads the latest messages, starting from 0, since the result replaces the whole list.
        AppSession.getInstance().loadMessagesBefore(chatId, true,
                0,
                new MessagesCallback() {
                    @Override
                    public void onMessages(List<MsgBean> list, boolean hasMore, boolean isCached) {
                        updateMessageList2(list);
                    }
                });
    }

    /**
     * Replaces the whole list. The fingerprint map and the messages are both cleared, each new
     * fingerprint is recorded with "1", and the new messages are inserted, so the map holds
     * exactly the fingerprints now shown. An empty list leaves the chat empty.
     */
    public final void updateMessageList2(List<MsgBean> newMsgList) {

        fpSeenMap.clear();
        messages.clear();

        for (int i = 0; i < newMsgList.size(); i++) {
            String id = newMsgList.get(i).getFp();
            fpSeenMap.put(id, "1");
        }
        messages.addAll(0, newMsgList);
        messageAdapter.notifyDataSetChanged();
    }

    public final void initCallPanel() {
        // The header style follows the panel's expand state, and the join button inside the
        // content area calls joinCall.
        mBinding.areaCallPanel.setStatusChangeListener(this::setCallPanelHeaderStyle);
        View contentBtn = mBinding.areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join);
        click(contentBtn, this::onCallJoinClick);

        callPanelAdapter = new GroupChatCallPanelAdapter(R.layout.item_chat_call_panel);
        RecyclerView mCallContentView = mBinding.areaCallPanel.getContentLayout().findViewById(R.id.rv_call_content);
        // The participants are shown in a grid of 6 columns with 5dp spacing.
        mCallContentView.setLayoutManager(new GridLayoutManager(this, 6));
        mCallContentView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(5), false));
        mCallContentView.setAdapter(callPanelAdapter);
    }

    /**
     * false until the group is loaded. Messages whose interception returns !isGroupInformEnabled()
     * are therefore hidden until then: !false is true.
     */
    public final boolean isGroupInformEnabled() {
        if (groupEntity != null) {
            return groupEntity.isGroupInformStatus();
        }
        return false;
    }

    public final void joinCall() {
        // Joining is only possible from a visible panel, which means a call is shown.
        if (mBinding.areaCallPanel.getVisibility() != View.VISIBLE) {
            return;
        }

        // The event of the active source is required; without it only the failure toast is shown.
        if ((usesNewCallSource && groupCallEvent == null) || (!usesNewCallSource && bizCallEvent == null)) {
            ToastUtils2.showRes(R.string.chat_call_get_info_failed);
            return;
        }

        boolean isVideo;
        String chatId;
        String callId;
        if (usesNewCallSource) {
            // For the new source, mode 0 means video, as updateCallMembersFromMessage also notes.
            // The chat and call ids come from the event, not from this screen.
            isVideo = groupCallEvent.getMode() == 0;
            chatId = groupCallEvent.getChat_id();
            callId = groupCallEvent.getHash();
        } else {
            isVideo = bizCallEvent.isVideo();
            chatId = bizCallEvent.getChatId();
            callId = bizCallEvent.getCallId();
        }

        // Starts CallManager in join status with the user's own uid. A null nickname or avatar is
        // passed as an empty string. The call id is then set, and only after that is the call page
        // opened.
        CallManager.INSTANCE.init(chatId, isVideo, true, userInfo.getUserUid(), StringUtils.null2Length0(userInfo.getNickname()),
                StringUtils.null2Length0(userInfo.getAvatar()), CallManager.CALL_START_STATUS_JOIN);
        CallManager.INSTANCE.initCallInfo(callId);
        CallManager.INSTANCE.startCallPage();
    }

    @Override
    public void refreshMessages(boolean hasMoreCache) {
        // Acts only on an entry anchored at a message and only when there is more cache to load;
        // then it loads around the anchor. Every other refresh does nothing here.
        if (comeInWithPosition && hasMoreCache) {
            loadMessagesAround(positionMsgFp, positionMsgTime, 3);
        }
    }

    @Override
    public void onMultiSelectChanged() {
        // Replays the stored call event so the panel is shown again when multi-select ends. The
        // old-source event is tried first.
        if (bizCallEvent != null) {
            handleBizCall(bizCallEvent);
        } else if (groupCallEvent != null) {
            handleGroupCallNotify(groupCallEvent);
        }
    }

    @Override
    public void onMultiSelectModeChanged(boolean inMultiSelect) {
        // Nothing happens before the group is loaded or when there is no notice with an id.
        if (groupEntity == null) {
            return;
        }

        GroupEntity.GroupNoticeDTO notice = groupEntity.getGroupNotice();
        if (notice != null && !TextUtils.isEmpty(notice.getNoticeId())) {
            if (!inMultiSelect) {
                mBinding.areaGroupNotice.setVisibility(View.VISIBLE);
                mBinding.tvGroupNotice.setText(GroupNoticeFormatter.format(notice));
            } else {
                mBinding.areaGroupNotice.setVisibility(View.GONE);
                mBinding.tvGroupNotice.setText("");
            }
        }
    }

    /**
     * true only when all of these hold: the viewer has role 2 or 1, the message is from someone
     * else, the sender's role is not 3, and the member is known. Role 2 may manage any such
     * member, but role 1 only members with role 0; a role-1 viewer on a role-1 sender's message
     * gets false.
     */
    public final boolean canManageMessage(MsgBean msg, GroupMember member) {
        if (msg == null) {
            return false;
        }
        boolean result = true;
        if (msg.isMeSend()) {   // 如果是自己发的消息
            result = false;
        } else if (msg.getGroupMemberRole() == 3) {
            result = false;
        } else if (getUserGroupRole() != 2 && getUserGroupRole() != 1) {
            result = false;
        } else if (member == null) {
            result = false;
        } else if (getUserGroupRole() == 2) {
            result = true;
        } else if (getUserGroupRole() == 1) {
            result = member.getRole() == 0;
        }
        return result;
    }

    public final void requestCallInfo() {
        // Requests the old format when the old source is in use. The isOld flag then chooses the
        // cast and the handler. Failures are ignored, so the panel keeps its current state.
        AppSession.getInstance().queryGroupCall(chatId, !usesNewCallSource, new GroupCallCallback() {
            @Override
            public void onCallInfo(boolean isOld, ICallEvent result) {
                if (isOld) {
                    handleBizCall((BizCallEvent) result);
                } else {
                    handleGroupCallNotify((GroupCallNotifyEvent) result);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public boolean canSend() {
        // Roles 2 and 1 skip the rate check. Other roles are refused with a toast when the
        // settings say this chat cannot be sent to yet.
        if (getUserGroupRole() != 2 && getUserGroupRole() != 1 && !AppSettings.getInstance().canSendTo(chatId)) {
            ToastUtils2.showRes(R.string.chat_send_msg_too_fast);
            return false;
        }
        // The send time is taken from the server clock and stored in the settings, the group
        // entity and the conversation before the send is allowed, so the next rate check sees it.
        long sendTime = ServerClock.now();
        AppSettings.getInstance().setSendTime(chatId, sendTime);
        if (groupEntity != null) {
            groupEntity.setLocalSendTime(sendTime);
        }
        ConversationManager.getInstance().updateLocalSendTime(chatId, sendTime);
        return true;
    }

    @Override
    public void onPayPasswordResult(boolean hasPayPassword) {
        // Builds the member-count text sent to the chat service. The text stays empty before the
        // group is loaded.
        String desc = "";
        if (groupEntity != null) {
            if ("true".equals(AppSettings.getInstance().getShowGroupPersonNum())) {
                desc = String.valueOf(groupEntity.getMemberCount());
            } else {
                BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
                // adminOnly is true when the boot info or config is missing, or when
                // onlyAllowAdminViewGroupPersonCount is 1. In that case roles other than 2 and 1
                // get no count. The global "true" setting overrides this and always shows the
                // count.
                boolean adminOnly = !(bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() != 1);
                if (adminOnly && getUserGroupRole() != 2 && getUserGroupRole() != 1) {
                    desc = "";
                } else {
                    desc = String.valueOf(groupEntity.getMemberCount());
                }
            }
        }
        ChatServiceManager.getInstance().getChatService().updateChatSetting(2, hasPayPassword, chatId, desc);
    }

    @Override
    public String getMemberCount() {
        // null until the group is loaded.
        return groupEntity == null ? null : String.valueOf(groupEntity.getMemberCount());
    }

    /**
     * Despite its name, it queries the mute status of this group and the user, then redraws the
     * banned bar. Failures are ignored.
     */
    public final void requestCallStatus() {
        AppSession.getInstance().queryEstoppelStatus(chatId, new EstoppelCallback() {
            @Override
            public void onEstoppelStatus(boolean hasEstoppel, boolean isMemberEstoppel, long currentPeriodStart, long currentPeriodEnd) {
                updateEstoppelBar(hasEstoppel, isMemberEstoppel, currentPeriodStart, currentPeriodEnd);
            }

            @Override
            public void onFail(int businessCode, String message) {

            }
        });
    }

    @Override
    public boolean canWithdraw(MsgBean msg, boolean withdraw) {
        // A call that is not a withdraw request always gets false.
        if (!withdraw) {
            return false;
        }

        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // The manager rule is on only when groupMangerMessageRecallTime is exactly 1; missing
        // config leaves it off.
        boolean isGroupManager = bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getGroupMangerMessageRecallTime() == 1;

        switch (getUserGroupRole()) {
            case 1:
                // Role 1 may recall its own messages, or, with the manager rule on, messages from
                // senders whose role is neither 2 nor 1. Role 2 may recall its own, or any message
                // with the rule on. Every other role may recall only its own messages, and only
                // within the recall time.
                return msg.isMeSend() || (isGroupManager && msg.getGroupMemberRole() != 2 && msg.getGroupMemberRole() != 1);
            case 2:
                return msg.isMeSend() || isGroupManager;
            case 0: // 普通成员
            default:
                return msg.isMeSend() && isWithinRecallTime(msg, bootInfo);
        }
    }

    /**
     * The flag only controls whether the mute status is synced; the notice, the call state and the
     * tips are never reloaded through this path.
     */
    public final void reloadGroupInfo(boolean loadHistory) {
        loadGroupInfo(loadHistory, false, false, false);
    }

    public final void loadGroupInfo(boolean syncStatus, boolean reloadNotice, boolean reloadCall, boolean showTips) {
        AppSession.getInstance().queryGroupInfo(chatId, new GroupInfoCallback() {
            @Override
            public void onGroupLoaded(GroupEntity entity) {
                // The entity is assigned before the UI updates below because setGroupNameAndTitle
                // and setNetCallEnabled read it to build the count and the role.
                groupEntity = entity;
                messageAdapter.setActiveEnabled(groupEntity.getIsActiveEnabled());
                messageAdapter.notifyDataSetChanged();
                long clearTime = entity.getCanMsgTime();
                // A clear time is acted on only when it is non-zero and differs from the value
                // stored for this chat. It is saved after scheduling, so a repeated load with the
                // same value does nothing.
                if (clearTime != 0) {
                    if (AppSettings.getInstance().getClearMsgTime(chatId) != clearTime) {
                        handleScheduleDelete(clearTime, 0);
                        AppSettings.getInstance().saveClearMsgTime(chatId, clearTime);
                    }
                }
                setGroupNameAndTitle(entity.getGroupName());
                updateGroupAvatar(entity.getGroupAvatar());
                setNetCallEnabled(entity.isNetCall());
                // The optional follow-ups run only after the entity is assigned; loadGroupNotice
                // in particular dereferences it.
                if (syncStatus) {
                    requestCallStatus();
                }
                if (reloadNotice) {
                    loadGroupNotice();
                }
                if (reloadCall) {
                    requestCallInfo();
                }
                // Only roles other than 0 see the scheduled-delete entry.
                scheduleDeleteView.setVisibility(entity.getUserGroupRole() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onGroupUnavailable(GroupEntity groupEntity, int type) {
                GroupChatActivity.this.groupEntity = groupEntity;
                if (GroupChatActivity.this.groupEntity != null) {
                    setGroupNameAndTitle(groupEntity.getGroupName());
                    setNetCallEnabled(groupEntity.isNetCall());
                }
                scheduleDeleteView.setVisibility(View.GONE);
                switch (type) {
                    case -1:
                        showQuitTips(StringUtils.getString(R.string.business_code_41002), showTips);
                        break;
                    case -2:
                        showQuitTips(StringUtils.getString(R.string.chat_msg_group_del_already), showTips);
                        break;
                    case -3:
                        showTips(StringUtils.getString(R.string.chat_group_error_interdiction));
                        break;
                    case -4:
                        showQuitTips(StringUtils.getString(R.string.chat_group_error_not_in), showTips);
                        break;
                }
            }

            @Override
            public void onFail(int businessCode, String message) {
                // On failure the title falls back to the name the screen was started with.
                setGroupNameAndTitle(chatName);
            }
        });
    }

    @Override
    public void onLinkClick(int messageId, ChatLinkRvAdapter.LinkItem item) {
        // Link type 2 opens the group notice list; every other type goes to the base handling.
        if (item.getType() == 2) {
            openLocation(null);
        } else {
            super.onLinkClick(messageId, item);
        }
    }

    public final void loadGroupNotice() {
        // Dereferences groupEntity, so it may only run once the group is loaded.
        showGroupNotice(groupEntity.getGroupNotice());
    }

    @Override
    public boolean shouldInterceptMessage(MsgBean msg, String disableStatus) {
        // 本地消息拦截返回信息
        if (msg.getMessageType() == 8) {
            if (msg.getBackMsgType() <= 0) {
                return true;
            }
        } else if (msg.getMessageType() == 20) { // 音视频群通话
            // Status 1 passes the event to handleBizCall and status 11 clears the call; both are
            // then displayed. Statuses 9 and 10 add the operated users and 3, 4, 5, 7 and 12
            // remove them. These, like any other status, are hidden.
            switch (msg.getBizCallEvent().getStatus()) {
                case 1:
                    handleBizCall(msg.getBizCallEvent());
                    break;
                case 3:
                case 4:
                case 5:
                case 7:
                case 12:
                    updateCallMembers(msg.getBizCallEvent(), false);    // 更新当前通话信息
                    return true;
                case 9:
                case 10:
                    updateCallMembers(msg.getBizCallEvent(), true);     // 更新当前通话信息
                    return true;
                case 11:
                    clearCallState();
                    break;
                default:
                    return true;
            }
            return false;   // 需要显示
        }

        // All other message types are decided by display type. Many cases return
        // !isGroupInformEnabled(), so those notices are shown only while group inform status is
        // on.
        int type = msg.getDisplayType();
        switch (type) {
            case 200:
                // 200 is shown only when its content says it needs display.
                return !msg.getSystemMsgContent().isNeedDisplay();
            case 208:
            case 213:
            case 219:
            case 2131:
                // These reload the group info together with the notice, so the banner follows the
                // change.
                loadGroupInfo(false, true, false, false);
                return !isGroupInformEnabled();
            case 220:
            case 232:
            case 2201:
                return !isGroupInformEnabled();
            case 231:
                // The new avatar arrives in the content's extra field.
                updateGroupAvatar(msg.getSystemMsgContent().getExtra());
                return !isGroupInformEnabled();
            case 2031:
                showQuitTips(StringUtils.getString(R.string.chat_msg_group_quit_by_me), false);
                return false;
            case 2041:
                // For 2041 and 205, with inform status off, the chat is closed and the message
                // hidden. Otherwise a tip is shown and the message is displayed.
                if (!isGroupInformEnabled()) {
                    exitChat();
                    return true;
                }
                showQuitTips(StringUtils.getString(R.string.chat_msg_group_quite_already), false);
                return false;
            case 205:
                if (!isGroupInformEnabled()) {
                    exitChat();
                    return true;
                }
                showQuitTips(StringUtils.getString(R.string.chat_msg_group_del_already), false);
                return false;
            case 204:
            case 215:
            case 2042:
            case 2044:
            case 2151:
                // Only these five codes notify the member change before they fall through into the
                // refresh cases.
                onGroupMemberChanged();
                // 继续执行下面的刷新逻辑
            case 203:
            case 2032:
            case 2152:
            case 2153:
            case 2154:
            case 2155:
                // Reloads the group info without the status sync and broadcasts a
                // GroupInfoChangedEvent for this chat. The message is hidden if its content does
                // not need display; otherwise the inform status decides.
                reloadGroupInfo(false);
                if (chatId != null) {
                    EventDispatcher.getInstance().post(new GroupInfoChangedEvent(chatId, null));
                }
                if (!msg.getSystemMsgContent().isNeedDisplay()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 207:
            case 2071:
            case 2212:
            case 2213:
                // These codes only refresh the mute status before the inform status decides
                // visibility.
                requestCallStatus();
                return !isGroupInformEnabled();
            case 206:
            case 211:
            case 2111:
                // These reload the group info with the mute status and also replace the message
                // list with the latest messages.
                reloadGroupInfo(true);
                loadHistoryMessages();
                if (!msg.getSystemMsgContent().isNeedDisplay()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 209:
                // 209 shows the interdiction tip and hides the message; 2091 closes that tip.
                showTips(StringUtils.getString(R.string.chat_group_error_interdiction));
                return true;
            case 210:
                setGroupNameAndTitle(msg.getSystemMsgContent().getExtra());
                return !isGroupInformEnabled();
            case 212:
                // The private-chat, call, message-inform and inform-status codes only change local
                // state and are always hidden. 234 and 2341 also redraw the call actions at once.
                setPrivateChat(true);
                return true;
            case 2121:
                setPrivateChat(false);
                return true;
            case 234:
                setNetCallEnabled(true);
                return true;
            case 2341:
                setNetCallEnabled(false);
                return true;
            case 236:
                setMessageInform(true);
                return true;
            case 2361:
                setMessageInform(false);
                return true;
            case 238:
                setInformStatus(true);
                return true;
            case 2381:
                setInformStatus(false);
                return true;
            case 504:
                // 504 carries a new-source call notification; handleGroupCallNotify applies it,
                // and the message is displayed.
                handleGroupCallNotify(msg.getSystemMsgContent().getExtraGroupCall());
                return false;
            case 2061:
                reloadGroupInfo(true);
                loadHistoryMessages();
                return true;
            case 2091:
                dismissTipsPopup();
                return true;
            case 5041:
                // 5041 clears the call panel and is displayed; 5042 and 5043 add or remove the
                // message's sender and are hidden.
                clearCallState();
                return false;
            case 5042:
                updateCallMembersFromMessage(msg.getSystemMsgContent().getExtraGroupCall(), msg, true);
                return true;
            case 5043:
                updateCallMembersFromMessage(msg.getSystemMsgContent().getExtraGroupCall(), msg, false);
                return true;
            default:
                // Unknown display types are displayed.
                return false;
        }
    }

    /**
     * Local only. It changes how later system messages are intercepted, until the next group
     * reload replaces the entity.
     */
    public final void setInformStatus(boolean status) {
        if (groupEntity != null) {
            groupEntity.setIsGroupInformStatus(status);
        }
    }

    @Override
    public void openMessageDetail(MsgBean msg) {
        // The second value of the sender-info pair is used as the user id, and the page's result
        // goes through contactDetailLauncher.
        Pair avatar = MsgUtils.getSenderInfo(msg, true);
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) avatar.second);
        contactDetailLauncher.launch(intent);
    }

    public final void showForbidForeverPopupForMember(MsgBean msg) {
        if (msg == null) {
            return;
        }
        // Applies the same permission rule as canManageMessage, except that the member is read
        // from the cache by the sender's real uid. If the rule fails, nothing is shown.
        if (msg.isMeSend()) { // 如果是自己发的消息
            return;
        } else if (msg.getGroupMemberRole() == 3) {
            return;
        } else if (getUserGroupRole() != 2 && getUserGroupRole() != 1) {
            return;
        }
        GroupMember one = GroupMemberCache.getInstance().getMember(this.chatId, msg.getFromRealUid());
        boolean flag = false;
        if (one != null) {
            if (getUserGroupRole() == 2) {
                flag = true;
            } else if (getUserGroupRole() == 1) {
                flag = one.getRole() == 0;
            }
        }
        if (!flag) {
            return;
        }
        CustomRightBluePopup popup = new CustomRightBluePopup(this, getString(R.string.contact_forbidden_forever_tips), getString(R.string.contact_forbidden_forever_content));
        new PopupBuilder.Builder(this)
                .setContent(popup)
                .show();
        GroupMember groupMember = one;
        // Confirming removes the member through removeGroupMember.
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                removeGroupMember(groupMember);
            }
        });
    }

    public final void showMessageActionPopup(View v, boolean showAt, boolean showForbiddenForever, MsgBean msg, GroupMember groupMember) {
        // With no known member, no menu is shown at all. With both flags off, an empty list is
        // still attached.
        if (groupMember == null) {
            return;
        }
        ArrayList<String> actionList = new ArrayList<>();
        if (showAt) {
            actionList.add("@" + msg.getFromRealName());
        }
        if (showForbiddenForever) {
            actionList.add(StringUtils.getString(R.string.contact_forbidden_forever));
        }

        attachPopup = new PopupBuilder.Builder(this)
                .setDarkTheme(UiModeUtil.isDarkMode(this) ? true : false)
                .setLightBackground(UiModeUtil.isDarkMode(this) ? false : true)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(true)
                .setAnchor(v)
                .asAttachList(actionList.toArray(new String[]{}), null, new OnActionSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The choice is matched by its text, not its position. Any text other than
                        // the forbid label is taken as the @ entry.
                        if (text.equals(StringUtils.getString(R.string.contact_forbidden_forever))) {
                            showForbidForeverPopupForMember(msg);
                        } else {
                            mBinding.chatBottomBar.addAtMention(msg.getFromRealUid(), msg.getFromRealName());
                        }
                    }
                }, 0, R.layout.item_custom_attach_list);
        attachPopup.show();

    }

    @Override
    public Pair<Boolean, Pair<Long, Long>> getActiveScoreInfo() {
        // The base result is returned while the group is not loaded or the user's own member is
        // not cached. Otherwise the result is (enabled, (total score, daily score)).
        if (groupEntity == null) {
            return super.getActiveScoreInfo();
        }
        boolean isEnable = groupEntity.isActiveEnabled();
        GroupMember groupMember = GroupMemberCache.getInstance().getMember(this.chatId, this.userUid);
        if (groupMember == null) {
            return super.getActiveScoreInfo();
        }
        long allScore = groupMember.getActivityScore();
        long dailyScore = groupMember.getDailyScore();
        return new Pair<>(isEnable, new Pair<>(allScore, dailyScore));
    }

    @Override
    public void openLocation(MsgBean task) {
        // Does nothing before the group is loaded. A message opens the check for that single
        // notice, and null opens the notice list.
        if (groupEntity == null) {
            return;
        }
        if (task != null) {
            checkAndOpenGroupNotice(task);
        } else {
            GroupNoticeListActivity.start(this, chatId, getUserGroupRole());
        }
    }

    public final void startEstoppelCountdown(long endTime) {
        // Any exception while creating or scheduling the timer is swallowed, leaving the banner
        // without a countdown.
        try {
            estoppelTimer = new Timer();
            estoppelTimer.schedule(new TimerTask() {
                private void showCountdown(long timeMs) {
                    String countdownText = TimeFormatUtils.formatCountdown(timeMs);
                    mBinding.chatBottomBar.updateBannedText(getString(R.string.chat_group_estoppel_singling) + " " + countdownText);
                }

                private void resetEstoppel() {
                    updateEstoppelBar(false, false, 0, 0);
                }

                @Override
                public void run() {
                    // Runs on the timer thread, so the time left is computed here against the
                    // server clock and the UI work is posted. With 5500 ms left, ticks show about
                    // 5.5s, 4.5s and so on, until the tick at 500 ms resets the bar.
                    long timeMs = endTime - ServerClock.now();
                    if (timeMs > 1000) {
                        ThreadUtils.runOnUiThread( () -> showCountdown(timeMs));
                    } else {
                        // The reset goes through updateEstoppelBar, which first stops this timer,
                        // so the final tick also ends the countdown.
                        ThreadUtils.runOnUiThread(() -> resetEstoppel());
                    }
                }
            }, 0, 1000);
        } catch (Exception ex) {
        }
    }

    @Override
    public void playVideo(MsgBean msg) {
        // Opens the sender's contact page, not a player. It needs the group loaded, a sender whose
        // role is not 3, and a cached member with a non-zero role id.
        if (groupEntity == null) {
            return;
        }
        String uid;
        if (msg.isMeSend()) {   // 自己发言
            uid = CurrentUserUtil.getCurrentUserId();
        } else {    //他人发言
            uid = msg.getFromRealUid();
        }
        GroupMember groupMember = GroupMemberCache.getInstance().getMember(this.chatId, uid);
        if (msg.getGroupMemberRole() == 3 || groupMember == null || groupMember.getRoleId() == 0) {
            return;
        }

        // Ordinary members of a private group are blocked, unless the group security setting is
        // "true".
        if (!"true".equals(AppSettings.getInstance().getGroupSecurity())
                && groupEntity.isPrivateChat()
                && getUserGroupRole() == 0           // 普通成员
        ) {
            return;
        }

        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", uid);
        // The group id is passed along as the page's source.
        intent.putExtra("groupId", chatId);   // 来源群聊
        contactDetailLauncher.launch(intent);
    }

    /**
     * Can be called when no timer exists. Nulling the field makes repeated calls do nothing.
     */
    public final void stopEstoppelTimer() {
        try {
            if (estoppelTimer != null) {
                estoppelTimer.cancel();
                estoppelTimer = null;
            }
        } catch (Exception ex) {
        }
    }

    public final void updateCallPanelCount(boolean isVideoChat) {
        // An empty participant list clears the whole call state and hides the panel. The header
        // text is still set afterwards, with a count of 0.
        if (callPanelAdapter.getData().size() == 0) {
            clearCallState();
        }

        View headLayout = mBinding.areaCallPanel.getHeaderLayout();
        TextView tips = headLayout.findViewById(R.id.tv_call_header_content);
        // The header text is the video or voice string, formatted with the number of participants.
        tips.setText(StringUtils.getString(isVideoChat ? R.string.chat_call_on_video_call : R.string.chat_call_on_voice_call,
                callPanelAdapter.getData().size()));
    }

    @Override
    public void showMessageMenu(View targetView, MsgBean msg) {
        // The sender is looked up in the member cache, and the user's own messages use the current
        // user id.
        String uid;
        if (msg.isMeSend()) {   // 自己发言
            uid = CurrentUserUtil.getCurrentUserId();
        } else {    //他人发言
            uid = msg.getFromRealUid();
        }
        GroupMember groupMember = GroupMemberCache.getInstance().getMember(this.chatId, uid);
        boolean canManageMessage = canManageMessage(msg, groupMember);
        // @ is offered only for someone else's message from a cached member whose role is not 3.
        // Forbidding follows canManageMessage.
        boolean canAtUser = groupMember != null && !msg.isMeSend() && msg.getGroupMemberRole() != 3;
        showMessageActionPopup(targetView, canAtUser, canManageMessage, msg, groupMember);
    }

    @Override
    public void onHeaderRightAction() {
        // The result comes back through chatSettingLauncher, where a history clear reloads the
        // list.
        chatSettingLauncher.launch(GroupChatSettingActivity.createIntent(this, chatId, chatName, chatAvatar));
    }

    @Override
    public void initView() {
        isGroup = true;
        super.initView();

        nicknameTv.setText("" + chatName);
        ipTv.setVisibility(View.GONE);
        initCallPanel();
        scheduleDeleteView.setVisibility(View.GONE);

        //判断方式，来源为新接口还是旧接口
        try {
            // Missing boot info, config or source value throws; the exception is swallowed and
            // usesNewCallSource keeps its default of true.
            usesNewCallSource = AppSettings.getInstance().getBootInfo().getConfigInfo().getVideo_source_config().equals("0");
        }catch (Exception e){

        }

    }

    @Override
    public void handleChatMenu(boolean isVoice) {
        // Refuses when calls are turned off, when this group already has a known call, or when the
        // user is already on a call. Each case shows its own toast.
        if (!callEnabled) {
            ToastUtils2.showRes(R.string.chat_call_close);
            return;
        }

        if (groupCallEvent != null || bizCallEvent != null) {
            ToastUtils2.showRes(R.string.chat_call_group_already_have_call);
            return;
        }

        if (CallManager.INSTANCE.isOnCall()) {
            ToastUtils2.showRes(R.string.chat_call_on_calling);
            return;
        }

        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactRemoveActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isGroupCall", true);
        intent.putExtra("isGroupCallVideo", isVoice);

        // Opens the contact picker for a group call, with the user's own uid already in the
        // invited list; when userInfo is null an empty string is put in.
        intent.putExtra("invitedContactIds", CollectionUtils.newArrayListNotNull(userInfo == null ? "" : userInfo.getUserUid()));
        startActivity(intent);
    }

    @Override
    public void onReconnected() {
        // Reloads everything after a reconnect. The tips flag is read from the entity held before
        // the reload, so tips show only when inform status was off.
        loadGroupInfo(true, true, true, !isGroupInformEnabled());
    }

    @Override
    public void onDestroy() {
        // Clears the three global listeners set in onEvent so the holder no longer calls into this
        // screen. The countdown timer is stopped as well.
        super.onDestroy();
        ErrorReporterHolder.getInstance().setReloadListener(null);
        ErrorReporterHolder.getInstance().setRemoveUsersListener(null);
        ErrorReporterHolder.getInstance().setListener(null);
        stopEstoppelTimer();
    }

    @Override
    public void onEvent() {
        super.onEvent();
        // 群公告关闭按键
        click(mBinding.btGroupNoticeClose, this::onGroupNoticeCloseClick);
        // 群公告查看按键
        click(mBinding.areaGroupNotice, this::onGroupNoticeClick);

        // The first full load: mute status, notice and call info, without quit tips.
        loadGroupInfo(true, true, true, false);

        // These holder listeners are global and are set to null again in onDestroy.
        ErrorReporterHolder.getInstance().setReloadListener(() -> loadHistoryMessages());
        ErrorReporterHolder.getInstance().setRemoveUsersListener(this::removeUsersMessages);
        // the members' roles and activity points synced: the rows' labels are read again
        ErrorReporterHolder.getInstance().setListener(() -> runOnUiThread(() -> {
            onGroupMemberChanged();
            messageAdapter.notifyDataSetChanged();
        }));

        // The bus observer is tied to this activity's lifecycle.
        EventBus.getInstance().with("forbiddenForeverGroupMember", String[].class)
                .observe(this,userUids -> onForbiddenMembersChanged(userUids) );
    }

    public final void updateCallPanelVisibility() {
        // The panel is shown only when calls are enabled and it has at least one participant.
        if (!callEnabled || callPanelAdapter.getData().isEmpty()) {
            mBinding.areaCallPanel.setVisibility(View.GONE);
        } else {
            mBinding.areaCallPanel.setVisibility(View.VISIBLE);
        }
    }

    public final void updateGroupAvatar(String avatar) {
        // chatAvatar is what onHeaderRightAction passes to the settings page, so it always holds
        // the latest avatar.
        this.chatAvatar = avatar;
        if (groupEntity != null) {
            groupEntity.setGroupAvatar(avatar);
        }
    }

    @Override
    public void openMoreMenu() {
        // Fetches the members and shows the @ picker. Nothing happens before the group is loaded,
        // or for role 0 in a private group.
        if (groupEntity == null) {
            return;
        }

        if (groupEntity.isPrivateChat() && getUserGroupRole() == 0) {
            return;
        }

        AppSession.getInstance().queryGroupMembers(chatId, new GroupMembersCallback() {
            @Override
            public void onMembers(List<GroupMember> contactList) {
                // The fetched list is stored in the entity before the picker is shown.
                groupEntity.setGroupMemberList(contactList);
                showAtMemberPicker(contactList);
            }

            @Override
            public void onFail(int businessCode, String message) {
                ToastUtils2.showText(BusinessCodeMessages.getInstance().getFormattedMessage(businessCode, message));
            }
        });
    }

    public final void handleBizCall(BizCallEvent event) {
        // Old source only. With the new source the field is cleared and the event ignored. A null
        // event also clears the field.
        if (!usesNewCallSource) {
            if (event != null) {
                // Events for another group are ignored.
                if (!chatId.equals(event.getChatId())) // 仅处理当前群的信息
                    return;

                // If a member with the user's own uid is among the room users, the method returns
                // without storing the event; the panel keeps its previous state.
                CallMemberDTO member = new CallMemberDTO();
                member.setUserUid(userInfo == null ? "" : userInfo.getUserUid());
                if (event.getRoomUsers().contains(member)) { // 已存在列表中，忽略信息
                    return;
                }
            }else {
                bizCallEvent = null;
                return;
            }


            bizCallEvent = event;

            // In multi-select mode the event is stored but the panel stays hidden.
            // onMultiSelectChanged replays it later.
            if (messageAdapter != null && messageAdapter.isMultiSelectMode()) {
                mBinding.areaCallPanel.setVisibility(View.GONE);
                return;
            }


            View headLayout = mBinding.areaCallPanel.getHeaderLayout();
            View headImg = headLayout.findViewById(R.id.iv_call_header_mode);
            // The header icon follows the call mode. The participant list is then replaced, and
            // visibility and the count are updated.
            headImg.setBackgroundResource(event.isVideo() ? R.drawable.ic_call_video : R.drawable.ic_call_audio);
            callPanelAdapter.setList(event.getRoomUsers());
            updateCallPanelVisibility();
            updateCallPanelCount(event.isVideo());
        } else {
            bizCallEvent = null;
        }
    }

    public final void handleGroupCallNotify(GroupCallNotifyEvent event) {

        // The new-source counterpart of handleBizCall, with the same checks; mode 0 marks a video
        // call.
        if (usesNewCallSource) {
            if (event != null) {
                if (!chatId.equals(event.getChat_id())) // 仅处理当前群的信息
                    return;

                CallMemberDTO member = new CallMemberDTO();
                member.setUserUid(userInfo == null ? "" : userInfo.getUserUid());
                // If the user's own uid is already among the participants, the method returns
                // without storing the event or changing the panel.
                if (event.getParticipantDTOs().contains(member)) { // 已存在列表中，忽略信息
                    return;
                }
            }else {
                groupCallEvent = null;
                return;
            }

            groupCallEvent = event;

            if (messageAdapter != null && messageAdapter.isMultiSelectMode()) {
                mBinding.areaCallPanel.setVisibility(View.GONE);
                return;
            }

            View headLayout = mBinding.areaCallPanel.getHeaderLayout();
            View headImg = headLayout.findViewById(R.id.iv_call_header_mode);
            headImg.setBackgroundResource(event.getMode() == 0 ? R.drawable.ic_call_video : R.drawable.ic_call_audio);
            callPanelAdapter.setList(event.getParticipantDTOs());
            updateCallPanelVisibility();
            updateCallPanelCount(event.getMode() == 0);
        } else {
            groupCallEvent = null;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateCallMembers(BizCallEvent event, boolean isJoin) {
        // Incremental old-source update. With the new source it does nothing, and events for other
        // groups are ignored.
        if (usesNewCallSource)
            return;

        if (!chatId.equals(event.getChatId())) { // 仅处理当前群的信息
            return;
        }

        // With no stored event or a hidden panel, a full call query is made instead of patching
        // the list.
        if (bizCallEvent == null || mBinding.areaCallPanel.getVisibility() != View.VISIBLE) {
            requestCallInfo();
            return;
        }

        if (event.getOperatedUsers() == null) {
            return;
        }

        // A join adds each operated user not already listed, and a leave removes them. With 3 rows
        // and a join of one new user, there are 4 rows and the header shows 4.
        for (CallMemberDTO member : event.getOperatedUsers()) {
            if (isJoin && !callPanelAdapter.getData().contains(member)) {
                callPanelAdapter.getData().add(member);
            } else if (!isJoin) {
                callPanelAdapter.getData().remove(member);
            }
        }
        callPanelAdapter.notifyDataSetChanged();
        updateCallPanelCount(event.isVideo());
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateCallMembersFromMessage(GroupCallNotifyEvent event, MsgBean msgBean, boolean isJoin) {
        // The new-source counterpart of updateCallMembers. It patches a single participant built
        // from the message's sender, with the same fallback to a full query.
        if (!usesNewCallSource)
            return;

        if (!chatId.equals(event.getChat_id())) { // 仅处理当前群的信息
            return;
        }

        if (groupCallEvent == null || mBinding.areaCallPanel.getVisibility() != View.VISIBLE) {
            requestCallInfo();
            return;
        }

        CallMemberDTO mDto = new CallMemberDTO();
        mDto.setUserUid(msgBean.getFromRealUid());
        mDto.setNickname(msgBean.getFromNickName());
        mDto.setAvatar(msgBean.getFromAvatar());

        if (isJoin && !callPanelAdapter.getData().contains(mDto)) {
            callPanelAdapter.getData().add(mDto);
        } else if (!isJoin) {
            callPanelAdapter.getData().remove(mDto);
        }

        callPanelAdapter.notifyDataSetChanged();
        updateCallPanelCount(event.getMode() == 0);  // 0 为视频

    }

    public final void updateEstoppelBar(boolean groupEstoppel, boolean singleEstoppel, long currentPeriodStart, long currentPeriodEnd) {
        // The keyboard is hidden and any countdown is stopped first. Nothing more happens before
        // the group is loaded.
        KeyboardUtils.hideSoftInput(mBinding.chatBottomBar.getInput());

        stopEstoppelTimer();

        if (groupEntity == null) {
            return;
        }

        // A whole-group mute applies only to role 0, and a personal mute never applies to role 2.
        // A personal mute ending at -1 is permanent. A period longer than 1000 ms starts a
        // countdown to its end; anything else hides the bar. For example, role 1 under a group
        // mute with no personal mute sees no bar.
        if (groupEstoppel && groupEntity.getUserGroupRole() == 0) {
            mBinding.chatBottomBar.showBanned(getString(R.string.chat_group_estoppel));
        } else if (groupEntity.getUserGroupRole() != 2 && singleEstoppel && currentPeriodEnd == -1) {
            mBinding.chatBottomBar.showBanned(getString(R.string.chat_group_estoppel_single_forever));
        } else if (groupEntity.getUserGroupRole() != 2 && singleEstoppel && currentPeriodEnd - currentPeriodStart > 1000) {
            mBinding.chatBottomBar.showBanned(getString(R.string.chat_group_estoppel_singling));
            startEstoppelCountdown(currentPeriodEnd);
        } else {
            mBinding.chatBottomBar.hideBanned();
        }
    }

    public final void setMessageInform(boolean messageInform) {
        // Local only; the next group reload replaces it.
        if (groupEntity != null) {
            groupEntity.setMessageInform(messageInform);
        }
    }

    public final void setGroupNameAndTitle(String groupName) {
        // chatName is updated even before the group is loaded; in that case the title is the bare
        // name.
        this.chatName = groupName;
        if (groupEntity != null) {
            groupEntity.setGroupName(groupName);
            String desc = "";
            if ("true".equals(AppSettings.getInstance().getShowGroupPersonNum())) {
                desc = "(" + groupEntity.getMemberCount() + ")";
            } else {
                BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
                // adminOnly is also true when the boot info or config is missing, so with no
                // config a role-0 user sees no count. The global "true" setting bypasses this
                // check.
                boolean adminOnly = !(bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() != 1);
                if (adminOnly) {
                    if (getUserGroupRole() == 2 || getUserGroupRole() == 1) {
                        desc = "(" + groupEntity.getMemberCount() + ")";
                    } else {
                        desc = "";
                    }
                } else {
                    desc = "(" + groupEntity.getMemberCount() + ")";
                }
            }
            nicknameTv.setText(groupName + desc);
            // With no count suffix the plain title is final.
            if (TextUtils.isEmpty(desc)) {
                return;
            }

            String suffix = desc;
            // Posted so it runs after the view is laid out, then passes the name and the count
            // suffix separately to MsgUtils.setEllipsizedText.
            nicknameTv.post(new Runnable() {
                @Override
                public void run() {
                    MsgUtils.setEllipsizedText(nicknameTv, groupName, suffix, 0);
                }
            });
        } else {

            nicknameTv.setText(groupName);

        }
    }
}
