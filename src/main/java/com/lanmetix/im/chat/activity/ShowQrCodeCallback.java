/*
 * Handles the result of the QR code setting for GroupChatManageActivity. On failure it closes the
 * dialog and sets the switch back to its earlier state with the listener detached, without showing
 * an error message. On success it shows a confirmation toast.
 */
package com.lanmetix.im.chat.activity;

import com.lanmetix.im.chat.R;

import unnamed.ResultCallback;
import unnamed.ToastUtils2;

public class ShowQrCodeCallback implements ResultCallback {

    private final GroupChatManageActivity activity;
    private final boolean isChecked;

    public ShowQrCodeCallback(GroupChatManageActivity activity, boolean isChecked) {
        this.activity = activity;
        this.isChecked = isChecked;
    }

    @Override
    public void onFail(int errorCode, String message) {
        activity.hideDialog();
        activity.clearShowQrListener();
        activity.mBinding.sbShowQrCode.setChecked(!isChecked);
        activity.setupShowQrListener();
    }

    @Override
    public void onSuccess() {
        ToastUtils2.showResource(R.string.set_success);
        activity.hideDialog();
    }
}
