/*
 * Asks the user to approve or reject a PC login from a scanned code. It posts the choice to
 * AuthLoginApi with the device id and key that ScanActivity passed in. The screen closes only when
 * the server answers true; any other answer shows a failure toast and leaves it open.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActivityScanLoginBinding;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.AuthLoginApi;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> {

    /**
     * Read when the activity object is created, before initView runs, so login info must already
     * be stored. This uid is sent with every submission.
     */
    public String userId = AppSettings.getInstance().getLoginInfo().getUserUID();
    public String deviceId;
    public String key;

    public static void start(Context context, String deviceId, String key) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Both extras come from start; if an extra is missing, its field is null and is sent as
        // null.
        deviceId = getIntent().getStringExtra("deviceId");
        key = getIntent().getStringExtra("key");
        mBinding.textTv.setText(getString(R.string.scan_login_title, getString(R.string.app_name)));
    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, view -> onConfirmClick(view));
        click(mBinding.btCancel, view -> onCancelClick(view));

    }

    private void onConfirmClick(View view) {
        submitLogin(1);
    }

    private void onCancelClick(View view) {
        submitLogin(2);
    }

    public final void submitLogin(int type) {
        // Confirm sends type 1 and cancel sends type 2, so a rejection also goes to the server and
        // closes the screen only on success.
        AuthLoginApi authLoginApi = new AuthLoginApi().setType(type).setUserUid(userId).setDeviceId(deviceId).setKey(key);
        HttpRequests.request(this, authLoginApi, new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null data value counts as failure, the same as false.
                if (data.getData() != null && data.getData()) {
                    ScanLoginActivity.this.finish();
                } else {
                    ToastUtils2.showToastLong(ScanLoginActivity.this.getString(R.string.common_operate_fail));
                }
            }
        });
    }
}
