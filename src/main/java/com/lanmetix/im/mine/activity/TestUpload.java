/*
 * Takes the log file named by the current day and gives it to LoganUploader. For type 2 it first
 * writes a test entry, so that entry is in the file that is sent. The upload reports back through
 * an UploadCallback, and both callback branches post their toast with runOnUiThread so the toast
 * is shown on the activity's main thread whichever thread makes the call.
 */
package com.lanmetix.im.mine.activity;

import android.app.Activity;

import com.blankj.utilcode.util.TimeUtils;
import com.lanmetix.im.mine.R;

import unnamed.LoganUploader;
import unnamed.ToastUtils2;

/**
 * The about screen's debug upload entries: type 1 uploads today's log file, type 2 first writes a
 * test entry into the log and then uploads it. A toast tells how the upload went.
 */
public final class TestUpload {

    private TestUpload() {
    }

    public static void start(Activity activity, int type) {
        // Only type 2 writes the entry; every other value, type 1 included, goes straight to the
        // upload.
        if (type == 2) {
            LoganUploader.getInstance().logCustom("TestUpload", "info");
        }
        // The name is built as four-digit year, month and day joined by dashes. Locale.US keeps
        // the digits ASCII whatever the device language.
        String today = TimeUtils.getNowString(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US));
        LoganUploader.getInstance().uploadLog(today, new LoganUploader.UploadCallback() {
            @Override
            public void onSuccess(String logName) {
                activity.runOnUiThread(() -> ToastUtils2.showToast(R.string.mine_log_upload_success));
            }

            @Override
            public void onFailure(String logName) {
                activity.runOnUiThread(() -> ToastUtils2.showToast(R.string.mine_log_upload_fail));
            }
        });
    }
}
