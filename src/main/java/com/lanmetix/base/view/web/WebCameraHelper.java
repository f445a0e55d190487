/*
 * One shared instance handles one page request at a time. A caller stores the page's callback in
 * mUploadCallbackAboveL, showOptions lets the user choose between camera and file, and the host
 * activity must forward its onActivityResult here. deliver answers the callback once and then
 * clears it, so a second result finds no callback and is dropped.
 */
package com.lanmetix.base.view.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.lanmetix.base.R;

/**
 * Answers a web page's file input: the user takes a picture or picks a file, and the result goes
 * back to the page through the callback its WebView handed over.
 */
public class WebCameraHelper {
    public static final int REQUEST_CODE = 0x3a1;
    private static final WebCameraHelper INSTANCE = new WebCameraHelper();

    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri cameraUri;

    public static WebCameraHelper getInstance() {
        return INSTANCE;
    }

    public void showOptions(Activity activity) {
        String[] options = {activity.getString(R.string.ps_take_picture), activity.getString(R.string.ps_camera_roll)};
        new AlertDialog.Builder(activity)
                .setItems(options, (dialog, which) -> {
                    Intent intent;
                    if (which == 0) {
                        // The camera writes into an empty MediaStore entry created here, and its
                        // Uri is kept for onActivityResult.
                        cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    } else {
                        // Cleared so that a Uri left over from an earlier camera pick cannot
                        // answer a file pick.
                        cameraUri = null;
                        intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                    }
                    activity.startActivityForResult(intent, REQUEST_CODE);
                })
                // A page waits for an answer: leaving the choice gives it none.
                .setOnCancelListener(dialog -> deliver(null))
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        // When parsing yields no Uri but the camera returned RESULT_OK, the Uri prepared before
        // launching the camera is sent instead.
        if (result == null && cameraUri != null && resultCode == Activity.RESULT_OK) {
            result = new Uri[]{cameraUri};
        }
        deliver(result);
    }

    private void deliver(Uri[] result) {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result);
            mUploadCallbackAboveL = null;
        }
    }
}
