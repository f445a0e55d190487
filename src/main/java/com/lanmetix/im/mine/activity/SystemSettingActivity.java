/*
 * Reads the token and user uid from the starting intent and shows the cache folder's size. After
 * the confirm popup, it clears the Glide disk cache and the internal cache on an IO thread, then
 * shows the size again. Logout posts the token and uid to LogoutApi and runs exitLogin whether the
 * reply succeeds or fails. exitLogin closes the dialog, clears the stored user info, calls the
 * session-expired handler and finishes.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.LogoutApi;
import com.lanmetix.im.mine.databinding.ActivitySystemSettingBinding;

import unnamed.AppCallbacks;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.PopupBuilder;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 系统设置: shows the size of the app's cache and clears it after a confirm; logging out ends the
 * session on the server, forgets the stored login and returns to the login screen.
 */
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {

    /**
     * Both values come only from the start intent, and logout sends them as given.
     */
    public String token;
    public String userUid;

    public static void start(Context context, String token, String userUid) {
        Intent intent = new Intent(context, SystemSettingActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("userUid", userUid);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_system_setting_title));
        token = getIntent().getStringExtra("token");
        userUid = getIntent().getStringExtra("userUid");
        showCacheSize();
    }

    @Override
    public void onEvent() {
        click(mBinding.clearCacheLl, this::onClearCacheClick);
        click(mBinding.exitLoginTv, this::onExitLoginClick);
    }

    public final void showCacheSize() {
        // Only getCacheDir is measured, so the figure covers the internal cache folder.
        mBinding.cacheSizeTv.setText(FileUtils.getSize(getCacheDir()));
    }

    private void onClearCacheClick(View view) {
        CustomRightBluePopup popup = new CustomRightBluePopup(this, getString(R.string.mine_clear_immediate), "",
                getString(R.string.mine_clear_cache_tip));
        // clearCache runs only on confirm; dismissing the popup leaves the cache as it is.
        popup.setOnConfirmClickListener(this::clearCache);
        new PopupBuilder.Builder(this).asCustom(popup).show();
    }

    /**
     * Empties the cache folder (pictures loaded by Glide included) off the main thread.
     */
    public final void clearCache() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Glide's disk cache must be cleared off the main thread, which executeByIo
                // provides.
                Glide.get(getApplicationContext()).clearDiskCache();
                return CleanUtils.cleanInternalCache();
            }

            @Override
            public void onSuccess(Boolean result) {
                // onSuccess runs back on the main thread, where the cache size is measured again.
                showCacheSize();
                ToastUtils2.show(R.string.mine_clear_cache_success);
            }
        });
    }

    private void onExitLoginClick(View view) {
        // The loading dialog stays until exitLogin hides it, on either reply.
        showLoadingDialog("");
        HttpRequests.post(this, new LogoutApi().setTokenLogin(token).setUserUid(userUid), new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                // The login is forgotten here too: a token the server no longer knows cannot
                // be logged out, and the user asked to leave.
                exitLogin();
            }

            @Override
            public void onSucceed(HttpData<Object> result) {
                exitLogin();
            }
        });
    }

    public final void exitLogin() {
        hideDialog();
        // The stored user info is cleared before the session-expired handler is called with this
        // activity; then the screen finishes.
        AppSettings.getInstance().clearUserInfo();
        AppCallbacks.getInstance().getSessionExpiredHandler().onSessionExpired(this);
        finish();
    }
}
