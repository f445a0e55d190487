/*
 * Collects a nickname as the last step of registration and submits the account. initView reads the
 * account and password extras and an optional RegisterWithModeApi. Tapping login validates the
 * nickname and fetches a signing key, then submitAccount picks one of two paths.
 * registerNewAccount builds a RegisterApi from the account and password, while
 * completeRegistration reuses the api that was passed in. Both paths store the token and login
 * model, run the login callback and finish all activities. The reused-api path also handles three
 * server codes that block the login, showing a dialog that either requests a forced offline or
 * exits.
 */
package com.lanmetix.login.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.ApplyForceOfflineApi;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityNickNameBinding;
import com.lanmetix.login.http.RegisterApi;
import com.lanmetix.login.http.RegisterWithModeApi;

import unnamed.ApiClientHolder;
import unnamed.AppCallbacks;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.EditTextWatcher;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.InputCharFilter;
import unnamed.RegisterPopupDialog;
import unnamed.ServerClock;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class NickNameActivity extends BaseActivity<ActivityNickNameBinding> {

    public String account;
    /**
     * The plain password copied from registerApi. It is kept separately because
     * completeRegistration overwrites the api's userPw with the encrypted value.
     */
    public String userPw;
    /**
     * Used only when no "api" extra was passed.
     */
    public String password;
    /**
     * Null when the "api" extra is absent, which sends submitAccount down the RegisterApi path.
     */
    public RegisterWithModeApi registerApi;
    /**
     * Created on the first showForceOfflineTip call and reused after that.
     */
    public RegisterPopupDialog forceOfflineDialog;

    @Override
    public void beforeInitView() {
        setFitSystemWindow( true);
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("password");
        registerApi = (RegisterWithModeApi) getIntent().getSerializableExtra("api");

        if (registerApi != null) {
            // Read before any request changes the api, so it holds the unencrypted password.
            userPw = registerApi.getUserPw();
        }
        mBinding.inputNickname.setFilters(new InputFilter[]{new InputCharFilter()});
    }

    @Override
    public void onEvent() {
        mBinding.inputNickname.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        click( mBinding.login, this::onLoginClick);
        mBinding.inputNickname.addTextChangedListener(new EditTextWatcher(mBinding.inputNickname));

    }

    private void onLoginClick(View v){
        // The text is trimmed, so a name made only of spaces counts as empty.
        String nickName = mBinding.inputNickname.getText().toString().trim();

        if (TextUtils.isEmpty(nickName)) {
            ToastUtils2.show( getString(R.string.null_nickname));
            return;
        }

        // The limit applies to the trimmed text: a 31-character name is rejected with a toast.
        if (nickName.length()>30) {
            ToastUtils2.show( getString(R.string.error_nickname));
            return;
        }

        submitNickname(nickName);
    }


    /**
     * Both branches encrypt signKey followed by the plain password, so key "K" and password "p1"
     * give ep(this, "Kp1").
     */
    public final void submitAccount(String nickName, String signKey) {
        // 注册
        if (registerApi == null) {
            String encryptedPw = LatM.getInstance().ep(this, signKey + password);
            registerNewAccount( encryptedPw, signKey, nickName);
            return;
        }

        String encryptedPw1= LatM.getInstance().ep(this, signKey + userPw);
        completeRegistration(encryptedPw1, signKey, nickName);

    }

    public final void submitNickname(String nickName){

        // 请求服务当前获取密钥
        HttpRequests.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new TypeReference<>()) {

            @Override
            public void onSucceed(HttpData<String> data) {
                submitAccount(nickName,data.getData());
            }
        });
    }


    public final void registerNewAccount( String password, String encryptKey, String nickName) {

        RegisterApi api = new RegisterApi()
                .setUserName(account)
                .setUserPw(password)
                .setEncryptKey(encryptKey)
                .setNickName(nickName);

        HttpRequests.post(this, api, new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {

            @Override
            public void onSucceed(HttpData<LoginModel> data) {

                // A response without login data shows the message for business code 0 and stays on
                // this screen.
                if (null == data.getData()) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getMessage(0));
                    return;
                }
                ServerClock.syncTime(getApplicationContext(), data.getResponseDate());

                String token = data.getData().getToken();
                ApiClientHolder.getInstance().put("token", token);

                AppSettings.getInstance().saveLoginModel(data.getData());
                // Accounts registered through this path are always saved with login type 1 and the
                // typed account.
                AppSettings.getInstance().saveLoginInfo(1,account);

                AppCallbacks.getInstance().getLoginCallback().onLoginSuccess(NickNameActivity.this);
                ActivityUtils.finishAllActivities();
            }
        });
    }



    public final void completeRegistration(String password, String signKey, String nickName) {
        // Changes the shared registerApi in place, so userPw holds the encrypted value from here
        // on.
        registerApi
                .setEncryptKey(signKey)
                .setUserPw(password)
                .setNickName(nickName);
        HttpRequests.post(this, registerApi, new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Puts the plain password back after a failure, so the next attempt encrypts the
                // original password rather than the already encrypted one.
                registerApi.setUserPw(userPw);
            }

            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                if (data == null) {
                    return;
                }

                // These three codes arrive through onSucceed together with a message. Each one is
                // mapped to a force-offline reason, and no login is stored.
                if(data.getCode() == 40015 || data.getCode() == 40029 || data.getCode() == 40030){
                    switch (data.getCode()){
                        case 40015:
                            // The exact message "账号已被禁止登录" is replaced by an empty string, which
                            // makes showForceOfflineTip fall back to the login_account string.
                            showForceOfflineTip(FORCE_OFFLINE_BECAUSE_REGISTER,"账号已被禁止登录".equals(data.getMessage()) ? "" : data.getMessage());
                            break;
                        case 40029:
                            showForceOfflineTip(FORCE_OFFLINE_BECAUSE_DEVICE_REGISTER,data.getMessage());
                            break;
                        case 40030:
                            showForceOfflineTip(FORCE_OFFLINE_BECAUSE_DEVICE_IP,data.getMessage());
                            break;
                    }
                    return;
                }

                if (null == data.getData()) {
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getMessage(0));
                    return;
                }
                ServerClock.syncTime(getApplicationContext(), data.getResponseDate());

                String token = data.getData().getToken();
                ApiClientHolder.getInstance().put("token", token);

                AppSettings.getInstance().saveLoginModel(data.getData());
                // Unlike registerNewAccount, the login type and login info here come from the api
                // that was passed in.
                AppSettings.getInstance().saveLoginInfo(registerApi.getLoginType(),registerApi.getLoginInfo());

                AppCallbacks.getInstance().getLoginCallback().onLoginSuccess(NickNameActivity.this);
                ActivityUtils.finishAllActivities();
            }
        });
    }

    /**
     * Reason values for showForceOfflineTip; applyForceOffline maps them to request types as 2→1,
     * 10→2 and 11→3.
     */
    private final static int FORCE_OFFLINE_BECAUSE_REGISTER = 2;

    private final static int FORCE_OFFLINE_BECAUSE_DEVICE_REGISTER = 11;

    private final static int FORCE_OFFLINE_BECAUSE_DEVICE_IP = 10;


    /**
     * Builds the name used in the dialog text. Reason 2 uses the message, or login_account when
     * the message is empty. Reason 10 gives "IP " + message + " ", and reason 11 gives the device
     * tip followed by the message.
     */
    public final void showForceOfflineTip(int reason, String forceOfflineType) {

        String name = "";
        switch (reason) {
            case FORCE_OFFLINE_BECAUSE_REGISTER: {
                if (TextUtils.isEmpty(forceOfflineType)) {
                    name = getString(R.string.login_account);
                } else {
                    name = forceOfflineType;
                }
                break;
            }
            case FORCE_OFFLINE_BECAUSE_DEVICE_IP: {
                name = "IP "+ forceOfflineType + " ";
                break;
            }
            case FORCE_OFFLINE_BECAUSE_DEVICE_REGISTER: {
                name = getString(R.string.force_offline_tip_device) + forceOfflineType;
                break;
            }
            default:{
                name= "";
                break;
            }
        }

        // Built only once; later calls reuse the same dialog and only replace its listener below.
        if (forceOfflineDialog == null) {
            forceOfflineDialog = new RegisterPopupDialog(NickNameActivity.this,
                    getString(R.string.tip),
                    reason == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, name),
                    getString(R.string.apply_force_offline),
                    getString(R.string.exit_login), false);
        }

        int finalReason = reason;
        String finalForceOfflineType = forceOfflineType;
        // The listener is replaced on every call, so confirming sends the reason and message of
        // the latest call.
        forceOfflineDialog.setOnListener(new RegisterPopupDialog.DialogListener() {
            @Override
            public void onConfirm() {
                applyForceOffline(finalReason, finalForceOfflineType);
            }

            @Override
            public void cancel() {
                // Choosing exit hands control to the login callback's onExit.
                AppCallbacks.getInstance().getLoginCallback().onExit(NickNameActivity.this);
            }
        });

        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }


    public final void applyForceOffline(int reason, String forceOfflineType) {

        // 将下线原因映射为接口所需的类型值
        int type = 1;
        switch (reason) {
            case FORCE_OFFLINE_BECAUSE_REGISTER:
                type = 1;
                break;
            case FORCE_OFFLINE_BECAUSE_DEVICE_IP:
                type = 2;
                break;
            case FORCE_OFFLINE_BECAUSE_DEVICE_REGISTER:
                type = 3;
                break;
        }

        // For example, reason 11 with message m sends type 3 and info m.
        HttpRequests.post(this, new ApplyForceOfflineApi().setType(type).setInfo(forceOfflineType), new HttpCallback<HttpData<LoginModel>>(new TypeReference<>()) {

            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                // The response body is not read; a successful request exits through the login
                // callback.
                AppCallbacks.getInstance().getLoginCallback().onExit(NickNameActivity.this);
            }
        });
    }
}
