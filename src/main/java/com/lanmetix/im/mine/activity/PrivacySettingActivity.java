/*
 * Edits whether the user's offline status is shown, through a single switch. The switch is first
 * set from the cached user info in AppSettings. A UserInfoApi refresh then corrects it, and the
 * cache, when the server value differs. A user toggle posts ShowOffLineStatusApi: success writes
 * the new value into the cached user info, and failure flips the switch back. Code that calls
 * setChecked itself always detaches the listener first and reattaches it afterwards, so only user
 * toggles send a request.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.ShowOffLineStatusApi;
import com.lanmetix.im.mine.databinding.ActivityPrivacySettingBinding;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

/**
 * 隐私设置页面
 */
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_privacy_setting_title));
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        int oldStatus = userInfo.getShowOfflineStatus();
        // Only status 1 checks the switch; any other value leaves it unchecked.
        mBinding.mineOnlineSwitch.setChecked(oldStatus == 1);
        HttpRequests.post(this, new UserInfoApi().setUserUid(userInfo.getUserUid()), new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                int ns = result.getData().getShowOfflineStatus();
                // When the server agrees with the cache, nothing is saved and the switch is left
                // alone.
                if (oldStatus != ns) {
                    userInfo.setShowOfflineStatus(ns);
                    // Keeps the cache in step, so the next time this screen opens it starts from
                    // the server value.
                    AppSettings.getInstance().saveUserInfo(userInfo);
                    // The listener is removed around this setChecked so it sends no request.
                    clearSwitchListener();
                    mBinding.mineOnlineSwitch.setChecked(ns == 1);
                    setSwitchListener();
                }
            }
        });
    }

    @Override
    public void onEvent() {
        setSwitchListener();
    }

    public final void clearSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(null);
    }

    public final void setSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            updateOnlineStatus(isChecked);
        });
    }

    /**
     * isOnline is the switch's new checked state after the user's toggle.
     */
    public final void updateOnlineStatus(boolean isOnline) {
        ShowOffLineStatusApi showOffLineStatusApi = new ShowOffLineStatusApi();
        showOffLineStatusApi.setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID());
        HttpRequests.post(this, showOffLineStatusApi, new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception error) {
                HttpExceptionHandler.handleError(error);
                // 先移除监听再还原开关，避免再次触发请求
                clearSwitchListener();
                // Restores the state from before the toggle, which is the opposite of isOnline.
                mBinding.mineOnlineSwitch.setChecked(!isOnline);
                setSwitchListener();
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Reads the user info from AppSettings again rather than reusing the object
                // captured in initView.
                UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                // Maps checked to 1 and unchecked to 0, matching the == 1 test in initView.
                userInfo.setShowOfflineStatus(isOnline ? 1 : 0);
                AppSettings.getInstance().saveUserInfo(userInfo);
            }
        });
    }
}
