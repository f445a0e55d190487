/*
 * Passes the picture picked in the album to a background QR decode, and the result comes back to
 * the scan activity through its camera success path.
 */
package com.lanmetix.base.activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class AlbumResultCallback implements OnResultCallbackListener<LocalMedia> {
    final ScanActivity activity;

    public AlbumResultCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty pick is ignored, and only the first item is decoded even if several were
        // chosen.
        if (result != null && !result.isEmpty()) {
            LocalMedia media = result.get(0);
            String text = media.getCompressPath(); // 压缩路径
            ThreadUtils.executeByIo(new DecodeTask(this, text, media));
        }
    }

    @Override
    public void onCancel() {

    }
}
