/*
 * Shows a file that is not a chat message, downloads it with Aria into the app's downloads folder,
 * and opens it in another app. initView resolves the URL, picks the local path from the file name
 * and registers with Aria. The button either opens an existing local file or starts one download.
 * Aria events come through the listener proxy and are matched by URL; they update the progress
 * views or reset the download state. onDestroy unregisters. Whether the local file exists decides
 * between the open and download states.
 */
package com.lanmetix.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityFileDetailBinding;

import java.io.File;

import unnamed.ChatMsgTextUtils;
import unnamed.FileIconUtils;
import unnamed.ToastUtils2;

/**
 * The detail of a file that is not a chat message (e.g. a collected one): its name and size,
 * downloading it to the app's download folder and opening it with another app.
 */
public class CommonFileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    public String fileUrl;
    public String fileName;
    public long fileSize;
    public boolean fromCollect;
    public File localFile;
    /**
     * -1 means no download has been started from this screen. It holds Aria's task id while a
     * download runs and is reset to -1 on completion or failure.
     */
    public long downloadId = -1;

    public static void start(Context context, String fileUrl, String fileName, long fileSize, boolean fromCollect) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        intent.putExtra("fileSize", fileSize);
        intent.putExtra("fromCollect", fromCollect);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The URL is made full before the empty check, so the check and every later use see the
        // resolved value.
        fileUrl = ChatMsgTextUtils.getFullUrl(getIntent().getStringExtra("fileUrl"));
        fileName = getIntent().getStringExtra("fileName");
        fileSize = getIntent().getLongExtra("fileSize", 0);
        fromCollect = getIntent().getBooleanExtra("fromCollect", false);
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils2.showRes(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // With no name given, the name comes from the URL's last path segment. For example,
            // ".../files/report.pdf" gives "report.pdf".
            fileName = Uri.parse(fileUrl).getLastPathSegment();
        }
        ((TextView) findViewById(R.id.header_title_tv)).setText(fileName);
        // A collected file is only downloaded and opened here, not forwarded.
        findViewById(R.id.header_right_icon_iv).setVisibility(fromCollect ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvFileName.setText(fileName);
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, ConvertUtils.byte2FitMemorySize(fileSize, 2)));
        mBinding.tvFileExtension.setText(FileIconUtils.getExtensionLabel(fileName));
        mBinding.ivThumbFile.setBackgroundResource(FileIconUtils.getIconBackground(fileName));

        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The local path depends only on fileName. A file of that name already in the folder is
        // therefore treated as downloaded and opened rather than fetched. Without external storage
        // it falls back to internal files.
        localFile = new File(dir == null ? getFilesDir() : dir, fileName);
        // Registering lets the listener proxy deliver task events to this activity; it is paired
        // with unRegister in onDestroy.
        Aria.download(this).register();
        refreshViews();
    }

    @Override
    public void onEvent() {
        click(findViewById(R.id.header_left_back_iv), v -> finish());
        click(mBinding.btDownload, v -> {
            if (FileUtils.isFileExists(localFile)) {
                openFile();
            } else if (downloadId == -1) {
                downloadId = Aria.download(this).load(fileUrl).setFilePath(localFile.getAbsolutePath()).create();
                refreshViews();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    public void onDownloadProgress(DownloadTask task) {
        // Events for other downloads, matched by URL, are ignored.
        if (!isCurrentTask(task)) {
            return;
        }
        mBinding.pbDownloadProgress.setProgress(task.getPercent());
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(task.getCurrentProgress(), 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(task.getFileSize(), 2));
        // The percent is shown with a sign appended. For example, 45 gives "45%" in the button
        // text.
        mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, task.getPercent() + "%"));
    }

    public void onDownloadComplete(DownloadTask task) {
        if (isCurrentTask(task)) {
            // Resetting the id allows a new tap to act. refreshViews then finds the file and
            // switches the button to open.
            downloadId = -1;
            refreshViews();
        }
    }

    public void onDownloadFail(DownloadTask task) {
        if (isCurrentTask(task)) {
            downloadId = -1;
            ToastUtils2.showText(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
            refreshViews();
        }
    }

    private boolean isCurrentTask(DownloadTask task) {
        DownloadEntity entity = task == null ? null : task.getDownloadEntity();
        // fileUrl is non-empty here, because initView finishes the screen before registering when
        // it is empty.
        return entity != null && fileUrl.equals(entity.getUrl());
    }

    private void refreshViews() {
        boolean local = FileUtils.isFileExists(localFile);
        // The progress area is shown only while a download is running and the file is not yet on
        // disk.
        mBinding.areaTvProgress.setVisibility(!local && downloadId != -1 ? View.VISIBLE : View.GONE);
        mBinding.tvNotSupport.setVisibility(local ? View.VISIBLE : View.GONE);
        mBinding.tvDownloadProgress.setText(StringUtils.getString(local ? R.string.chat_file_detail_bt_open : R.string.chat_file_detail_bt_download));
    }

    private void openFile() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".fileprovider" and must match the app's declared
        // FileProvider. The read grant lets the viewing app open the content URI.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), Utils.getApp().getPackageName() + ".fileprovider", localFile);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app handles the file's URI.
            ToastUtils2.showText(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }
}
