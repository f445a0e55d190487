/*
 * Asks for a device security code when logging in on a new device, then completes the login with
 * it. launch passes the login key, account and login type as extras; initView reads them and keeps
 * Next disabled until the code field has text. Tapping Next disables the button and fetches a
 * signing key from EncryptApi. realLogin2 then encrypts the key together with the code and posts
 * SecurityCodeLoginApi. On success the token and login data are stored, the login callback runs
 * and all activities are finished; the failure callbacks re-enable Next.
 */
package com.lanmetix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.base.http.exception.ResultException;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityNewDeviceLoginBinding;
import com.lanmetix.login.http.SecurityCodeLoginApi;

import unnamed.ApiClientHolder;
import unnamed.AppCallbacks;
import unnamed.AppSettings;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.LogUtil2;
import unnamed.ServerClock;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {

    /**
     * Taken from the "key" extra and sent as the scKey of the security-code request.
     */
    public String loginKey;
    public String account;
    /**
     * Defaults to 0 when the extra is absent. When the login is saved, only 2 and 3 are kept as
     * they are and any other value is stored as 1.
     */
    public int loginType;

    public static void launch(Context context,int loginType,String account,String key) {
        Intent intent = new Intent(context, NewDeviceLoginActivity.class);
        intent.putExtra("key" ,key);
        intent.putExtra("loginType" ,loginType);
        intent.putExtra("account" ,account);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        loginKey = getIntent().getStringExtra("key");
        account = getIntent().getStringExtra("account");

        loginType = getIntent().getIntExtra("loginType",0);

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        // This watcher is added here and the enabling watcher is added in onEvent, so both see
        // each edit.
        mBinding.edtCode.getEditText().setFilters(new InputFilter[]{new InputCharFilter()});
        mBinding.edtCode.getEditText().addTextChangedListener(new EditTextWatcher(mBinding.edtCode.getEditText()));
        mBinding.btNext.setEnabled(false);
    }

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener( new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables Next; the length of the code is not checked here.
                mBinding.btNext.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        click( mBinding.btNext, this::onNextClick);
    }

    private void onNextClick(View v) {
        // Disabled before the request so a second tap does not start another login while this one
        // is running.
        mBinding.btNext.setEnabled(false);
        fetchEncryptKey();
    }

    //发起请求，获取签名Key
    public final void fetchEncryptKey( ) {
        // 请求服务当前获取密钥
        HttpRequests.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // A response without a key re-enables Next and stops, since the login request
                // needs it.
                if (data == null || data.getData() == null) {
                    mBinding.btNext.setEnabled(true);
                    return;
                }

                realLogin2(data.getData());
            }
        });
    }


    public final void realLogin2(String signKey) {
        String scCode = mBinding.edtCode.getPassword();

        SecurityCodeLoginApi api = new SecurityCodeLoginApi();

        // The signing key is placed in front of the code before encryption, so key "K" and code
        // "1234" give ep(this, "K1234"). The same key is also sent separately as encryptKey.
        String encryptedPw = LatM.getInstance().ep(this, signKey + scCode);
        api.setEncryptKey(signKey).setScKey(loginKey).setSecurityCode(encryptedPw);

        HttpRequests.post(this, api, new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                // Clearing the code after re-enabling Next triggers the onEvent watcher, which
                // disables Next again until a new code is typed.
                mBinding.btNext.setEnabled(true);
                mBinding.edtCode.getEditText().setText("");

                super.onFail(e);

                // Only server result errors are inspected. Codes 40072 and 40073 each show their
                // own message and close this screen; any other code leaves the screen open for
                // another try.
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    HttpData result = resultException.getHttpData();
                    int code = result.getCode();
                    switch (code) {
                        case 40072:
                            ToastUtils2.show(StringUtils.getString(R.string.account_device_code_failure));
                            finish();
                            break;
                        case 40073:
                            ToastUtils2.show(StringUtils.getString(R.string.account_no_device_code));
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // Empty data only logs and returns, which leaves Next disabled.
                if (data == null || data.getData() == null) {
                    LogUtil2.log("PassActivity----------realLogin()----------data=null");
                    return;
                }

                // Server time is synced first, then the token is put in ApiClientHolder under
                // "token" before the login model is saved and the callback runs.
                ServerClock.syncTime(getApplicationContext(), data.getResponseDate());

                String token = data.getData().getToken();
                ApiClientHolder.getInstance().put("token", token);

                AppSettings.getInstance().saveLoginModel(data.getData());
                // For example, a loginType of 0 from a missing extra is saved as 1.
                AppSettings.getInstance().saveLoginInfo(loginType == 3 ? 3 : (loginType == 2 ? 2 : 1), account);
                AppCallbacks.getInstance().getLoginCallback().onLoginSuccess(NewDeviceLoginActivity.this);

                KeyboardUtils.hideSoftInputByToggle(NewDeviceLoginActivity.this);
                // Clears the whole activity stack, including this screen, after the login callback
                // has been notified.
                ActivityUtils.finishAllActivities();
            }
        });
    }
}
