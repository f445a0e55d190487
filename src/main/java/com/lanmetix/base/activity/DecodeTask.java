/*
 * Decodes a QR code from an album picture on an IO thread. On success it passes the text, which
 * may be empty, into the scan activity.
 */
package com.lanmetix.base.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;

import unnamed.QrDecoder;

public class DecodeTask extends ThreadUtils.SimpleTask<String> {
    private final AlbumResultCallback callback;
    private final String text;
    private final LocalMedia media;

    public DecodeTask(AlbumResultCallback callback, String text, LocalMedia media) {
        this.callback = callback;
        this.text = text;
        this.media = media;
    }

    @Override
    public String doInBackground() throws Throwable {
        // The compressed path is preferred. When it is null or empty, the picture's real path is
        // decoded instead.
        String path = !TextUtils.isEmpty(text) ? text : media.getRealPath();
        return QrDecoder.decode(path);
    }

    @Override
    public void onSuccess(String result) {
        // Through the camera's success entry, which answers a picture without a code.
        callback.activity.onScanQRCodeSuccess(result);
    }
}
