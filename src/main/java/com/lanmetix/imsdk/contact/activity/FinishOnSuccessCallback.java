/*
 * Completion callback for the admin update. On success the group member screen returns RESULT_OK
 * to its caller and closes; on failure the screen stays open and shows the formatted business
 * error message.
 */
package com.lanmetix.imsdk.contact.activity;

import android.app.Activity;

import unnamed.BusinessCodeMessages;
import unnamed.OperateCallback;
import unnamed.ToastUtils2;

public class FinishOnSuccessCallback implements OperateCallback {
    public final GroupContactActivity activity;
    public FinishOnSuccessCallback(GroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(int code, String reason) {
        ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, reason));
    }
}
