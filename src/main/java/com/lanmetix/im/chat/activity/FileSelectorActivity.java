/*
 * Lets the user pick files to send and hands their paths back to the caller as a "pathList" string
 * list extra with RESULT_OK. initView reads an optional chatId and, once permission is granted,
 * either builds the list at once or first fetches the chat's received files. loadNodes then shows
 * a placeholder video group, plus a received-files group when files were given, and swaps the
 * placeholder for the real video group after a MediaStore scan on an IO thread. The adapter's
 * selection callback keeps the send button's count and visibility current. A popup also offers the
 * system file chooser, whose single pick is size-checked before it is returned the same way.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.FileSelectorAdapter;
import com.lanmetix.im.chat.databinding.ActivityFileSelectorBinding;
import com.lanmetix.im.chat.pop.FileSelectorChangeDirPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.EncryptionPolicy;
import unnamed.FileNameFormatter;
import unnamed.PermissionUtils;
import unnamed.PopupBuilder;
import unnamed.ReceivedFile;
import unnamed.ThumbnailCreator;
import unnamed.ToastUtils2;

public class FileSelectorActivity extends BaseActivity<ActivityFileSelectorBinding> {
    public FileSelectorAdapter adapter;
    public TextView sendButton;
    /**
     * Holds the background list load started by loadNodes so onDestroy can cancel it.
     */
    public ThreadUtils.Task loadTask;
    public String chatId;

    /**
     * Registered in the constructor so the launcher exists before the activity starts; every
     * result goes to handlePickResult.
     */
    public final ActivityResultLauncher<Intent> fileChooserLauncher;

    public FileSelectorActivity() {
        fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handlePickResult(result);
        });
    }

    /**
     * A cancelled or empty result returns quietly, while a missing URI or one that resolves to no
     * path shows an error toast. An accepted pick finishes the activity as a one-item path list.
     */
    private void handlePickResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = activityResult.getData();
        if (data == null) {
            return;
        }

        Uri sourceUri = data.getData();
        if (sourceUri == null) {
            ToastUtils2.show(R.string.chat_file_selector_error_invalid);
            return;
        }

        String path = EncryptionPolicy.resolvePath(this, sourceUri);
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show(R.string.chat_file_selector_error_invalid);
            return;
        }

        // The setting is a size in megabytes held as a string; if it does not parse, the limit
        // falls back to 200.
        String maxSizeStr = AppSettings.getInstance().getMaxUploadSize();

        long maxSize;
        try {
            maxSize = Long.parseLong(maxSizeStr);
        } catch (Exception e) {
            maxSize = 200;
            e.printStackTrace();
        }

        // Megabytes are converted to bytes here, for example 200 gives 209715200, so a 250 MB file
        // is rejected with a toast and the page stays open.
        if (FileUtils.getLength(path) > (maxSize * 1024 * 1024)) {
            ToastUtils2.show(R.string.ps_select_above_max_size);
            return;
        }

        ArrayList<String> paths = new ArrayList<>();

        paths.add(path);

        finishWithPaths(paths);
    }

    @Override
    public void initView() {
        // An empty or absent chatId means only local videos are listed; otherwise the chat's
        // received files are fetched first.
        chatId = getIntent().getStringExtra("chatId");

        sendButton = mBinding.getRoot().findViewById(R.id.header_bt_send);

        initAdapter();

        ((TextView) mBinding.getRoot().findViewById(R.id.tv_title)).setText(getString(R.string.chat_file_selector_title_in_chat, getString(R.string.app_name)));

        // Nothing loads until permission is granted, and loadNodes(null) leaves out the
        // received-files group.
        PermissionUtils
                .request(new PermissionUtils.Callback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        if (TextUtils.isEmpty(chatId)) {
                            loadNodes(null);
                        } else {
                            loadChatFiles();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the pending video scan from loadNodes along with its callbacks.
        ThreadUtils.cancel(loadTask);

        loadTask = null;
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_bt_back), this::onBackClicked);

        click(sendButton, this::onSendClicked);

        click(mBinding.getRoot().findViewById(R.id.bt_selector), this::onChangeDirClicked);
    }

    /**
     * 初始化适配器。
     */
    public final void initAdapter() {
        // Every selection change recomputes the send button from the adapter's current selection.
        adapter = new FileSelectorAdapter(new FileSelectorAdapter.Listener() {
            @Override
            public void onSelectionChanged() {
                updateSendButton();
            }
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));

        mBinding.rv.setAdapter(adapter);

        mBinding.rv.setNestedScrollingEnabled(false);
    }

    /**
     * 更新发送按钮状态。
     */
    @SuppressLint("SetTextI18n")
    public final void updateSendButton() {
        // The label shows the selected count, and with zero selected the button turns INVISIBLE,
        // which keeps its layout space.
        int n = adapter.getSelectedItems().size();

        sendButton.setText(StringUtils.getString(R.string.chat_file_selector_send_num, n));

        sendButton.setVisibility(n > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 加载本地视频节点数据。
     */
    public final List<BaseNode> loadLocalVideos() {
        // Runs on the IO thread through createVideoNode. It walks MediaStore videos in title order
        // and skips rows whose DATA path is not an existing file. Any exception ends the scan,
        // returning the items collected so far, and the cursor is closed in finally.
        List<BaseNode> nodes = new ArrayList<>();

        ContentResolver resolver = AppSession.getInstance().getContext().getContentResolver();

        Cursor cursor = null;

        try {
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);

            while (cursor.moveToNext()) {
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                if (!FileUtils.isFile(videoPath)) {
                    continue;
                }

                String videoName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));

                FileSelectorAdapter.FileItem item = new FileSelectorAdapter.FileItem();

                item.setReceived(false);
                item.setName(videoName);
                item.setPath(videoPath);
                item.setSize(size);
                // A thumbnail is generated for each video inside the scan, so scan time grows with
                // the number of videos.
                item.setThumbPath(ThumbnailCreator.createThumbnail(getApplicationContext(), FileUtils.getFileByPath(videoPath), 10).getAbsolutePath());

                nodes.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return nodes;
    }

    /**
     * 加载聊天文件。
     */
    public final void loadChatFiles() {
        // The dialog stays up until loadNodes runs, because loadNodes begins by hiding it.
        showLoadingDialog("");

        AppSession.getInstance().getChatFiles(chatId, files -> {
            loadNodes(files);
        });
    }

    /**
     * 创建加载中的节点。
     */
    public final FileSelectorAdapter.Node createLoadingNode() {
        // This placeholder has no children and uses the loading text where the video count would
        // go; loadNodes puts it at index 0 so onSuccess can replace it in place.
        ArrayList<BaseNode> nodeArrayList = new ArrayList<>();

        FileSelectorAdapter.Node node = new FileSelectorAdapter.Node();

        node.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video, StringUtils.getString(R.string.http_loading)));

        node.setChildNode(nodeArrayList);

        return node;
    }

    /**
     * Asks for one openable, local-only file of any MIME type; the result arrives in
     * handlePickResult.
     */
    public final void openFileChooser() {
        PermissionUtils.request(new PermissionUtils.Callback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                intent.setType("*/*");

                intent.addCategory(Intent.CATEGORY_OPENABLE);

                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

                Intent.createChooser(intent, Intent.ACTION_SEND);

                fileChooserLauncher.launch(intent);
            }
        });
    }

    /**
     * 创建视频节点。
     */
    public final FileSelectorAdapter.Node createVideoNode() {
        // The group title carries the number of scanned videos; for example, 12 found videos give
        // the type_video string formatted with 12.
        List<BaseNode> nodes = loadLocalVideos();

        FileSelectorAdapter.Node node = new FileSelectorAdapter.Node();

        node.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video, nodes.size()));

        node.setChildNode(nodes);

        return node;
    }

    /**
     * 创建接收文件节点。
     */
    public final FileSelectorAdapter.Node createReceivedNode(ArrayList<ReceivedFile> files) {
        // Items are flagged as received, their names pass through FileNameFormatter, and the
        // stored thumbnail becomes the item's preview path, not its thumb path.
        FileSelectorAdapter.Node node = new FileSelectorAdapter.Node();

        node.setTitle(StringUtils.getString(R.string.chat_file_selector_type_received));

        List<BaseNode> nodes = new ArrayList<>();

        for (ReceivedFile file : files) {
            FileSelectorAdapter.FileItem item = new FileSelectorAdapter.FileItem();

            item.setReceived(true);
            item.setName(FileNameFormatter.format(file.getName()));
            item.setPath(file.getPath());
            item.setSize(file.getSize());
            item.setPreviewPath(file.getThumbPath());

            nodes.add(item);
        }

        node.setChildNode(nodes);

        return node;
    }

    /**
     * If nothing is selected, the path list is empty and finishWithPaths leaves the page open.
     */
    public final void sendSelectedFiles() {
        if (adapter == null) {
            return;
        }

        ArrayList<String> paths = new ArrayList<>();

        for (FileSelectorAdapter.FileItem item : adapter.getSelectedItems()) {
            paths.add(item.getPath());
        }

        finishWithPaths(paths);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSendClicked(View view) {
        sendSelectedFiles();
    }

    private void onChangeDirClicked(View view) {
        showChangeDirPopup();
    }

    /**
     * 加载节点列表。
     */
    public final void loadNodes(ArrayList<ReceivedFile> files) {
        // Hides the dialog left from loadChatFiles and gives up if the activity is already
        // finishing, for example when the user left during the fetch.
        hideDialog();

        if (isFinishing()) {
            return;
        }

        showLoadingDialog("");

        // In the background the task builds the placeholder and received groups and posts them to
        // the adapter before the slow video scan starts. The list therefore already exists when
        // onSuccess replaces index 0, and cancel and failure both just close the dialog.
        loadTask = new ThreadUtils.SimpleTask<FileSelectorAdapter.Node>() {
            @Override
            public FileSelectorAdapter.Node doInBackground() throws Throwable {
                List<BaseNode> nodes = new ArrayList<>();
                nodes.add(createLoadingNode());
                if (files != null) {
                    nodes.add(createReceivedNode(files));
                }

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(nodes);
                        hideDialog();
                    }
                });

                return createVideoNode();
            }

            @Override
            public void onSuccess(FileSelectorAdapter.Node result) {
                // Index 0 holds the loading placeholder from createLoadingNode, which is swapped
                // here for the finished video group.
                adapter.getData().set(0, result);

                adapter.notifyItemChanged(0);

                hideDialog();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideDialog();
            }
        };

        ThreadUtils.executeByIo(loadTask);
    }

    /**
     * An empty list returns without setting a result, so the activity stays open.
     */
    public final void finishWithPaths(ArrayList<String> paths) {
        if (paths.size() <= 0) {
            return;
        }

        Intent data = new Intent();
        data.putStringArrayListExtra("pathList", paths);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 显示修改目录的弹窗。
     */
    public final void showChangeDirPopup() {
        // Only the choose-file action does anything, opening the system chooser; cancelling the
        // popup has no effect.
        FileSelectorChangeDirPopup popup = new FileSelectorChangeDirPopup(this);
        popup.setListener(new FileSelectorChangeDirPopup.Listener() {
            @Override
            public void onChooseFile() {
                openFileChooser();
            }

            @Override
            public void onCancel() {

            }
        });

        // The popup cannot be dismissed by cancelling, follows the current dark-mode setting and
        // is anchored to the header's attach view.
        new PopupBuilder.Builder(this)
                .setLightMode(!UiModeUtil.isDarkMode(this))
                .setCancelable(false)
                .setDarkMode(UiModeUtil.isDarkMode(this))
                .setAnchorView(mBinding.areaHeader.attach)
                .setPopup(popup)
                .show();
    }
}
