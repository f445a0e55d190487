/*
 * Serves as the hub for password change, pattern lock and device security code. Changing the
 * password first asks UserPswExistApi whether one exists, then routes to OriginPwdActivity or
 * NewPwdActivity. patternLockEnabled and deviceSecurityEnabled drive both the open/closed labels
 * and what a tap does: start setup when off, or show a bottom list of options when on. Results
 * from launched screens refresh this state. The pattern lock status is rechecked locally through
 * PatternUtils. The device security status is fetched again through refreshUserInfo, which also
 * updates AppSettings and the AppSession profile.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.activity.PatternLockActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.api.UserPswExistApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.databinding.ActivitySecuritySettingBinding;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.OnSelectListener;
import unnamed.PatternUtils;
import unnamed.PopupBuilder;
import unnamed.TypeReference;

public class SecurityActivity extends BaseActivity<ActivitySecuritySettingBinding> {

    /**
     * Read from the "userId" intent extra. It is used for PatternUtils lookups, UserInfoApi and
     * the password screens.
     */
    public String userId;

    /**
     * Taken from the login info and sent to UserPswExistApi.
     */
    public String userName;

    /**
     * Stays false until refreshUserInfo succeeds, so a tap before that leads to setup rather than
     * the options list.
     */
    public boolean deviceSecurityEnabled;

    /**
     * Local state from PatternUtils, not from the server.
     */
    public boolean patternLockEnabled;

    /**
     * Registered during field initialisation, as AndroidX requires, before the activity is
     * started.
     */
    public final ActivityResultLauncher<Intent> patternLockLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPatternLockResult);

    private void onPatternLockResult(ActivityResult result) {
        // Any other result code leaves both the flag and the label unchanged.
        if (result.getResultCode() == RESULT_OK) {
            patternLockEnabled = PatternUtils.hasPattern(userId);
            mBinding.patternLockStatusTv.setText(getString(patternLockEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        }
    }

    /**
     * Used to set up a device security code. On RESULT_OK, the status is reloaded from the server.
     */
    public final ActivityResultLauncher<Intent> deviceSecurityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDeviceSecurityResult);

    private void onDeviceSecurityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshUserInfo();
        }
    }

    /**
     * Used to turn the device security code off. It refreshes the status the same way.
     */
    public final ActivityResultLauncher<Intent> closeDeviceSecurityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCloseDeviceSecurityResult);

    private void onCloseDeviceSecurityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshUserInfo();
        }
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        userName = AppSettings.getInstance().getLoginInfo().getUserName();
        setTitle(getString(R.string.mine_security_setting_title));
        patternLockEnabled = PatternUtils.hasPattern(userId);
        mBinding.patternLockStatusTv.setText(getString(patternLockEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        refreshUserInfo();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.securitySettingModifyTv, this::onModifyClick);
        click(mBinding.patternLockLl, this::onPatternLockClick);
        click(mBinding.deviceSecurityLl, this::onDeviceSecurityClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onModifyClick(View view) {
        navigateByPasswordExist();
    }

    private void onPatternLockClick(View v) {
        if (patternLockEnabled) {
            showPatternLockOptions();
        } else {
            // Launched for a result, so onPatternLockResult can recheck the status when setup
            // returns.
            patternLockLauncher.launch(PatternLockActivity.newIntent(SecurityActivity.this, 100));
        }
    }

    private void onDeviceSecurityClick(View v) {
        if (deviceSecurityEnabled) {
            showDeviceSecurityOptions();
        } else {
            deviceSecurityLauncher.launch(DeviceSecurityCodeActivity.getStartIntent(SecurityActivity.this));
        }
    }

    public final void navigateByPasswordExist() {
        // On failure, base handling runs first and the user is still sent to OriginPwdActivity.
        HttpRequests.post(this, new UserPswExistApi().setUserName(userName).setType(1).setExtra(null), new HttpCallback<HttpData<UserPswExistApi.Response>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                OriginPwdActivity.start(SecurityActivity.this, SecurityActivity.this.userId);
            }

            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> result) {
                // A null data object counts as no existing password, which leads to
                // NewPwdActivity.
                boolean hasPwd = result.getData() != null && result.getData().isExist();
                if (hasPwd) {
                    OriginPwdActivity.start(SecurityActivity.this, SecurityActivity.this.userId);
                } else {
                    NewPwdActivity.start(SecurityActivity.this, SecurityActivity.this.userId);
                }
            }
        });
    }

    public final void refreshUserInfo() {
        HttpRequests.post(this, new UserInfoApi().setUserUid(userId),
                new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                        deviceSecurityEnabled = result.getData().isHasSecurityCode();
                        mBinding.deviceSecurityTv.setText(SecurityActivity.this.getString(
                                deviceSecurityEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
                        // The server copy is saved first and then read back, so AppSession gets
                        // the stored values.
                        AppSettings.getInstance().saveUserInfo(result.getData());
                        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                        if (userInfo != null) {
                            // Pushes the user name, nickname and avatar into the session.
                            AppSession.getInstance().updateUserProfile(userInfo.getUserName(), userInfo.getNickname(), userInfo.getAvatar());
                        }
                    }
                });
    }

    public final void showDeviceSecurityOptions() {
        new PopupBuilder.Builder(this)
                .destroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .asBottomList("",
                        new String[]{
                                StringUtils.getString(R.string.mine_modify_device_security_code_tips),
                                StringUtils.getString(R.string.mine_close_device_security_code_tips)
                        },
                        null, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String itemName) {
                        // Item 0 opens the modify screen without a result, so the status is not
                        // refreshed afterwards. Any other item closes the code through a launcher
                        // that does refresh it.
                        if (position == 0) {
                            ModifyDeviceSecurityActivity.start(SecurityActivity.this);
                        } else {
                            closeDeviceSecurityLauncher.launch(CloseDeviceSecurityCodeActivity.newIntent(SecurityActivity.this));
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }


    public final void showPatternLockOptions() {
        new PopupBuilder.Builder(this)
                .destroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .asBottomList("",
                        getResources().getStringArray(R.array.mine_pattern_operation),
                        null, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String itemName) {
                        // Item 0 is started without a result, so the status is not rechecked when
                        // it returns. Any other item goes through patternLockLauncher, and the
                        // status is rechecked on RESULT_OK.
                        if (position == 0) {
                            PatternLockActivity.start(SecurityActivity.this, 101);
                        } else {
                            patternLockLauncher.launch(PatternLockActivity.newIntent(SecurityActivity.this, 104));
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

}
