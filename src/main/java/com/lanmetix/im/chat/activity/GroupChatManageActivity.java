/*
 * Runs the group management screen. It reads the group's current settings from the launch intent,
 * shows them on switches, and sends each switch change to the server: most go through AppSession,
 * and join verification goes through an HTTP request. All but the invite switch show a loading
 * dialog while the request runs. Every switch reverts on failure: its listener is detached, the
 * switch is set back, and the listener is re-attached, so the revert sends nothing. The
 * muted-member list is loaded from AppSession into SingleForbidAdapter and reloaded after a
 * removal or after the member picker returns. On back, any switch that differs from its launch
 * value makes the screen finish with RESULT_OK.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.custom.CustomPopup;
import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.SingleForbidAdapter;
import com.lanmetix.im.chat.api.JoinGroupVerifyApi;
import com.lanmetix.im.chat.databinding.ActivityGroupChatManagerBinding;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;

import unnamed.ActivityRouter;
import unnamed.AllForbidStateCallback;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ForbidListCallback;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.MemberForbidCallback;
import unnamed.PopupBuilder;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class GroupChatManageActivity extends BaseActivity<ActivityGroupChatManagerBinding> {

    public String chatId;
    /**
     * These flags are set in initView from the launch extras, and no method in this class
     * reassigns them. So onHandleOnBackPressed compares the switches against the values passed in
     * at launch, not against what the server last accepted.
     */
    public boolean allForbid;
    public boolean privateChat;
    public boolean needVerify;
    public boolean netCall;
    public boolean showHistory;
    public boolean serverMsgNotify;
    public boolean activeEnabled;
    public boolean showQrCode;
    public SingleForbidAdapter forbidAdapter;
    /**
     * UID of the logged-in user, sent together with the chat id in the join-verification request.
     */
    public String userUid;
    /**
     * Role passed in by the caller; it decides which rows are visible and is forwarded to the
     * member picker and the manager screen.
     */
    public int groupRole;

    /**
     * Starts the screen for result with request code 107. The extra keys written here must match
     * the ones read in initView. The caller gets RESULT_OK when at least one switch differs from
     * these arguments as the user leaves.
     */
    public static void launch(Activity launcher, String chatId, int groupRole, boolean allForbid,
                              boolean privateChat, boolean needVerify, boolean netCall, boolean serverMsgNotify,
                              boolean showHistory, boolean showQrCode, boolean activeEnabled) {
        Intent intent = new Intent(launcher, GroupChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("isAllForbid", allForbid);
        intent.putExtra("isPrivateChat", privateChat);
        intent.putExtra("isNeedVerify", needVerify);
        intent.putExtra("isNetCall", netCall);
        intent.putExtra("isServerMsgNotify", serverMsgNotify);
        intent.putExtra("isShowHistory", showHistory);
        intent.putExtra("isShowQrCode", showQrCode);
        intent.putExtra("isActiveEnabled", activeEnabled);
        launcher.startActivityForResult(intent, 107);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        setTitle(getString(R.string.group_manager_title));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        allForbid = getIntent().getBooleanExtra("isAllForbid", false);
        privateChat = getIntent().getBooleanExtra("isPrivateChat", false);
        needVerify = getIntent().getBooleanExtra("isNeedVerify", false);
        netCall = getIntent().getBooleanExtra("isNetCall", false);
        showHistory = getIntent().getBooleanExtra("isShowHistory", false);
        // Server notifications and group activity default to on when their extra is missing; every
        // other flag defaults to off.
        serverMsgNotify = getIntent().getBooleanExtra("isServerMsgNotify", true);
        activeEnabled = getIntent().getBooleanExtra("isActiveEnabled", true);
        showQrCode = getIntent().getBooleanExtra("isShowQrCode", false);
        // Role value 2 shows the quit button and the manager row; any other role hides both.
        if (groupRole == 2) {
            mBinding.groupQuitTv.setVisibility(View.VISIBLE);
            mBinding.groupChatManagerLayout.setVisibility(View.VISIBLE);
        }else {
            mBinding.groupQuitTv.setVisibility(View.GONE);
            mBinding.groupChatManagerLayout.setVisibility(View.GONE);
        }
        // The apply-list button is visible only while join verification is on; updateInviteVerify
        // keeps it in step after each successful change.
        mBinding.btInviteApplyList.setVisibility(needVerify ? View.VISIBLE : View.GONE);
        mBinding.sbInviteConfirm.setChecked(needVerify);
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        // Tapping remove on a list item calls onRemoveForbidClick, which sends the unmute request
        // for that member.
        forbidAdapter = new SingleForbidAdapter(this, R.layout.item_single_forbid, this::onRemoveForbidClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.singleForbidRv.setLayoutManager(layoutManager);
        mBinding.singleForbidRv.setAdapter(forbidAdapter);
        // The list starts hidden; refreshForbidList shows it once the server returns at least one
        // muted member.
        mBinding.groupForbidRv.setVisibility(View.GONE);
        mBinding.groupChatManagerAllShut.setChecked(allForbid);
        mBinding.sbPrivateChat.setChecked(privateChat);
        mBinding.sbNetCall.setChecked(netCall);
        mBinding.sbNewMemberSeeHis.setChecked(showHistory);
        mBinding.sbServerMsgNotify.setChecked(serverMsgNotify);
        // The QR switch shows the inverse of showQrCode, so showQrCode false starts it checked.
        // onHandleOnBackPressed compares this switch with != for the same reason.
        mBinding.sbShowQrCode.setChecked(!showQrCode);
        mBinding.sbServerGroupActive.setChecked(activeEnabled);
        // Both loads are asynchronous. refreshAllShutState may later overwrite the all-mute switch
        // set just above with the server's current state.
        refreshAllShutState();
        refreshForbidList();
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // True only when boot info and its config both exist and the calls flag is not 1. For
        // example, flag 0 hides the call row, while flag 1 or a missing config leaves it visible.
        boolean audioAndVideoCallsStatus = bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() != 1;
        mBinding.groupChatManagerNetCall.setVisibility(audioAndVideoCallsStatus ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.btInviteApplyList, this::onApplyListClick);
        click(mBinding.groupChatManagerSingleShut, this::onContactClick);
        click(mBinding.groupChatManagerLayout, this::onManagerClick);
        click(mBinding.groupRobotLayout, this::onRobotClick);
        click(mBinding.groupQuitTv, this::onQuitClick);
        setupAllShutListener();
        setupPrivateChatListener();
        setupInviteListener();
        setupNetCallListener();
        setupServerMsgNotifyListener();
        setupNewMemberSeeHistoryListener();
        setupShowQrListener();
        setupServerActiveListener();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // True when every switch still matches its launch value. Example: the screen is launched
        // with netCall false, and the user turns net call on and the server accepts. The switch is
        // now checked, so this is false, and the screen sets RESULT_OK, finishes and reports the
        // back press as handled. Turning a switch on and off again counts as no change.
        boolean allNoChanged = mBinding.groupChatManagerAllShut.isChecked() == allForbid &&
                mBinding.sbPrivateChat.isChecked() == privateChat &&
                mBinding.sbInviteConfirm.isChecked() == needVerify &&
                mBinding.sbNetCall.isChecked() == netCall &&
                mBinding.sbNewMemberSeeHis.isChecked() == showHistory &&
                mBinding.sbServerMsgNotify.isChecked() == serverMsgNotify &&
                mBinding.sbServerGroupActive.isChecked() == activeEnabled &&
                mBinding.sbShowQrCode.isChecked() != showQrCode;
        if (!allNoChanged) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        // With no change, returning false leaves the back press unconsumed.
        return false;
    }

    private void onRemoveForbidClick(GroupEntity.GroupMemberForbidDTO data) {
        removeForbidMember(data);
    }

    /**
     * Sends the switch's new state to setShowQrCode. The callback keeps isChecked so it can put
     * the switch back if the server refuses; the next two handlers work the same way for their own
     * settings.
     */
    private void onShowQrCodeChecked(SwitchButton button, boolean isChecked) {
        showLoadingDialog("");
        AppSession.getInstance().setShowQrCode(chatId, isChecked, new ShowQrCodeCallback(this, isChecked));
    }

    private void onNewMemberSeeHistoryChecked(SwitchButton button, boolean isChecked) {
        showLoadingDialog("");
        AppSession.getInstance().setNewMemberSeeHistory(chatId, isChecked, new NewMemberSeeHistoryCallback(this, isChecked));
    }

    private void onServerGroupActiveChecked(SwitchButton button, boolean isChecked) {
        showLoadingDialog("");
        AppSession.getInstance().setGroupActiveEnabled(chatId, isChecked, new ServerGroupActiveCallback(this, isChecked));
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onApplyListClick(View view) {
        GroupApplyListActivity.launchForGroup(this, chatId);
    }

    private void onContactClick(View view) {
        // alreadySelectIds passes the UIDs currently in the muted list to the picker. A RESULT_OK
        // for request 103 reloads the list in onActivityResult.
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 3);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("alreadySelectIds", collectSelectedIds());
        startActivityForResult(intent, 103);
    }

    private void onManagerClick(View view) {
        GroupSetManagerActivity.start(this, chatId, groupRole);
    }

    private void onRobotClick(View view) {
        GroupRobotListActivity.start(this, chatId);
    }

    private void onQuitClick(View view) {
        // The popup cannot be dismissed by tapping outside it. quitGroup runs only from its
        // confirm listener, and QuitGroupCallback then removes the group locally and opens the
        // main screen on success.
        CustomPopup customPopup = new CustomPopup(this, getResources().getString(R.string.group_manager_quit_pop_title),
                getResources().getString(R.string.group_manager_quit_pop_message));
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(customPopup).show();
        customPopup.setOnConfirmClickListener(this::quitGroup);
    }

    private void quitGroup() {
        AppSession.getInstance().quitGroup(chatId, new QuitGroupCallback(this));
    }

    /**
     * Each change sends setAllForbid with the new state. On failure the listener is removed before
     * the switch is reverted and then re-attached. Without that step, setChecked(!isChecked) would
     * fire this listener and send the opposite request.
     */
    public final void setupAllShutListener() {
        mBinding.groupChatManagerAllShut.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, final boolean isChecked) {
                showLoadingDialog("");
                AppSession.getInstance().setAllForbid(chatId, isChecked, new ResultCallback() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        GroupChatManageActivity.this.hideDialog();
                        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
                        GroupChatManageActivity.this.clearAllShutListener();
                        mBinding.groupChatManagerAllShut.setChecked(!isChecked);
                        GroupChatManageActivity.this.setupAllShutListener();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils2.showResource(R.string.set_success);
                        GroupChatManageActivity.this.hideDialog();
                    }
                });
            }
        });
    }

    /**
     * Same request-and-revert pattern as setupAllShutListener, applied to the private-chat
     * setting.
     */
    public final void setupPrivateChatListener() {
        mBinding.sbPrivateChat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, final boolean isChecked) {
                showLoadingDialog("");
                AppSession.getInstance().setPrivateChat(chatId, isChecked, new ResultCallback() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        GroupChatManageActivity.this.hideDialog();
                        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
                        GroupChatManageActivity.this.clearPrivateChatListener();
                        mBinding.sbPrivateChat.setChecked(!isChecked);
                        GroupChatManageActivity.this.setupPrivateChatListener();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils2.showResource(R.string.set_success);
                        GroupChatManageActivity.this.hideDialog();
                    }
                });
            }
        });
    }

    /**
     * Delegates to updateInviteVerify, which shows no loading dialog and reverts this switch
     * itself on failure.
     */
    public final void setupInviteListener() {
        mBinding.sbInviteConfirm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, final boolean isChecked) {
                updateInviteVerify(isChecked);
            }
        });
    }

    /**
     * Same request-and-revert pattern, applied to network calls.
     */
    public final void setupNetCallListener() {
        mBinding.sbNetCall.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, final boolean isChecked) {
                showLoadingDialog("");
                AppSession.getInstance().setNetCall(chatId, isChecked, new ResultCallback() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        GroupChatManageActivity.this.hideDialog();
                        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
                        GroupChatManageActivity.this.clearNetCallListener();
                        mBinding.sbNetCall.setChecked(!isChecked);
                        GroupChatManageActivity.this.setupNetCallListener();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils2.showResource(R.string.set_success);
                        GroupChatManageActivity.this.hideDialog();
                    }
                });
            }
        });
    }

    /**
     * Failure handling for this switch and the next two lives in ShowQrCodeCallback,
     * NewMemberSeeHistoryCallback and ServerGroupActiveCallback. Each of them wraps its revert in
     * the matching clear and setup calls.
     */
    public final void setupShowQrListener() {
        mBinding.sbShowQrCode.setOnCheckedChangeListener(this::onShowQrCodeChecked);
    }

    public final void setupNewMemberSeeHistoryListener() {
        mBinding.sbNewMemberSeeHis.setOnCheckedChangeListener(this::onNewMemberSeeHistoryChecked);

    }

    /**
     * Same request-and-revert pattern, applied to server message notifications.
     */
    public final void setupServerMsgNotifyListener() {
        mBinding.sbServerMsgNotify.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, final boolean isChecked) {
                showLoadingDialog("");
                AppSession.getInstance().setServerMsgNotify(chatId, isChecked, new ResultCallback() {
                    @Override
                    public void onFail(int errorCode, String message) {
                        GroupChatManageActivity.this.hideDialog();
                        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
                        GroupChatManageActivity.this.clearServerMsgListener();
                        mBinding.sbServerMsgNotify.setChecked(!isChecked);
                        GroupChatManageActivity.this.setupServerMsgNotifyListener();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils2.showResource(R.string.set_success);
                        GroupChatManageActivity.this.hideDialog();
                    }
                });
            }
        });
    }

    public final void setupServerActiveListener() {
        mBinding.sbServerGroupActive.setOnCheckedChangeListener(this::onServerGroupActiveChecked);
    }

    /**
     * The clear methods detach a switch's listener so that a programmatic setChecked sends no
     * request. Every caller re-attaches the listener afterwards; for the all-mute switch this
     * happens once after a 500 ms delay.
     */
    public final void clearAllShutListener() {
        mBinding.groupChatManagerAllShut.setOnCheckedChangeListener(null);
    }

    public final void clearPrivateChatListener() {
        mBinding.sbPrivateChat.setOnCheckedChangeListener(null);
    }

    public final void clearInviteListener() {
        mBinding.sbInviteConfirm.setOnCheckedChangeListener(null);
    }

    public final void clearNetCallListener() {
        mBinding.sbNetCall.setOnCheckedChangeListener(null);
    }

    public final void clearNewMemberListener() {
        mBinding.sbNewMemberSeeHis.setOnCheckedChangeListener(null);
    }

    public final void clearServerMsgListener() {
        mBinding.sbServerMsgNotify.setOnCheckedChangeListener(null);
    }

    public final void clearServerActiveListener() {
        mBinding.sbServerGroupActive.setOnCheckedChangeListener(null);
    }

    public final void clearShowQrListener() {
        mBinding.sbShowQrCode.setOnCheckedChangeListener(null);
    }

    /**
     * Ignores a null entry or one without a UID. Otherwise it sends a one-element removal list to
     * updateMemberForbid. The list is reloaded only on success, so a failure leaves the row in
     * place and shows an error toast.
     */
    public final void removeForbidMember(GroupEntity.GroupMemberForbidDTO entity) {
        if (entity == null || TextUtils.isEmpty(entity.getForbidUserUid())) {
            return;
        }
        ArrayList<String> removeList = new ArrayList<>();
        removeList.add(entity.getForbidUserUid());
        showLoadingDialog("");
        AppSession.getInstance().updateMemberForbid(chatId, 0, 0, removeList, new MemberForbidCallback() {
            @Override
            public void onFail(int errorCode, String message) {
                GroupChatManageActivity.this.hideDialog();
                ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
            }

            @Override
            public void onSuccess() {
                refreshForbidList();
                GroupChatManageActivity.this.hideDialog();
            }
        });
    }

    /**
     * Sends the new verification flag for this chat and user over HTTP. Success requires the
     * response data to be true. A null or false value goes through onFail instead, which shows
     * set_fail and flips the switch back with its listener detached. The apply-list button changes
     * only after a success.
     */
    public final void updateInviteVerify(boolean isChecked) {
        HttpRequests.request(this, new JoinGroupVerifyApi().setChatId(chatId)
                        .setUserUid(userUid)
                        .setNeedVerify(isChecked),
                new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                        ToastUtils2.showResource(R.string.set_fail);
                        clearInviteListener();
                        mBinding.sbInviteConfirm.setChecked(!isChecked);
                        setupInviteListener();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData() != null && data.getData()) {
                            mBinding.btInviteApplyList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            ToastUtils2.showResource(R.string.set_success);
                        } else {
                            onFail(new IllegalArgumentException(GroupChatManageActivity.this.getString(R.string.set_fail)));
                        }
                    }
                });
    }

    /**
     * Returns the muted members' UIDs in adapter order, or an empty list when the adapter or its
     * data is not yet available.
     */
    public final ArrayList<String> collectSelectedIds() {
        ArrayList<String> selectIds = new ArrayList<>();
        if (forbidAdapter != null && forbidAdapter.getData() != null) {
            for (GroupEntity.GroupMemberForbidDTO entity : forbidAdapter.getData()) {
                selectIds.add(entity.getForbidUserUid());
            }
        }
        return selectIds;
    }


    /**
     * Replaces the whole adapter list with the server result. A non-empty result shows the list
     * and gives the single-mute row a plain white background. An empty result hides the list and
     * switches the row to the other background. A failure leaves the list and the row as they
     * were.
     */
    public final void refreshForbidList() {
        AppSession.getInstance().getMemberForbidList(chatId, new ForbidListCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResult(ArrayList<GroupEntity.GroupMemberForbidDTO> addData) {
                if (addData.size() > 0) {
                    mBinding.groupForbidRv.setVisibility(View.VISIBLE);
                    mBinding.groupChatManagerSingleShut.setBackgroundResource(R.drawable.selector_rectangle_white);
                } else {
                    mBinding.groupForbidRv.setVisibility(View.GONE);
                    mBinding.groupChatManagerSingleShut.setBackgroundResource(R.drawable.selector_bottom_round_corner_12_white);
                }
                forbidAdapter.setList(addData);
                forbidAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }

    /**
     * Puts the server's current all-mute state on the switch while its listener is detached. The
     * listener is re-attached 500 ms later, so a toggle made inside that window sends no request.
     * The scheduled-mute arguments and the start and end times are not used here.
     */
    public final void refreshAllShutState() {
        AppSession.getInstance().getAllForbidState(chatId, new AllForbidStateCallback() {
            @Override
            public void onResult(boolean isGlobalEnabled, boolean isScheduledMute, long startTime, long endTime) {
                GroupChatManageActivity.this.clearAllShutListener();
                mBinding.groupChatManagerAllShut.setChecked(isGlobalEnabled);
                // 延迟重新绑定监听，避免 setChecked 触发设置请求
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GroupChatManageActivity.this.setupAllShutListener();
                    }
                }, 500);

            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
            }
        });
    }

    /**
     * Only a RESULT_OK from the member picker (request 103) reloads the muted list; other results
     * are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            refreshForbidList();
        }
    }
}
