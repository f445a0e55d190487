/*
 * Completion callback for marking a group notice read, created by the notice close handler: a
 * failure shows the formatted business message.
 */
package com.lanmetix.im.chat.activity;

import unnamed.BusinessCodeMessages;
import unnamed.OperationCallback;
import unnamed.ToastUtils2;

public class GroupNoticeDeleteCallback implements OperationCallback {
    private final GroupChatActivity activity;

    public GroupNoticeDeleteCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int businessCode, String message) {
        ToastUtils2.showText(BusinessCodeMessages.getInstance().getFormattedMessage(businessCode, message));
    }

    @Override
    public void onSuccess() {
        // On success it sets the read status of the notice the activity currently holds to 1.
        activity.groupEntity.getGroupNotice().setReadStatus(1);
    }
}
