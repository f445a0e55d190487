/*
 * Shows an avatar image full screen and offers a bottom menu, opened by the debounced more button
 * or by a long press, with two actions. Item 1 picks an image from the gallery and returns its
 * compressed path to the caller as the "avatar" extra with RESULT_OK. Item 2 asks for permissions
 * and then saves the shown image to the device, reporting the saved path or an error in a toast.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.databinding.ActivityAvatarPreviewBinding;
import com.lanmetix.im.mine.pop.AvatarPreviewBottomPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.ImageLoaderManager;
import unnamed.LoganUploader;
import unnamed.PermissionHelper;
import unnamed.PictureHelper;
import unnamed.PopupBuilder;
import unnamed.PopupCallback;
import unnamed.ThemeColors;
import unnamed.ToastUtils2;

public class AvatarPreviewActivity extends BaseActivity<ActivityAvatarPreviewBinding> {

    /**
     * Values that do not start with "http" are treated as relative and prefixed with the base URL,
     * so "/a/b.png" becomes the base URL followed by "/a/b.png"; null is passed through unchanged.
     */
    public static Intent createIntent(Context context, String avatar) {
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        if (avatar != null && !avatar.startsWith("http")) {
            avatar = AppSettings.getInstance().getBaseUrl() + avatar;
        }
        intent.putExtra("url", avatar);
        return intent;
    }

    // 声明图片地址
    public String imageUrl;


    @Override
    public void initView() {
        // The "url" extra is already absolute when the intent comes from createIntent, and the
        // same value is used later for saving.
        imageUrl = getIntent().getStringExtra("url");
        ImageLoaderManager.getInstance().loadImage(this, imageUrl, mBinding.ivPreview);
        // Gives the status bar a black background with light icons, and uses ivMore as the title
        // bar so it is placed below the status bar.
        ImmersionBar.with(this)
                .titleBar(mBinding.ivMore)
                .statusBarDarkFont(false)
                .statusBarColor("#000000")
                .init();
    }

    @Override
    public void onEvent() {
        // applySingleDebouncing ignores rapid repeat taps, so one quick double tap opens the menu
        // only once.
        ClickUtils.applySingleDebouncing(mBinding.ivMore, this::showMoreMenu);
        mBinding.ivPreview.setOnLongClickListener(this::onPreviewLongClick);
    }

    private void showMoreMenu(View v) {
        new PopupBuilder.Builder(this)
                .setStatusBarColor(ThemeColors.getColor(this))
                .setHasShadow(true)
                .setNavigationBarColor(ThemeColors.getColor(this))
                .asCustom(new AvatarPreviewBottomPopup(this, popupCallback)).show();
    }

    // 声明点击回调
    public PopupCallback popupCallback = new PopupCallback() {
        // Item numbers come from AvatarPreviewBottomPopup: 1 chooses a new avatar, 2 saves the
        // current one, and any other value does nothing.
        @Override
        public void onMenuItemClick(int item, String text) {
            if (item == 1) {
                PictureHelper.openGallery(AvatarPreviewActivity.this, new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                //如果选择图片作为头像
                                if (result == null || result.isEmpty()) {
                                    ToastUtils2.showToast(getString(R.string.common_data_update_fail));
                                    LoganUploader.getInstance().logCustom("AvatarPreviewActivity","更新头像失败，onResult方法中返回的result为空。。。");
                                    return;
                                }
                                LocalMedia media = result.get(0);
                                // The check requires the MIME type to contain "image", so
                                // "image/jpeg" passes and "video/mp4" is rejected; every failure
                                // path shows the same toast and writes a distinct log entry.
                                if(media == null || !media.getMimeType().contains("image")) {
                                    ToastUtils2.showToast(getString(R.string.common_data_update_fail));
                                    if (media == null) {
                                        LoganUploader.getInstance().logCustom("AvatarPreviewActivity","更新头像失败，选择的数据为空。。。");
                                    } else {
                                        LoganUploader.getInstance().logCustom("AvatarPreviewActivity","更新头像失败，选择的数据不是图片，mimeType="+media.getMimeType());
                                    }
                                    return;
                                }
                                //得到压缩后的图片路径
                                String path = media.getCompressPath();
                                // An empty compressed path means no compressed file is available;
                                // only the compressed path is handed back, never the original.
                                if (TextUtils.isEmpty(path)) {
                                    ToastUtils2.showToast(getString(R.string.common_data_update_fail));
                                    LoganUploader.getInstance().logCustom("AvatarPreviewActivity","更新头像失败，获取到的压缩后的图片路径为："+path);
                                    return;
                                }

                                // The caller receives the path under the "avatar" key with
                                // RESULT_OK, and this screen then closes.
                                Intent intent = new Intent();
                                intent.putExtra("avatar", media.getCompressPath());
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else if (item == 2) {
                // 保存到相册
                PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions) {
                        // The loading dialog stays up until the save callback runs.
                        showLoadingDialog("");
                        DownloadFileUtils.saveLocalFile(AvatarPreviewActivity.this, imageUrl, MediaUtils.getMimeTypeFromMediaUrl(imageUrl), new OnCallbackListener<String>() {
                            @Override
                            public void onCall(String data) {
                                // The save can finish after the screen has closed, and returning
                                // here avoids touching dialogs or toasts of a finishing activity.
                                if (isFinishing()) {
                                    return;
                                }
                                hideDialogForce();
                                // An empty result from saveLocalFile means the save failed;
                                // otherwise data holds the saved file path, which is also shown in
                                // the success message.
                                if (TextUtils.isEmpty(data)) {
                                    String errorMsg = getString(com.lanmetix.mediapick.R.string.psu_preview_video_download_dialog_save_image_error);
                                    ToastUtils.showToast(AvatarPreviewActivity.this, errorMsg);
                                } else {
                                    // Passes the saved path to the library's media scanner
                                    // connection, so the new file can be found by the system media
                                    // store.
                                    new PictureMediaScannerConnection(AvatarPreviewActivity.this, data);
                                    String message = getString(com.lanmetix.mediapick.R.string.psu_preview_video_download_dialog_save_success) + "\n" + data;
                                    ToastUtils.showToast(AvatarPreviewActivity.this, message);
                                }
                            }
                        });
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, @NonNull List<String> permanentlyDeniedPermissions) {
                        super.onDenied(deniedPermissions, permanentlyDeniedPermissions);
                    }
                });
            }
        }
    };

    /**
     * Opens the same menu as the more button; returning false leaves the long press unconsumed.
     */
    private boolean onPreviewLongClick(View view) {
        // 显示底部弹出的菜单
        new PopupBuilder.Builder(this)
                .setStatusBarColor(ThemeColors.getColor(this))
                .setHasShadow(true)
                .setNavigationBarColor(ThemeColors.getColor(this))
                .asCustom(new AvatarPreviewBottomPopup(this, popupCallback)).show();
        return false;
    }

}
