/*
 * Handles the result of quitting a group for either GroupChatManageActivity or
 * GroupChatSettingActivity. Each constructor sets one of the two references and leaves the other
 * null, and both methods branch on which one is set. On success, both paths drop local data for
 * the chat and open the main screen through ActivityRouter.
 */
package com.lanmetix.im.chat.activity;

import android.content.Intent;

import com.lanmetix.im.chat.R;

import unnamed.ActivityRouter;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

public class QuitGroupCallback implements ResultCallback {

    private final GroupChatManageActivity activity;

    private final GroupChatSettingActivity settingActivity;

    public QuitGroupCallback(GroupChatManageActivity activity) {
        this.activity = activity;
        this.settingActivity = null;
    }

    public QuitGroupCallback(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = null;
        this.settingActivity = groupChatSettingActivity;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (settingActivity != null) {
            ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
            return;
        }
        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
    }

    @Override
    public void onSuccess() {
        // The settings path removes only the conversation and shows no toast. The manage path
        // shows a success toast and calls removeGroup instead.
        if (settingActivity != null) {
            AppSession.getInstance().removeConversation(settingActivity.chatId);
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.activity.MainActivity");
            settingActivity.startActivity(intent);
            return;
        }
        ToastUtils2.showMessage(activity.getString(R.string.group_manager_quit_pop_success));
        AppSession.getInstance().removeGroup(activity.chatId);
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.activity.MainActivity");
        activity.startActivity(intent);
    }
}
