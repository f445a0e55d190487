/*
 * Shows and edits one group's settings, keyed by the chatId extra that createIntent packs together
 * with the group name and avatar. initView fills the header from those extras and calls
 * loadGroupData, whose callbacks store the fetched GroupEntity and call refreshGroupView to redraw
 * the count, switches, notice, member row and role-gated controls. The click handlers read that
 * shared groupEntity at tap time, fall back to defaults while it is still null, and launch other
 * screens with its flags. The pin and mute switches push each change to AppSession and roll the
 * switch back if the call fails. finish returns RESULT_OK with whether history was cleared.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.activity.QrCodeActivity;
import com.lanmetix.base.activity.complain.ComplainActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.custom.CustomPopup;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupSettingMemberAdapter;
import com.lanmetix.im.chat.api.RobotCountApi;
import com.lanmetix.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;

import unnamed.ActivityRouter;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ConversationNotifier;
import unnamed.ConversationRepository;
import unnamed.GroupChangeListener;
import unnamed.GroupInfoCallback;
import unnamed.GroupNoticeFormatter;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.EventBus;
import unnamed.PopupBuilder;
import unnamed.ResponseHandler;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {
    public String chatId;
    public String groupName;
    public String avatar;
    /**
     * Written by ClearHistoryCallback and returned as isClearHistory in finish; the latest clear
     * attempt wins, so a failure after an earlier success resets it to false.
     */
    public boolean clearedHistory;
    /**
     * Null until the first group fetch delivers; the session-wide group change listener also
     * replaces it without redrawing, so handlers can see newer data than the screen shows.
     */
    public GroupEntity groupEntity;
    /**
     * Rebuilt on every refreshGroupView call rather than updated in place.
     */
    public GroupSettingMemberAdapter memberAdapter;

    /**
     * The extra keys must match the ones read back in initView, and for chatId also in
     * onNewIntent.
     */
    public static Intent createIntent(Context context, String chatId, String groupName, String avatar) {
        Intent intent = new Intent(context, GroupChatSettingActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("avatar", avatar);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_chat_manage_setting_title));
        // Extras may be null when the activity is started without createIntent; the header then
        // stays blank until refreshGroupView fills it from groupEntity.
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        avatar = getIntent().getStringExtra("avatar");

        mBinding.groupInfoLayout.groupSettingNameTv.setText(groupName);
        ImageLoader.getInstance()
                .load(avatar)
                .circle(true)
                .placeholder(R.mipmap.default_avatar)
                .into(mBinding.groupInfoLayout.groupSettingAvatar);
        // Horizontal layout with scrolling disabled, so the user cannot scroll the member row
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.groupInfoLayout.chatGroupInfoRv.setLayoutManager(layoutManager);
        // Only the exact string "false" hides the clear-history entry; null or any other value
        // keeps it visible. refreshDeleteHistoryVisibility repeats this check.
        mBinding.groupDeleteHistoryTv.setVisibility("false".equals(AppSettings.getInstance().getDeleteMessage()) ? View.GONE : View.VISIBLE);
        // Any updateChatUpFile event rechecks the setting; the value the event carries is ignored.
        EventBus.getInstance().with("updateChatUpFile").observe(this, this::refreshDeleteHistoryVisibility);
        // A notice update reloads the whole group rather than only the notice text.
        EventBus.getInstance().withType("updateGroupNotice", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadGroupData();
            }
        });
        loadGroupData();
        // This listener only swaps the stored entity and does not redraw; onDestroy clears it so
        // the session stops calling into this activity.
        AppSession.getInstance().setGroupChangeListener(new GroupChangeListener() {
            @Override
            public void onGroupChanged(GroupEntity groupEntity) {
                GroupChatSettingActivity.this.groupEntity = groupEntity;
            }
        });
    }

    private void refreshDeleteHistoryVisibility(Object value) {
        mBinding.groupDeleteHistoryTv.setVisibility("false".equals(AppSettings.getInstance().getDeleteMessage()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void finish() {
        // Every exit through finish, including the back arrow, returns RESULT_OK, so the caller
        // has to read isClearHistory to learn the outcome.
        Intent intent = new Intent();
        intent.putExtra("isClearHistory", clearedHistory);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads only when the new intent asks for a refresh and names this same group;
        // TextUtils.equals treats two null ids as equal.
        if (intent.getBooleanExtra("isNeedRefresh", false)) {
            String refreshGroupId = intent.getStringExtra("chatId");
            if (TextUtils.equals(refreshGroupId, chatId)) {
                loadGroupData();
            }
        }
    }

    @Override
    public void onEvent() {
        // Handlers are method references that read fields when tapped, so later fetches take
        // effect without binding them again.
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout, this::onNoticeClick);
        click(mBinding.groupInfoLayout.groupNameLayout, this::onGroupInfoClick);
        click(mBinding.groupInfoQrCodeLayout, this::onQrCodeClick);
        click(mBinding.groupInfoLayout.groupMemberLayout, this::onMemberClick);
        click(mBinding.groupSettingSearchHistory, this::onSearchHistoryClick);
        click(mBinding.groupChatManagerNickLayout, this::onNickClick);
        click(mBinding.groupChatManagerLayout, this::onManageClick);
        click(mBinding.groupDeleteHistoryTv, this::showClearHistoryPopup);
        click(mBinding.groupComplaintTv, this::onComplaintClick);
        click(mBinding.groupQuitTv, this::onQuitClick);
        click(mBinding.groupRobotLayout, this::onRobotClick);
        // The switch listeners are attached here once; refreshGroupView later detaches and
        // reattaches them around its own setChecked calls.
        bindUpSwitchListener();
        bindNoPromptSwitchListener();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showClearHistoryPopup(View view) {
        CustomPopup customPopup = new CustomPopup(this,
                getResources().getString(R.string.chat_manage_delete_history),
                getResources().getString(R.string.chat_manage_delete_history_message));
        new PopupBuilder.Builder(this)
                .setDismissOnOutside(false)
                .custom(customPopup)
                .show();
        // clearChatHistory runs only on confirm; taps outside the popup do not dismiss it.
        customPopup.setOnConfirmClickListener(this::clearChatHistory);
    }

    private void onComplaintClick(View v) {
        ComplainActivity.start(this, chatId, "1");
    }

    private void onQuitClick(View v) {
        // Role 2 gets the three-text popup whose confirm opens member selection; every other role,
        // and a group not yet loaded, gets the plain quit confirmation.
        if (groupEntity != null && groupEntity.getUserGroupRole() == 2) {
            showQuitOwnerPopup();
        } else {
            showQuitMemberPopup();
        }
    }

    public final void showQuitMemberPopup() {
        CustomPopup customPopup = new CustomPopup(this,
                getResources().getString(R.string.group_manager_quit_chat),
                getResources().getString(R.string.group_setting_quit_pop_message_member));
        new PopupBuilder.Builder(this)
                .setDismissOnOutside(false)
                .custom(customPopup)
                .show();
        customPopup.setOnConfirmClickListener(this::quitGroup);
    }

    public final void showQuitOwnerPopup() {
        CustomRightBluePopup customRightBluePopup = new CustomRightBluePopup(this,
                getResources().getString(R.string.group_setting_quit_pop_message_master_confirm),
                getResources().getString(R.string.group_setting_quit_pop_message_master_title),
                getResources().getString(R.string.group_setting_quit_pop_message_master_content));
        new PopupBuilder.Builder(this)
                .setDismissOnOutside(false)
                .custom(customRightBluePopup)
                .show();
        // Confirming here does not call quitGroup; it opens the group contact screen with
        // operateType 1.
        customRightBluePopup.setOnConfirmClickListener(this::openContactSelect);
    }

    private void onRobotClick(View view) {
        GroupRobotListActivity.start(this, chatId);
    }

    private void onNoticeClick(View view) {
        // The role falls back to 0 while the group is not loaded.
        int mGroupRole = groupEntity == null ? 0 : groupEntity.getUserGroupRole();
        GroupNoticeListActivity.start(this, chatId, mGroupRole);
    }

    private void onGroupInfoClick(View view) {
        // Prefers the fetched entity's avatar and name over the launch extras, which may be
        // outdated or null.
        String avatar = this.avatar;
        String groupName = this.groupName;
        if (groupEntity != null) {
            avatar = groupEntity.getGroupAvatar();
            groupName = groupEntity.getGroupName();
        }
        GroupInfoActivity.launch(this, chatId, groupName, avatar);
    }

    private void onQrCodeClick(View view) {
        QrCodeActivity.start(this, chatId, groupName, avatar);
    }

    private void onMemberClick(View view) {
        // Taps are ignored until the group loads. The member list then opens when the
        // group-security setting is exactly "true", the group is not private, or the role is
        // non-zero; a role-0 member of a private group gets no response.
        if (groupEntity == null) return;
        if ("true".equals(AppSettings.getInstance().getGroupSecurity())
                || !groupEntity.isPrivateChat()
                || groupEntity.getUserGroupRole() != 0) {
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.GroupContactActivity");
            intent.putExtra("mChatId", chatId);
            intent.putExtra("isHideContactDetail", false);
            intent.putExtra("isOpenActive", groupEntity.isActiveEnabled());
            startActivity(intent);
        }
    }

    private void onSearchHistoryClick(View view) {
        // The last flag defaults to true while groupEntity is null and otherwise mirrors
        // getCloseSearchUser.
        ChatHistoryActivity.start(this, chatId, avatar,
                true,
                false,
                groupEntity == null || groupEntity.getCloseSearchUser()
        );
    }

    private void onNickClick(View view) {
        // An empty nickname is passed before the group loads.
        String mNickName = groupEntity != null ? groupEntity.getNicknameInGroup() : "";
        GroupNickActivity.launch(this, chatId, mNickName, false);
    }

    private void onManageClick(View view) {
        // While groupEntity is null every flag becomes false and the role 0, so the manage screen
        // can open before loading finishes.
        boolean isNoPromt = groupEntity != null && groupEntity.isMsgNoPromt();
        GroupChatManageActivity.launch(this,
                chatId,
                groupEntity == null ? 0 : groupEntity.getUserGroupRole(),
                isNoPromt,
                (groupEntity != null && groupEntity.isPrivateChat()),
                (groupEntity != null && groupEntity.isNeedVerify()),
                (groupEntity != null && groupEntity.isNetCall()),
                (groupEntity != null && groupEntity.isMessageInform()),
                (groupEntity != null && groupEntity.getIsShowHistory()),
                (groupEntity != null && groupEntity.isShowQrCode()),
                (groupEntity != null && groupEntity.isActiveEnabled())
        );
    }

    private void clearChatHistory() {
        // ClearHistoryCallback shows the result toast and records it in clearedHistory.
        AppSession.getInstance().clearHistory(chatId, 1, new ClearHistoryCallback(this));
    }

    private void quitGroup() {
        AppSession.getInstance().quitGroup(this.chatId, new QuitGroupCallback(this));
    }

    private void openContactSelect() {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", this.chatId);
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 102 and 107 returning RESULT_OK trigger a reload; other codes and
        // cancelled results leave the screen unchanged.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == 102 || requestCode == 107)) {
            loadGroupData();
        }
    }

    /**
     * Runs after every group fetch, success or failure. With no entity it only disables the name
     * row and hides the manager controls; the count, switches and member row keep whatever they
     * already showed.
     */
    public final void refreshGroupView() {
        if (groupEntity != null) {
            TextView textView = this.mBinding.groupInfoLayout.chatGroupCount;
            Resources resources = getResources();
            int resId = R.string.group_count;
            // Provisional text: the visibility rules further down set chatGroupCount again, so
            // this value is always overwritten.
            textView.setText(resources.getString(resId, groupEntity.getMemberCount() + ""));
            // Listeners come off first so the setChecked calls below mirror server state without
            // firing setTop or setNoPrompt back at the server.
            clearNoPromptListener();
            clearUpSwitchListener();
            mBinding.groupSettingUpSwitch.setChecked(groupEntity.getMsgTop());
            // The listeners stay detached for 500 ms from here; a user toggle in that window moves
            // the switch but sends nothing to the server.
            mBinding.groupChatManagerNoPromt.setChecked(groupEntity.getMsgNoPromt());
            // Re-attach the switch listeners only after the programmatic state change above
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindNoPromptSwitchListener();
                    bindUpSwitchListener();
                }
            }, 500);
            mBinding.groupInfoLayout.groupSettingNameTv.setText(groupEntity.getGroupName());
            mBinding.groupNickName.setText(groupEntity.getNicknameInGroup());
            ImageLoader.getInstance()
                    .load(groupEntity.getGroupAvatar())
                    .circle(true)
                    .placeholder(R.mipmap.default_avatar)
                    .into(this.mBinding.groupInfoLayout.groupSettingAvatar);
            // A missing notice, or one with empty content, shows the group_notice_null text
            // instead of the formatted notice.
            if (groupEntity.getGroupNotice() != null && !TextUtils.isEmpty(groupEntity.getGroupNotice().getContent())) {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(GroupNoticeFormatter.format(groupEntity.getGroupNotice()));
            } else {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(getString(R.string.group_notice_null));
            }
            // Roles 1 and 2 count as managers throughout this method: they get the arrow, a
            // tappable name row and the manage entry, while any other role, 0 included, loses all
            // three.
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(
                    groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);
            this.mBinding.groupInfoLayout.groupNameLayout.setEnabled(
                    groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2);
            this.mBinding.groupChatManagerLayout.setVisibility(
                    groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);
            boolean isManager = groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2;
            // A null member list becomes an empty one, so the adapter always receives a list.
            memberAdapter = groupEntity.getGroupMemberList() == null ?
                    new GroupSettingMemberAdapter(new ArrayList<>(), isManager) :
                    new GroupSettingMemberAdapter(groupEntity.getGroupMemberList(), isManager);
            mBinding.groupInfoLayout.chatGroupInfoRv.setAdapter(memberAdapter);
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            // Missing boot or config info is treated the same as the admin-only count setting.
            boolean hidePersonCount = bootInfo == null || bootInfo.getConfigInfo() == null
                    || bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() == 1;
            String person = "";
            // Three outcomes for the count label: if the person-num setting is exactly "true", 12
            // members read "(12)"; otherwise managers, or anyone when the config allows it, get
            // the formatted group_count string; everyone else sees an empty label.
            if ("true".equals(AppSettings.getInstance().getShowGroupPersonNum())) {
                person = "(" + groupEntity.getMemberCount() + ")";
            } else if (!hidePersonCount || groupEntity.getUserGroupRole() == 2
                    || groupEntity.getUserGroupRole() == 1) {
                person = getResources().getString(resId, groupEntity.getMemberCount() + "");
            }
            mBinding.groupInfoLayout.chatGroupCount.setText(person);
            // These handlers read groupEntity when tapped, so they use the latest entity rather
            // than the one this adapter was built from.
            memberAdapter.setOnMemberActionListener(new GroupSettingMemberAdapter.OnMemberActionListener() {
                @Override
                public void onAddClick() {
                    // True only for a non-manager in a group that requires verification; false for
                    // managers or a null entity.
                    boolean needConfirm = groupEntity != null
                            && groupEntity.isNeedVerify()
                            && groupEntity.getUserGroupRole() != 2
                            && groupEntity.getUserGroupRole() != 1;
                    Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactInviteNewActivity");
                    intent.putExtra("mChatId", chatId);
                    intent.putExtra("needVerify", needConfirm);
                    intent.putExtra("isGroupAdd", true);
                    intent.putExtra("isGroupChat", true);
                    startActivity(intent);
                }

                @Override
                public void onRemoveClick() {
                    Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactRemoveActivity");
                    intent.putExtra("mChatId", chatId);
                    intent.putExtra("isGroupChat", true);
                    intent.putExtra("mGroupRole", groupEntity == null ? 0 : groupEntity.getUserGroupRole());
                    startActivity(intent);
                }
            });
            // The QR row and its divider line are shown or hidden together.
            if (groupEntity.isShowQrCode()) {
                visible(mBinding.groupInfoQrCodeLayout);
                visible(mBinding.viewLine);
            } else {
                gone(mBinding.groupInfoQrCodeLayout);
                gone(mBinding.viewLine);
            }
        } else {
            this.mBinding.groupInfoLayout.groupNameLayout.setEnabled(false);
            this.mBinding.groupChatManagerLayout.setVisibility(View.GONE);
            this.mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(View.GONE);
        }
    }

    public final void clearNoPromptListener() {
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(null);
    }

    /**
     * Each call installs a fresh listener that forwards the new checked state to updateNoPrompt.
     */
    public final void bindNoPromptSwitchListener() {
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                GroupChatSettingActivity.this.updateNoPrompt(isChecked);
            }
        });
    }

    /**
     * The switch has already moved when this runs; the loading dialog stays up until one of the
     * callbacks closes it.
     */
    public final void updateNoPrompt(final boolean isChecked) {
        showLoadingDialog("");
        AppSession.getInstance().setNoPrompt(this.chatId, isChecked, new ResultCallback() {
            @Override
            public void onFail(int errCode, String message) {
                hideDialog();
                ToastUtils2.show(BusinessCodeMessages.getInstance()
                        .getFormattedMessage(errCode, message));
                // Detach, revert, reattach: reverting with the listener attached would call
                // updateNoPrompt again with the old state and send a second request.
                clearNoPromptListener();
                mBinding.groupChatManagerNoPromt.setChecked(!isChecked);
                bindNoPromptSwitchListener();
            }

            @Override
            public void onSuccess() {
                hideDialog();
            }
        });
    }

    public final void clearUpSwitchListener() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindUpSwitchListener() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateGroupTop(isChecked);
            }
        });
    }

    /**
     * The same optimistic pattern as updateNoPrompt, applied to the pin switch.
     */
    public final void updateGroupTop(final boolean isChecked) {
        showLoadingDialog("");
        AppSession.getInstance().setTop(this.chatId, isChecked, new ResultCallback() {
            @Override
            public void onFail(int errCode, String message) {
                hideDialog();
                ToastUtils2.show(BusinessCodeMessages.getInstance()
                        .getFormattedMessage(errCode, message));
                // The same detach-revert-reattach order as in updateNoPrompt, so the rollback does
                // not start another setTop call.
                clearUpSwitchListener();
                mBinding.groupSettingUpSwitch.setChecked(!isChecked);
                bindUpSwitchListener();
            }

            @Override
            public void onSuccess() {
                hideDialog();
                // On success the locally stored conversation for this chat is announced as
                // changed; if none is stored, nothing is notified.
                ConversationEntity entity = ConversationRepository.getInstance()
                        .getConversationByPeer(chatId);
                if (entity != null) {
                    ConversationNotifier.notifyChanged(entity);
                }
            }
        });
    }

    /**
     * Starts two independent requests, the group fetch and the robot count; they can finish in
     * either order and update different views.
     */
    public final void loadGroupData() {
        AppSession.getInstance().getGroupInfo(this.chatId, new GroupInfoCallback() {
            @Override
            public void onGroupResult(GroupEntity groupEntity, int i) {
                onGroupLoaded(groupEntity);
            }

            @Override
            public void onGroupChanged(GroupEntity groupEntity) {
                onGroupLoaded(groupEntity);
            }

            @Override
            public void onGroupLoaded(GroupEntity groupEntity) {
                GroupChatSettingActivity.this.groupEntity = groupEntity;
                GroupChatSettingActivity.this.refreshGroupView();
            }

            @Override
            public void onFail(int errCode, String errDesc) {
                // Redraws with whatever entity is stored, which on a failed first load is null and
                // takes the disabled branch, then toasts the formatted error.
                refreshGroupView();
                ToastUtils2.show(
                        BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errDesc)
                );
            }
        });
        HttpRequests.request(this, new RobotCountApi().setChatId(chatId), new HttpCallback<HttpData<String>>(new ResponseHandler<>()) {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSucceed(HttpData<String> result) {
                // A null or empty response leaves the robot count text unchanged.
                if (!TextUtils.isEmpty(result.getData())) {
                    mBinding.robotNumTv.setText(getString(R.string.group_robot_num_template, TextUtils.isEmpty(result.getData()) ? "0" : result.getData()));
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setGroupChangeListener in initView so the session no longer writes into this
        // activity's groupEntity after it is destroyed.
        AppSession.getInstance().clearGroupChangeListener();
    }
}
