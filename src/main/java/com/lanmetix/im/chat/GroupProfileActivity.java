/*
 * Shows a group reached through a scanned code and lets the user ask to join it. initView reads
 * the serialized group data from the intent and builds the name line and the button in code.
 * onEvent wires the button to joinGroup, which sends the request. On success the screen either
 * shows a waiting toast or opens the group chat, and then finishes.
 */
package com.lanmetix.im.chat;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.JoinGroupApi;
import com.lanmetix.base.http.api.QrCodeResolverApi;
import com.lanmetix.base.http.api.UserInfoApi;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * A group the user is not in, from its QR code (ScanActivity's groupInfo): its name and member
 * count, and a button that asks to join it (JoinGroupApi, the sharer as the inviter). A group
 * that needs verification takes the request to its owner and managers; any other group opens
 * its chat.
 */
public class GroupProfileActivity extends BaseActivity<ViewBinding> {

    public QrCodeResolverApi.GroupData groupData;
    public Button joinButton;

    @Override
    public void initView() {
        // The intent must carry "groupInfo"; every later step reads groupData and its group info.
        groupData = (QrCodeResolverApi.GroupData) getIntent().getSerializableExtra("groupInfo");
        QrCodeResolverApi.GroupData.GroupInfoBean group = groupData.getGroupInfo();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(this);
        // The member count is formatted by the group_count string and appended directly after the
        // group name.
        name.setText(group.getgName() + getString(R.string.group_count, String.valueOf(group.getGroupMemberCount())));
        root.addView(name);
        joinButton = new Button(this);
        joinButton.setText(R.string.chat_join_group);
        root.addView(joinButton);
        setContentView(root);
    }

    @Override
    public void onEvent() {
        click(joinButton, v -> joinGroup());
    }

    public final void joinGroup() {
        QrCodeResolverApi.GroupData.GroupInfoBean group = groupData.getGroupInfo();
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Without stored user info an empty uid is sent. The uid of the user who shared the code
        // goes in as the inviter.
        JoinGroupApi api = new JoinGroupApi().setGroupId(group.getGid())
                .setUserUid(userInfo == null ? "" : userInfo.getUserUid())
                .setInviteUserId(groupData.getShareUserUid());
        HttpRequests.request(this, api, new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                // The verification flag comes from the scanned data, not from the response; 1
                // means the request waits for approval.
                if (group.getIsNeedVerify() == 1) {
                    ToastUtils2.showRes(R.string.group_join_waiting_agree_tip);
                } else {
                    Intent intent = ActivityRouter.getIntent("com.lanmetix.im.chat.activity.GroupChatActivity");
                    intent.putExtra("chatId", group.getGid());
                    intent.putExtra("chatName", group.getgName());
                    intent.putExtra("chatAvatar", group.getAvatar());
                    startActivity(intent);
                }
                // The screen closes on success in both cases. Nothing in this callback runs on
                // failure, so the screen stays open then.
                finish();
            }
        });
    }
}
