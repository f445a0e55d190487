/*
 * Receives the picture selector's result and passes a non-empty media list to
 * ChatActivity.handlePickedMedia. A null or empty result and a cancel both do nothing.
 */
package com.lanmetix.im.chat.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class MediaPickListener implements OnResultCallbackListener<LocalMedia> {

    public final ChatActivity activity;

    public MediaPickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty())
            return;
        ChatActivity.handlePickedMedia(activity, result);
    }

    @Override
    public void onCancel() {

    }
}
