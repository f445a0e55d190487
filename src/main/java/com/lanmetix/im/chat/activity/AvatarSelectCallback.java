/*
 * Receives the picker result for a group avatar change and hands a checked image file to
 * GroupInfoActivity for upload. Only the first selected item is used. Each rejection path (no
 * result, null item, non-image MIME type, empty compressed path) shows the same failure toast,
 * writes a tagged log line and stops without uploading. The activity passed to the constructor
 * drives the upload and its loading dialog.
 */
package com.lanmetix.im.chat.activity;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lanmetix.im.chat.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.LoganUploader;
import unnamed.ToastUtils2;

public class AvatarSelectCallback implements OnResultCallbackListener<LocalMedia> {
    private final GroupInfoActivity activity;

    public AvatarSelectCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            ToastUtils2.show(activity.getString(R.string.common_data_update_fail));
            LoganUploader.getInstance().logCustom("UpdateGroupAvatar","更新头像失败，onResult方法中返回的result为空。。。");
            return;
        }
        LocalMedia media = result.get(0);
        // A MIME type such as "video/mp4" fails the substring check for "image", while
        // "image/jpeg" passes.
        if (media == null || !media.getMimeType().contains("image")) {
            ToastUtils2.show(activity.getString(R.string.common_data_update_fail));
            if (media == null) {
                LoganUploader.getInstance().logCustom("UpdateGroupAvatar","更新头像失败，选择的数据为空。。。");
            } else {
                LoganUploader.getInstance().logCustom("UpdateGroupAvatar","更新头像失败，选择的数据不是图片，mimeType="+media.getMimeType());
            }
            return;
        }
        // Only the compressed copy is uploaded; an item without one is rejected here instead of
        // falling back to another path.
        String path = media.getCompressPath();
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show(activity.getString(R.string.common_data_update_fail));
            LoganUploader.getInstance().logCustom("UpdateGroupAvatar","更新头像失败，获取到的压缩后的图片路径为："+path);
            return;
        }
        File file = new File(media.getCompressPath());
        GroupInfoActivity.startAvatarUpload(activity,file);
    }

    @Override
    public void onCancel() {

    }
}
