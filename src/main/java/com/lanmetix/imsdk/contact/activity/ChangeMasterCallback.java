/*
 * Reports the result of a group master transfer started from the member list. On success it shows
 * a toast, opens the group chat settings screen for the same chat with a refresh flag, and closes
 * the list. On failure it shows the formatted business error.
 */
package com.lanmetix.imsdk.contact.activity;

import android.content.Intent;

import com.lanmetix.imsdk.contact.R;

import unnamed.ActivityRouter;
import unnamed.BusinessCodeMessages;
import unnamed.OperateCallback;
import unnamed.ToastUtils2;

public class ChangeMasterCallback implements OperateCallback {

    public final MemberClickListener listener;

    public ChangeMasterCallback(MemberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        ToastUtils2.show(listener.activity.getString(R.string.contact_group_change_master_success));
        Intent intent = ActivityRouter.createIntent("com.lanmetix.im.chat.activity.GroupChatSettingActivity");
        intent.putExtra("chatId", listener.activity.chatId);
        intent.putExtra("isNeedRefresh", true);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }

    @Override
    public void onFail(int code, String reason) {
        ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, reason));
    }
}
