/*
 * Shows a group's name and avatar, lets the user change both, and reports any change to the screen
 * that opened it. initView fills the views from intent extras, then loadGroupInfo replaces them
 * with server data, and uploadListener is registered with the shared UploadManager. A rename goes
 * through GroupNickActivity and comes back in onActivityResult. An avatar change runs picker,
 * AvatarSelectCallback, uploadAvatar, uploadListener, AppSession.updateGroupAvatar, then a reload.
 * Both paths set changed, which finish turns into RESULT_OK.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.databinding.ActivityGroupInfoBinding;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.io.File;

import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.GroupEntityCallback;
import unnamed.ImageLoader;
import unnamed.NicknameCallback;
import unnamed.PictureSelectHelper;
import unnamed.ToastUtils2;
import unnamed.UploadListener;
import unnamed.UploadListenerAdapter;
import unnamed.UploadManager;
import unnamed.UploadResultInfo;

public class GroupInfoActivity extends BaseActivity<ActivityGroupInfoBinding> {

    public String chatId;
    public String groupName;
    public String groupAvatar;
    //群资料（群名或头像）是否有修改
    public boolean changed;
    /**
     * Last entity returned by loadGroupInfo; it stays null until the first successful load.
     */
    public GroupEntity groupEntity;


    public static void launch(Activity activity, String chatId, String title, String url) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", title);
        intent.putExtra("groupAvatar", url);
        // Uses request code 102, the same code GroupNickActivity.launch uses.
        activity.startActivityForResult(intent, 102);
    }

    /**
     * Entry point for AvatarSelectCallback; it forwards to uploadAvatar on the given instance.
     */
    public static void startAvatarUpload(GroupInfoActivity activity, File file) {
        activity.uploadAvatar(file);
    }


    @Override
    public void finish() {
        // Set only after a saved rename or avatar update, so a caller whose user changed nothing
        // gets the default result rather than RESULT_OK.
        if (changed) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_info));

        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        groupAvatar = getIntent().getStringExtra("groupAvatar");

        // Intent values give an immediate display; loadGroupInfo later overwrites them with any
        // non-empty server values.
        if (!TextUtils.isEmpty(groupName)) {
            mBinding.groupName.setText(groupName);
        }

        if (!TextUtils.isEmpty(groupAvatar)) {
            ImageLoader.getInstance().load(groupAvatar).setCircle(true).placeholder(R.mipmap.default_avatar).into(mBinding.groupInfoAvatar);
        }

        loadGroupInfo();
        // Paired with removeListener in onDestroy; both calls must stay so the listener's
        // registration matches the activity's lifetime.
        UploadManager.getInstance().addListener(uploadListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Here 102 is the result from the GroupNickActivity opened by onNameLayoutClick, which
            // returns the saved name under "content".
            case 102:
            if (resultCode == RESULT_OK) {
                //修改群名称
                changed = true;
                // A missing intent or an empty name still counts as a change; only the label
                // update is skipped.
                if (data != null) {
                    String newName = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(newName)) {
                        groupName = newName;
                        mBinding.groupName.setText(groupName);
                    }
                }
            }
            break;
        }
    }


    /**
     * 加载群数据
     */
    public final void loadGroupInfo() {
        showLoadingDialog("");
        // The two-argument result overload discards unbanTime and delegates to the one-argument
        // version, so both paths update the views the same way.
        AppSession.getInstance().getGroupInfo(chatId, new GroupEntityCallback() {

            @Override
            public void onResult(GroupEntity result, int unbanTime) {
                onResult(result);
            }

            @Override
            public void onResult(GroupEntity result) {
                hideDialog();
                // A null entity only closes the dialog and leaves the current name, avatar and
                // groupEntity untouched.
                if (result != null) {
                    groupEntity = result;
                    if (!TextUtils.isEmpty(result.getGroupName())) {
                        groupName = result.getGroupName();
                        mBinding.groupName.setText(result.getGroupName());
                    }

                    if (!TextUtils.isEmpty(result.getGroupAvatar())) {
                        groupAvatar = result.getGroupAvatar();
                        ImageLoader.getInstance().load(result.getGroupAvatar()).setCircle(true).placeholder(R.mipmap.default_avatar).into(mBinding.groupInfoAvatar);
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                hideDialog();
                // On failure the intent-supplied values stay on screen and the server code is
                // shown as a mapped message.
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    private void onAvatarLayoutClick(View view) {
        // The picker reports back through AvatarSelectCallback, which checks the image before
        // calling startAvatarUpload.
        PictureSelectHelper.openPicker(this, new AvatarSelectCallback(this));
    }

    private void onNameLayoutClick(View view) {
        // Opens the editor in group-name mode with the current name prefilled; its result arrives
        // in onActivityResult.
        GroupNickActivity.launch(this, chatId, groupName, true);
    }


    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.groupInfoAvatarLayout, this::onAvatarLayoutClick);
        click(mBinding.groupInfoNameLayout, this::onNameLayoutClick);
    }

    public final void uploadAvatar(File file) {
        showLoadingDialog("");
        // The loading dialog shown here stays up until uploadListener, or the server update it
        // starts, reports success or failure.
        UploadManager.getInstance().upload(file.getPath(), 1, file.getName());
    }



    /**
     * 上传头像的监听
     */
    public UploadListener uploadListener = new UploadListenerAdapter() {

        @Override
        public void onUploadSuccess(String path, UploadResultInfo result) {
            //上传成功
            if (result == null) {
                hideDialog();
                ToastUtils2.show(getString(R.string.business_code_99999));
                return;
            }
            // The uploaded file becomes the group avatar only once the server accepts the new URL;
            // until then the screen keeps the old image.
            AppSession.getInstance().updateGroupAvatar(chatId, result.getUrl(), new NicknameCallback() {
                @Override
                public void onFail(int code, String message) {
                    hideDialog();
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
                }

                @Override
                public void onSuccess() {
                    //服务器保存成功，换界面头像展示
                    hideDialog();
                    ImageLoader.getInstance().load(result.getUrl()).setCircle(true).placeholder(R.mipmap.default_avatar).into(mBinding.groupInfoAvatar);
                    changed = true;
                    // Reloading shows the dialog again and refreshes groupAvatar and groupEntity
                    // from the server.
                    loadGroupInfo();
                }
            });
        }


        @Override
        public void onUploadFail(String message, Exception e) {
            // Upload failures show the generic business-code message whatever the message or
            // exception.
            hideDialog();
            ToastUtils2.show(getString(R.string.business_code_99999));
        }

    };


}
