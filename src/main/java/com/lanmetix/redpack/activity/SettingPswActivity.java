/*
 * One keypad screen serves every step of setting, verifying and changing the pay password, and the
 * pageType extra picks the step. A step either opens the next step as a new instance and finishes
 * itself, or finishes after a successful server call. Setting runs Set and then Confirm, and
 * Confirm sends the password through SetPayPasswordApi. Changing starts at Verify, whose checked
 * key and encrypted entry pass through Change into ChangeConfirm as proof of the old password for
 * the update. Every server step first fetches a fresh key from EncryptApi, then sends LatM.ep of
 * key plus password together with that key.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.EncryptApi;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivitySettingPswBinding;
import com.lanmetix.redpack.api.SetPayPasswordApi;
import com.lanmetix.redpack.api.UpdatePayPasswordApi;
import com.lanmetix.redpack.api.ValidPayPasswordApi;

import unnamed.ApiRequestTask;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.HttpCallback2;
import unnamed.HttpRequestTask;
import unnamed.RequestManager;
import unnamed.ToastUtils2;

public class SettingPswActivity extends BaseActivity<ActivitySettingPswBinding> {
     /**
      * Step ids carried in the pageType extra; the change steps are also started with the literals
      * 20 and 21.
      */
     public final int typeSet = 0;
     public final int typeConfirm = 1;
    public final int typeVerify = 2;
    public final int typeChange = 20;
    public final int typeChangeConfirm = 21;

    /**
     * A missing extra falls back to 0, the Set step.
     */
    private int pageType = 0;

    /**
     * The first entry, carried into a confirm step and compared with the second entry; start
     * always puts this extra, as an empty string for Set and Verify.
     */
    private String strPsw = "";

    /**
     * Used by the Set, Confirm and Verify steps, which need no old credentials.
     */
    public static void start(Context context, int type, String strPsw) {
        Intent intent = new Intent(context, SettingPswActivity.class);
        intent.putExtra("pageType", type);
        intent.putExtra("strPsw", strPsw);
        context.startActivity(intent);
    }

    /**
     * Used for the change steps, which also carry the verification key and the encrypted old
     * password.
     */
    public static void startUpdate(Context context, int type, String oldKey, String oldPsw, String strPsw) {
        Intent intent = new Intent(context, SettingPswActivity.class);
        intent.putExtra("pageType", type);
        intent.putExtra("oldKey",oldKey);
        intent.putExtra("oldPsw",oldPsw);
        intent.putExtra("strPsw",strPsw);
        context.startActivity(intent);
    }

    /**
     * These stay null unless the intent has an oldKey extra, which only startUpdate adds.
     */
    private String oldKey,oldPsw;

    @Override
    public void initView() {
        setTitle("");
        pageType = getIntent().getIntExtra("pageType", 0);
        strPsw = getIntent().getStringExtra("strPsw");

        if (getIntent().hasExtra("oldKey")){
            oldKey = getIntent().getStringExtra("oldKey");
            oldPsw = getIntent().getStringExtra("oldPsw");
        }

        // Sets the texts for each step; Verify hides the tips and shows the forget-password link,
        // and an unknown type keeps the layout's defaults.
        switch (pageType) {
            case typeSet:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_tips));
                break;
            case typeConfirm:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw_again));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_again_tips));
                break;
            case typeVerify:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_verify_psw));
                mBinding.tvTips.setVisibility(View.GONE);
                mBinding.tvForgetPsw.setVisibility(View.VISIBLE);

                break;
            case typeChange:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_tips));
                break;
            case typeChangeConfirm:
                mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw_again));
                mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_again_tips));
                break;
        }

        mBinding.keyboardView.setKeyboardKeys(keyboardKeys);
        mBinding.keyboardView.setOnClickKeyboardListener(this::onKeyboardClick);
    }

    @Override
    public void onEvent() {
        mBinding.payEditView.setOnInputFinishedListener(this::onInputFinished);
        click(mBinding.tvForgetPsw, this::onForgetClick);
    }

    /**
     * Twelve keys; index 9 is the blank key and index 11 is backspace.
     */
    private static final String[] keyboardKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};

    /**
     * Index 9 does nothing and index 11 deletes one digit, while indexes 0 to 8 and 10 append
     * their label, so index 10 appends "0".
     */
    private void onKeyboardClick(int i, String value) {
        if (i == 9) {
            // blank key, nothing to do
        } else if (i < 12 && i != 11) {
            mBinding.payEditView.append(value);
        } else if (i == 11) {
            mBinding.payEditView.delete();
        }
    }

    /**
     * Set and Change only forward the entry to their confirm step. Both confirm steps proceed only
     * when the entry matches strPsw, and otherwise they show a toast and stay open. Verify
     * proceeds directly.
     */
    private void onInputFinished(String s) {
        switch (pageType) {
            case typeSet:
                SettingPswActivity.start(this, typeConfirm, s);
                finish();
                break;
            case typeConfirm:{
                if (strPsw.equals(s)){
                    encryptAndProceed(s);
                } else{
                    ToastUtils2.show(StringUtils.getString(R.string.mine_wallet_set_pay_psd_inconsistent));
                }
                break;
            }
            case typeVerify:
                encryptAndProceed(s);
                break;
            case typeChange:
                // 21 is typeChangeConfirm; the old credentials are passed on unchanged.
                SettingPswActivity.startUpdate(this,21,oldKey, oldPsw,s);
                finish();
                break;
            case typeChangeConfirm:
                if (strPsw.equals(s)){
                    encryptAndProceed(s);
                } else{
                    ToastUtils2.show(StringUtils.getString(R.string.mine_wallet_set_pay_psd_inconsistent));
                }
                break;
        }
    }

    /**
     * A new key is fetched on every attempt, and its success branch dispatches on pageType; any
     * other step type does nothing with the key.
     */
    private void encryptAndProceed(String psw) {
        //请求后台，得到密钥
        HttpRequestTask encryptRequest = RequestManager.newHttpTask(this).api(new EncryptApi());
        encryptRequest.request(new HttpCallback2<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                switch (pageType) {

                    case typeVerify:
                        verifyPsw(result.getData(), psw);
                        break;
                    case typeConfirm:
                        setPayPassword(result.getData(), psw);
                        break;
                    case typeChangeConfirm:
                        String encrypt = LatM.getInstance().ep(SettingPswActivity.this, result.getData() + psw);

                        // The update sends the new key and encrypted entry, the old key and
                        // encrypted value from Verify, the step id 21 as channel, and the uid of
                        // the current session user.
                        UpdatePayPasswordApi updatePayPasswordApi = new UpdatePayPasswordApi()
                                .setEncryptKey(result.getData())
                                .setOldPayPasswordVerification(new UpdatePayPasswordApi.OldPsdVer(oldKey,oldPsw))
                                .setChannel(pageType)
                                .setPayPw(encrypt)
                                .setUserUid(AppSession.getInstance().getCurrentUser().getUid())
                                ;
                        updatePayPassword(updatePayPasswordApi);
                        break;
                }
            }
        });
    }

    private void updatePayPassword(UpdatePayPasswordApi updatePayPasswordApi) {
        ApiRequestTask httpRequestTask = RequestManager.newApiTask(this).api(updatePayPasswordApi);
        httpRequestTask.request(new HttpCallback2<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // The toast is shown and ChangeConfirm closes; Verify and Change have already
                // finished themselves.
                ToastUtils2.show(StringUtils.getString(R.string.pattern_lock_set_success));
                finish();
            }
        });
    }

    private void setPayPassword(String encryptKey, String psw) {
        String encrypt = LatM.getInstance().ep(SettingPswActivity.this, encryptKey + psw);

        SetPayPasswordApi setPayPasswordApi = new SetPayPasswordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setEncryptKey(encryptKey)
                .setPayPw(encrypt);

        ApiRequestTask httpRequestTask = RequestManager.newApiTask(this).api(setPayPasswordApi);
        httpRequestTask.request(new HttpCallback2<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                ToastUtils2.show(StringUtils.getString(R.string.pattern_lock_set_success));
                // Finishes every open instance of this activity and then this one, so no step of
                // the set flow stays open.
                ActivityUtils.finishActivity(SettingPswActivity.class);
                finish();
            }
        });
    }

    private void verifyPsw(String encryptKey, String psw) {
        String encrypt = LatM.getInstance().ep(SettingPswActivity.this, encryptKey + psw);

        ValidPayPasswordApi validPayPasswordApi = new ValidPayPasswordApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setEncryptKey(encryptKey)
                .setPayPw(encrypt);

        ApiRequestTask validPasswordRequest = RequestManager.newApiTask(this).api(validPayPasswordApi);
        validPasswordRequest.request(new HttpCallback2<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Only a non-null true counts as correct; any other reply shows a toast and keeps
                // this step open for another try.
                if (result == null || result.getData() == null || !result.getData()) {
                    ToastUtils2.show("密码不正确");
                } else {
                    // The key and encrypted entry that were just verified become oldKey and oldPsw
                    // for the Change step.
                    SettingPswActivity.startUpdate(SettingPswActivity.this,20,encryptKey, encrypt, "");
                    finish();
                }
            }
        });
    }

    /**
     * The link is made visible only in the Verify step.
     */
    private void onForgetClick(View view) {
        ForgetPswSettingActivity.launch( this  );

    }
}
