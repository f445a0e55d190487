package com.lanmetix.im.chat.activity;

import android.content.Intent;

import unnamed.ActivityRouter;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

/**
 * Result of a quit request started from the settings screen.
 */
public class QuitGroupCallback implements ResultCallback {
    private final GroupChatSettingActivity activity;

    public QuitGroupCallback(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errMsg));
    }

    @Override
    public void onSuccess() {
        // The local conversation is removed first so the main screen opened next no longer lists
        // the group.
        AppSession.getInstance().removeConversation(activity.chatId);
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.MainActivity");
        activity.startActivity(intent);
    }
}
