/*
 * Handles the result of the new-member history setting for GroupChatManageActivity, keeping the
 * state that was requested. On failure it closes the dialog, shows the server's message and sets
 * the switch back with its listener detached, so the revert sends no second request.
 */
package com.lanmetix.im.chat.activity;

import com.lanmetix.im.chat.R;

import unnamed.BusinessCodeMessages;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

public class NewMemberSeeHistoryCallback implements ResultCallback {

    private final GroupChatManageActivity activity;
    private final boolean isChecked;

    public NewMemberSeeHistoryCallback(GroupChatManageActivity activity, boolean isChecked) {
        this.activity = activity;
        this.isChecked = isChecked;
    }

    @Override
    public void onFail(int errorCode, String message) {
        activity.hideDialog();
        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
        activity.clearNewMemberListener();
        activity.mBinding.sbNewMemberSeeHis.setChecked(!isChecked);
        activity.setupNewMemberSeeHistoryListener();
    }

    @Override
    public void onSuccess() {
        ToastUtils2.showResource(R.string.set_success);
        activity.hideDialog();
    }
}
