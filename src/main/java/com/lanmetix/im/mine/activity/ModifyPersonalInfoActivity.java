/*
 * Shows the signed-in user's avatar, nickname and account from the stored user info, and routes
 * each to another screen through result launchers. The avatar path runs from the preview result to
 * an upload through the shared UploadManager, then this screen's upload listener, the avatar save
 * request and a fresh read of the user info. Nickname and account edits go straight to that read
 * when they return RESULT_OK. The upload listener is added in initView and removed in onDestroy,
 * and userInfo must be set before showUserInfo or any click runs.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.UpdateAvatarApi;
import com.lanmetix.im.mine.databinding.ActivityModifyPersonalInfoBinding;

import java.io.File;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.ToastUtils2;
import unnamed.TypeReference;
import unnamed.UploadListener;
import unnamed.UploadListenerAdapter;
import unnamed.UploadManager;
import unnamed.UploadResultInfo;

/**
 * 个人信息: avatar, nickname and account of the signed-in user. The avatar opens its preview,
 * whose "change" returns a picked picture that is uploaded and saved; nickname and account open
 * their edit screens. After any change the user info is read again from the server and stored.
 */
public class ModifyPersonalInfoActivity extends BaseActivity<ActivityModifyPersonalInfoBinding> {

    /**
     * Replaced after every successful refresh by the copy read back from AppSettings.
     */
    public UserInfoApi.UserInfo userInfo;
    public String userUid;

    /**
     * Created as field initialisers, so they are registered while the activity is being
     * constructed; registerForActivityResult needs this before the activity starts.
     */
    public final ActivityResultLauncher<Intent> avatarLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAvatarResult);

    public final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onEditResult);

    public static void start(Context context, UserInfoApi.UserInfo userInfo, String userUid) {
        Intent intent = new Intent(context, ModifyPersonalInfoActivity.class);
        // initView reads the uid from this extra and reads the user info from AppSettings.
        intent.putExtra("userUid", userUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_info_title));
        userUid = getIntent().getStringExtra("userUid");
        userInfo = AppSettings.getInstance().getUserInfo();
        showUserInfo();
        // UploadManager is shared, so the listener stays registered until onDestroy removes it.
        UploadManager.getInstance().addListener(uploadListener);
    }

    @Override
    public void onEvent() {
        click(mBinding.avatarLl, this::onAvatarClick);
        click(mBinding.nicknameLl, this::onNicknameClick);
        click(mBinding.accountLl, this::onAccountClick);
    }

    @Override
    public void onDestroy() {
        UploadManager.getInstance().removeListener(uploadListener);
        super.onDestroy();
    }

    public final void showUserInfo() {
        ImageLoader.getInstance().load(userInfo.getAvatar()).circle(true).into(mBinding.avatarIv);
        mBinding.nicknameTv.setText(userInfo.getNickname());
        mBinding.accountTv.setText(userInfo.getUserName());
    }

    private void onAvatarClick(View view) {
        avatarLauncher.launch(AvatarPreviewActivity.createIntent(this, userInfo.getAvatar()));
    }

    private void onNicknameClick(View view) {
        editLauncher.launch(ModifyNicknameActivity.createIntent(this, userInfo.getNickname(), userUid));
    }

    private void onAccountClick(View view) {
        Intent intent = new Intent(this, ModifyAccountActivity.class);
        intent.putExtra("account", userInfo.getUserName());
        intent.putExtra("userUid", userUid);
        // Nickname and account share editLauncher, because both results lead only to a refresh.
        editLauncher.launch(intent);
    }

    /**
     * The preview returns the compressed local file of the picked picture under "avatar".
     */
    private void onAvatarResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        String path = result.getData().getStringExtra("avatar");
        // Without a picture path there is nothing to upload, and the screen stays as it was with
        // no loading dialog.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The loading dialog opened here is closed by whichever step ends the chain: a failed or
        // empty upload, or the reply to the avatar save.
        showLoadingDialog("");
        UploadManager.getInstance().upload(path, 1, new File(path).getName());
    }

    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshUserInfo();
        }
    }

    public UploadListener uploadListener = new UploadListenerAdapter() {
        @Override
        public void onUploadSuccess(String path, UploadResultInfo info) {
            // A success without result info is treated as a failure, because there is no URL to
            // save.
            if (info == null) {
                hideDialog();
                ToastUtils2.show(getString(R.string.common_data_update_fail));
                return;
            }
            saveAvatar(info.getUrl());
        }

        @Override
        public void onUploadFail(String path, Exception e) {
            hideDialog();
            ToastUtils2.show(getString(R.string.common_data_update_fail));
        }
    };

    /**
     * Posts the uploaded URL as the user's avatar. On success, the shown avatar changes only after
     * refreshUserInfo reads it back.
     */
    public final void saveAvatar(String url) {
        HttpRequests.post(this, new UpdateAvatarApi().setAvatar(url).setUserUid(userUid), new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                hideDialog();
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Object> data) {
                hideDialog();
                refreshUserInfo();
            }
        });
    }

    /**
     * Stores the server's copy of the user info and shows it; the session's profile follows.
     */
    public final void refreshUserInfo() {
        HttpRequests.post(this, new UserInfoApi().setUserUid(userUid), new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                // A reply without data leaves the stored and shown info untouched.
                if (data.getData() == null) {
                    return;
                }
                AppSettings.getInstance().saveUserInfo(data.getData());
                // userInfo is taken from AppSettings after saving, so this screen shows what was
                // stored. The session profile is updated from the same values.
                userInfo = AppSettings.getInstance().getUserInfo();
                AppSession.getInstance().updateUserProfile(userInfo.getUserName(), userInfo.getNickname(), userInfo.getAvatar());
                showUserInfo();
            }
        });
    }
}
