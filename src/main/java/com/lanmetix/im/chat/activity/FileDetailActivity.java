/*
 * Shows the details of one file message, downloads the file through Aria and opens the local copy
 * with another app. initView loads the message by chatId and msgFp. It then calls refreshFileInfo,
 * which fills the labels and reconciles any earlier Aria task with the local file, and finally
 * registers this activity for download callbacks. The shared state is downloadId, localFileExists
 * and msgBean: the callbacks update it, and refreshViews reads it to choose the button text and
 * whether the progress area shows. A finished download's path is saved to the session, after
 * decryption when EncryptPolicy flags the file.
 */
package com.lanmetix.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityFileDetailBinding;
import com.lanmetix.im.chat.pop.FileDetailActionPop;
import com.lanmetix.imsdk.cache.file.FileUtil;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.io.File;
import java.util.List;

import unnamed.AppSession;
import unnamed.EncryptPolicy;
import unnamed.FileCrypto;
import unnamed.FileIconUtils;
import unnamed.LoganUploader;
import unnamed.MsgUtils;
import unnamed.PermissionHelper;
import unnamed.PopupBuilder;
import unnamed.StorageUtils;
import unnamed.ToastUtils2;

public class FileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    /**
     * -1 means no task is tracked. It is set by create() in toggleDownload or from a restored
     * entity, and reset to -1 when a download fails or completes.
     */
    public long downloadId = -1;
    public TextView headerTitle;

    public String chatId;
    public MsgBean msgBean;
    public String msgFp;
    public boolean isGroupChat;
    /**
     * first is the file name and second the size in bytes, used for the size labels and the
     * free-space check.
     */
    public Pair<String, Long> fileInfo;
    /**
     * True only when a non-empty local path points at an existing file. It outranks any download
     * state in refreshViews and onPrimaryAction.
     */
    public boolean localFileExists;

    /**
     * Asks Aria for the tracked task's entity on every call, so the answer is always current. It
     * returns false when downloadId is -1 or no entity is found.
     */
    public final boolean isDownloading() {
        AbsEntity entity = null;
        if (downloadId != -1) {
            entity = Aria.download(this).load(downloadId).getEntity();
        }
        // Task states that count as an active download
        return entity != null && (entity.getState() == 3 || entity.getState() == 4 || entity.getState() == 5 || entity.getState() == 6);
    }

    private void setHeaderFileName(String fileName, String extension) {
        MsgUtils.setEllipsizedText(headerTitle, fileName, "." + extension, 2);
    }

    private void setFileNameView(String fileName, String extension) {
        MsgUtils.setEllipsizedText(mBinding.tvFileName, fileName, "." + extension, 2);
    }

    public final void refreshFileInfo() {
        fileInfo = MsgUtils.getFileInfo(msgBean);
        // The name and extension are split at the last dot: report.final.pdf gives report.final
        // and pdf, and the suffix passed on is .pdf.
        String fileNameNotExtension = FileUtils.getFileNameNoExtension(fileInfo.first);
        String extension = FileUtils.getFileExtension(fileInfo.first);
        // The full name shows at once. The posted call later replaces it on the UI thread with the
        // ellipsized form, which keeps the extension visible.
        headerTitle.setText(fileInfo.first);
        headerTitle.post(() -> {
            setHeaderFileName(fileNameNotExtension, extension);
        });
        mBinding.tvFileName.setText(fileInfo.first);
        mBinding.tvFileName.post(() -> {
            setFileNameView(fileNameNotExtension, extension);
        });
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, ConvertUtils.byte2FitMemorySize(fileInfo.second, 2)));
        mBinding.tvFileExtension.setText(FileIconUtils.getExtensionLabel(fileInfo.first));
        mBinding.ivThumbFile.setBackgroundResource(FileIconUtils.getIconBackground(fileInfo.first));

        // A stale path stored in the message, whose file is gone, leaves this false, so the screen
        // offers a download instead.
        localFileExists = !TextUtils.isEmpty(msgBean.getLocalFilePath()) && FileUtils.isFileExists(msgBean.getLocalFilePath());
        // Finds any earlier task by the file URL. If the file is already on disk, that task is
        // cancelled. Otherwise its state is restored, and restoreDownloadState calls refreshViews
        // itself, hence the early return.
        DownloadEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(MsgUtils.getFileUrl(msgBean.getFilePath()));
        if (localFileExists) {
            if (downloadEntity != null) {
                Aria.download(this).load(downloadEntity.getId()).cancel();
            }
        } else if (downloadEntity != null) {
            restoreDownloadState(downloadEntity);
            return;
        }
        refreshViews();
    }

    /**
     * Callbacks can concern other tasks, so every handler first checks this. A match means the
     * task's extended string equals this message's fp, the value toggleDownload attaches with
     * setExtendField. A null task gives false.
     */
    public final boolean isCurrentTask(DownloadTask task) {
        return task != null && task.getDownloadEntity().getStr().equals(msgBean.getFp());
    }

    /**
     * Passes on the chat id, the message fp and the group flag so the contact picker can forward
     * this one message.
     */
    public final void startContactSelect() {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgBean.getFp());
        intent.putExtra("isGroupMsg", isGroupChat);
        startActivity(intent);
    }

    /**
     * Builds a content Uri through the FileProvider whose authority is the package name plus
     * .fileprovider. When no app handles ACTION_VIEW for it, a toast is shown instead of letting
     * the exception escape.
     */
    public final void openFileWithApp() {
        File openFile = FileUtil.getFile(msgBean.getLocalFilePath());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), authority, openFile);
        intent.setData(contentUri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils2.showText(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }

    public void onDownloadPre(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        refreshViews();
        // Resets the bar and both size labels to zero at the start of a download.
        updateProgress(0, 0, 0);
    }

    public void onDownloadStopOrResume(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        refreshViews();
    }

    public void onDownloadFail(DownloadTask task){
        if (!isCurrentTask(task)) {
            return;
        }
        // With downloadId cleared, the next button press creates a new task instead of trying to
        // resume the failed one.
        downloadId = -1;
        ToastUtils2.showText(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        refreshViews();
    }

    public void onDownloadComplete(DownloadTask task){
        if (!isCurrentTask(task)) {
            return;
        }
        // Both flags change before refreshViews so the button switches to the open label.
        // updateProgress no longer sees an active task and leaves that text alone, and the bar is
        // pinned at 100 with current equal to total.
        localFileExists = true;
        downloadId = -1;
        saveLocalFilePath(task.getDownloadEntity().getFilePath());
        updateProgress(100, task.getFileSize(), task.getFileSize());
        refreshViews();
    }

    public void onDownloadProgress(DownloadTask task){
        if (!isCurrentTask(task)) {
            return;
        }
        // 下载过程中回调
        int percent = task.getPercent();
        long current = task.getCurrentProgress();
        long total = task.getFileSize();
        updateProgress(percent, current, total);
    }

    /**
     * Maps a stored Aria entity state onto this screen. States -1, 0, 3 and 7 cancel the task with
     * cancel(true). State 1 reuses the file if it still exists and cancels otherwise. States 2, 4,
     * 5 and 6 adopt the task and show its progress. Any other state changes nothing before the
     * refresh.
     */
    public final void restoreDownloadState(DownloadEntity entity) {
        switch (entity.getState()) {
            case -1:
            case 0:
            case 3:
            case 7:
                Aria.download(this).load(entity.getId()).cancel(true);
                break;
            case 1:
                // Reuse the downloaded file if it is still on disk
                String filePath = entity.getFilePath();
                if (!TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                    localFileExists = true;
                    saveLocalFilePath(entity.getFilePath());
                } else {
                    Aria.download(this).load(entity.getId()).cancel(true);
                }
                break;
            case 2:
            case 4:
            case 5:
            case 6:
                // Adopting the id lets the next button press stop or resume this task rather than
                // create a second one.
                downloadId = entity.getId();
                int percent = entity.getPercent();
                long fileSize = entity.getFileSize();
                updateProgress(percent, entity.getCurrentProgress(), fileSize);
                break;
            default:
                break;
        }
        refreshViews();
    }

    private void onBackClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClicked(View v) {
        showActionPopup();
    }

    private void onDownloadClicked(View v) {
        onPrimaryAction();
    }

    /**
     * A file already on disk is opened. Otherwise the press starts, stops or resumes the download.
     */
    public final void onPrimaryAction() {
        if (localFileExists) {
            openFileWithApp();
        } else {
            toggleDownload();
        }
    }

    /**
     * The path is stored on the message at once. If the file is flagged as encrypted, decryption
     * runs on an IO thread and reads that just-stored path back from msgBean, so this order
     * matters. The session gets the decrypted path only on success; a failure is logged and leaves
     * the session unchanged.
     */
    public final void saveLocalFilePath(String filePath) {
        msgBean.setLocalFilePath(filePath);
        if (EncryptPolicy.isEncrypted(filePath)) {
            //解密到本地
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    String logInfo = String.format("文件解密失败，调用类：%s,失败原因：%s", FileDetailActivity.class.getSimpleName(), t.toString());
                    LoganUploader.getInstance().logCustom("EncryptFile", logInfo);
                }

                @Override
                public String doInBackground() throws Throwable {
                    return FileCrypto.decrypt(msgBean.getLocalFilePath());
                }

                @Override
                public void onSuccess(String result) {
                    msgBean.setLocalFilePath(result);
                    AppSession.getInstance().updateLocalFilePath(chatId, msgBean.getFp(), result);
                }
            });
        } else {
            AppSession.getInstance().updateLocalFilePath(chatId, msgBean.getFp(), filePath);
        }
    }

    public final void showActionPopup() {
        FileDetailActionPop popup = new FileDetailActionPop(this).setOnActionListener(new FileDetailActionPop.OnActionListener() {
            @Override
            public void onForward() {
                startContactSelect();
            }

            @Override
            public void onOpen() {
                // Same choice as the main button, so both entry points act alike.
                if (localFileExists) {
                    openFileWithApp();
                } else {
                    toggleDownload();
                }
            }
        });
        new PopupBuilder.Builder(this)
                .setLightStatusBar(!UiModeUtil.isDarkMode(this))
                .setDimBackground(false)
                .setDarkTheme(UiModeUtil.isDarkMode(this))
                .setContent(popup).show();
    }

    public final void toggleDownload() {
        PermissionHelper.request(new PermissionHelper.Callback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // With no tracked task a new one is created. Otherwise the same press stops an
                // active task or resumes a paused one, as decided by isDownloading.
                if (downloadId == -1) {
                    // Requires the file size plus a 20 MB margin to be free. A 5 MB file needs 5 +
                    // 20 = 25 MB, that is 26,214,400 bytes.
                    if(StorageUtils.hasFreeSpace(fileInfo.second + 20 * 1024 * 1024)){
                        String uri = MsgUtils.getFileUrl(msgBean.getFilePath());
                        // The message fp goes into the extended field so isCurrentTask can match
                        // later callbacks. The id that create() returns becomes the tracked task.
                        downloadId = Aria.download(this).load(uri).setExtendField(msgBean.getFp()).setFilePath(AppSession.getInstance().getDownloadFilePath(chatId, msgBean))
                                .create();
                    }else{
                        ToastUtils2.showRes(R.string.device_storage_too_low);
                    }

                } else {
                    if (isDownloading()) {
                        Aria.download(this).load(downloadId).stop();
                    } else {
                        Aria.download(this).load(downloadId).resume();
                    }
                }
            }
        });
    }

    /**
     * Checks three states in priority order: local file, which shows the open label and the
     * unsupported hint; no task, which shows the download label; and a tracked task, which shows
     * the progress area. Only a paused task gets the continue label here. An active one keeps the
     * text that updateProgress wrote.
     */
    public final void refreshViews() {
        if (localFileExists) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else if (downloadId == -1) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.GONE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
        } else {
            if (isDownloading()) {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
            } else {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
            }
        }
        mBinding.btDownload.setEnabled(true);
    }

    /**
     * Sizes are formatted with two decimals. The button shows the percent only while a task is
     * active, so 42 becomes the downloading text with 42%.
     */
    public final void updateProgress(int percent, long current, long total) {
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(current, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(total, 2));
        mBinding.pbDownloadProgress.setProgress(percent);
        if (isDownloading()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, percent + "%"));
        }
    }

    @Override
    public void initView() {
        // The group flag arrives under isGroup, while startContactSelect passes it on as
        // isGroupMsg.
        chatId = getIntent().getStringExtra("chatId");
        msgFp = getIntent().getStringExtra("msgFp");
        isGroupChat = getIntent().getBooleanExtra("isGroup", false);
        headerTitle = mBinding.getRoot().findViewById(R.id.header_title_tv);
        // Missing ids or an unknown message close the screen with a toast before refreshFileInfo,
        // which needs msgBean, can run.
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFp)) {
            ToastUtils2.showRes(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        msgBean = AppSession.getInstance().getMessage(chatId, msgFp);
        if (msgBean == null) {
            ToastUtils2.showRes(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        // refreshFileInfo runs first, so the screen already reflects any earlier task when the
        // activity registers for callbacks.
        refreshFileInfo();
        Aria.download(this).register();
    }

    @Override
    public void onEvent() {
        // Binds the back icon, the header's right icon that opens the action popup, and the main
        // download or open button.
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), this::onBackClicked);
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), this::onMoreClicked);
        click(mBinding.btDownload, this::onDownloadClicked);
    }
}
