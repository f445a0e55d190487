/*
 * Reports the log upload result for AboutUsActivity: success and failure both close the activity's
 * loading dialog and then show a success or failure toast; the URL and the error text are not
 * shown.
 */
package com.lanmetix.im.mine.activity;

import com.lanmetix.im.mine.R;

import unnamed.LoganUploader;
import unnamed.ToastUtils2;

public class LogUploadCallback implements LoganUploader.UploadCallback {
    public final AboutUsActivity activity;

    public LogUploadCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.hideDialog();
        ToastUtils2.showToast(R.string.mine_log_upload_success);
    }

    @Override
    public void onFailure(String error) {
        activity.hideDialog();
        ToastUtils2.showToast(R.string.mine_log_upload_fail);
    }
}
