/*
 * Reports a history clear result to the user with a success or failure toast, then stores the
 * outcome in the activity's clearedHistory, which finish hands back to the caller.
 */
package com.lanmetix.im.chat.activity;

import com.lanmetix.im.chat.R;

import unnamed.MessageCleaner;
import unnamed.ToastUtils2;

public class ClearHistoryCallback implements MessageCleaner.Callback {
    private final GroupChatSettingActivity activity;

    public ClearHistoryCallback(GroupChatSettingActivity groupChatSettingActivity) {
        this.activity = groupChatSettingActivity;
    }

    @Override
    public void onCleared(boolean isSuccess) {
        String msg = activity.getString(R.string.chat_manage_clear_success);
        ToastUtils2.show(!isSuccess ? activity.getString(R.string.chat_manage_clear_failure) : msg);
        activity.clearedHistory = isSuccess;
    }
}
