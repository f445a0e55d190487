/*
 * Shows the about screen with the version text and the new-version tip, and wires its buttons:
 * agreement and privacy pages, log upload, the update check and, in debug builds only, test entry
 * points. An update check sends the installed version name; when the server replies with a
 * different version, the tip is shown and a result service is created, and onActivityResult later
 * forwards results to that service's listener. Tapping the logo five times, with each tap within
 * three seconds of the one before, builds a compressed copy of recent request logs on a background
 * thread and shows it in a popup.
 */
package com.lanmetix.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.AppUpdateApi;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.service.ActivityResultService;
import com.lanmetix.base.view.CacheErrorPopup;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.databinding.ActivityAboutUsBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.LanguageManager;
import unnamed.LiveTestHelper;
import unnamed.LoganUploader;
import unnamed.Logger;
import unnamed.PopupBuilder;
import unnamed.RequestLogger;
import unnamed.ResultServiceFactory;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    /**
     * Starts the screen without the "fromUrlSettings" extra, so initView reads false and the
     * update button stays visible.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * lastClickTime and clickCount are shared by onLogoClick and the background task in
     * collectCacheErrors, which resets the count on every outcome.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;
    public final int maxClickCount = 5;
    public final long clickIntervalMillis = 3000;

    public CacheErrorPopup cacheErrorPopup;

    /**
     * Stays null until a check finds a newer version; onActivityResult tests for null before
     * forwarding.
     */
    public ActivityResultService resultService;

    public boolean fromUrlSettings;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_us));
        // Builds the version text from "vb", the installed version name and the fixed string
        // passed as the second argument.
        mBinding.aboutUsVersionTv.setText(getString(R.string.mine_version_template, "vb"+ AppUtils.getAppVersionName(), "2025082615"));
        fromUrlSettings = getIntent().getBooleanExtra("fromUrlSettings", false);
        // When the screen is opened with fromUrlSettings set to true, the update button is hidden,
        // so the check cannot be started.
        mBinding.btCheckUpdate.setVisibility(fromUrlSettings ? View.GONE : View.VISIBLE);
        updateTipVisibility(AppSettings.getInstance().isAppHasNewVersion());

        // Release builds hide the test controls and the agreement and privacy links; onEvent
        // registers handlers for the test controls only in debug builds.
        if (!AppUtils.isAppDebug()) {
            mBinding.btCheckUpdate.setBackgroundResource(R.drawable.selector_top_round_corner_12_white);
            mBinding.aboutUsScoreTv.setVisibility(View.GONE);
            mBinding.testUploadTv.setVisibility(View.GONE);
            mBinding.testSendTv.setVisibility(View.GONE);
            mBinding.testLiveWatch.setVisibility(View.GONE);
            mBinding.testLivePublish.setVisibility(View.GONE);
            mBinding.testSwitchUseLivekit.setVisibility(View.GONE);
            mBinding.aboutUsPrivacyPolicyTv.setVisibility(View.GONE);
            mBinding.aboutUsServiceAgreementTv.setVisibility(View.GONE);
        } else {
            String videoSourceConfig = "";
            long videoSourceConfigAppId = 0;
            // A missing boot config or a non-numeric app id throws here; the defaults "" and 0 are
            // kept and the label still appears.
            try {
                BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
                videoSourceConfig = bootInfo.getConfigInfo().getVideo_source_config();
                videoSourceConfigAppId = Long.parseLong(bootInfo.getConfigInfo().getVideo_source_config_zg_appId());
            } catch (Exception ignored) {
            }
            mBinding.testSwitchUseLivekit.setText("(当前Boot配置为: videoSourceConfig= "+videoSourceConfig+", videoSourceConfigAppId= " + videoSourceConfigAppId + ")");
        }
    }

    public final void updateTipVisibility(boolean appHasNewVersion) {
        mBinding.tvHasUpdate.setVisibility(appHasNewVersion ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the listener of the most recently created result service receives the result, and
        // nothing is forwarded if no update has been offered yet.
        if (resultService != null && resultService.getActivityResultListener() != null) {
            resultService.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEvent() {
        // Boot info is read once here and captured by the update-button lambda, so later changes
        // to the settings are not seen by that click.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();

        click(mIvLeftBack, this::onBackClick);
        click(mBinding.aboutUsServiceAgreementTv, this::onServiceAgreementClick);
        click(mBinding.aboutUsPrivacyPolicyTv, this::onPrivacyPolicyClick);
        click(mBinding.testUploadLogan, this::onUploadLogClick);
        click(mBinding.btCheckUpdate, (v)-> onCheckUpdateClick(bootInfo, v));

        if (AppUtils.isAppDebug()) {
            click(mBinding.aboutUsScoreTv, AboutUsActivity::onScoreClick);
            click(mBinding.testUploadTv, this::onTestUploadClick);
            click(mBinding.testSendTv, this::onTestSendClick);
            click(mBinding.testLivePublish, AboutUsActivity::onTestLivePublishClick);
            click(mBinding.testLiveWatch, AboutUsActivity::onTestLiveWatchClick);
        }

        // The logo listener is registered in every build, so the five-tap log popup can be opened
        // in release builds as well.
        mBinding.aboutUsLogo.setOnClickListener(this::onLogoClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onServiceAgreementClick(View v) {
        // Opens the web page in mode 1 with showType=2 and the current language code; the privacy
        // handler below differs only by using showType=1.
        WebViewActivity.start(this,1,String.format("/?showType=2&lan=%s", LanguageManager.getInstance().getLanguageCode()));
    }

    private void onPrivacyPolicyClick(View v) {
        WebViewActivity.start(this,1,String.format("/?showType=1&lan=%s", LanguageManager.getInstance().getLanguageCode()));
    }

    private void onUploadLogClick(View v) {
        // LogUploadCallback closes this loading dialog on both success and failure.
        showLoadingDialog("");
        LoganUploader.UploadCallback callback = new LogUploadCallback(this);
        LoganUploader.getInstance().publishRecently(callback);
    }

    private void onCheckUpdateClick(BootInfo bootInfo, View v) {
        // The check runs only when boot config is present and its verify-app-version flag is set;
        // otherwise the tap does nothing.
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            if(bootInfo.getConfigInfo().isVerifyAppVersion()){
                checkAppUpdate();
            }
        }
    }

    public static void onScoreClick(View v) {
    }

    private void onTestUploadClick(View v) {
        TestUpload.start(this, 1);
    }
    private void onTestSendClick(View v) {
        TestUpload.start(this, 2);
    }
    public static void onTestLivePublishClick(View v) {
        LiveTestHelper.getInstance().startPublishTest();
    }
    public static void onTestLiveWatchClick(View v) {
        LiveTestHelper.getInstance().startWatchTest("0035");
    }

    public final void checkAppUpdate() {
        // The request sends the installed version name, and the response is parsed into HttpData
        // wrapping an UpdateResult.
        HttpRequests.request(this, new AppUpdateApi().setVersionName(AppUtils.getAppVersionName()), new HttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<AppUpdateApi.UpdateResult> data) {
                if (data.getData() != null) {
                    // This is a plain string comparison: a server version of "1.2.0" against an
                    // installed "1.2.0" counts as up to date, while any other string, even an
                    // older one, is treated as an update.
                    if (data.getData().getVersionNumber().equals(AppUtils.getAppVersionName())) {
                        updateTipVisibility(false);
                        // The stored new-version flag is cleared only in this up-to-date branch;
                        // the other branch only changes the tip on screen.
                        AppSettings.getInstance().setAppHasNewVersion(false);
                        ToastUtils2.showToast(R.string.mine_latest_version_tip);
                    } else {
                        updateTipVisibility(true);
                        // 通过工厂创建结果服务
                        resultService = ResultServiceFactory.create(AboutUsActivity.this);
                        resultService.updateShow(data.getData());
                    }
                } else {
                    // A response without data is reported as a failed operation, and the tip and
                    // the stored flag are left unchanged.
                    ToastUtils2.showToast(getString(R.string.common_operate_fail));
                }
            }
        });
    }

    private void onLogoClick(View v) {
        // Example with a 3000 ms interval: taps at 0, 1, 2, 3 and 4 seconds raise the count to 1
        // through 5, and the fifth tap triggers collection; any gap of 3000 ms or more starts
        // again at 1, and the first tap always does because lastClickTime starts at 0.
        long currentTime = System.currentTimeMillis();

        // 检查点击间隔是否小于设定的间隔
        if (currentTime - lastClickTime < clickIntervalMillis) {
            clickCount++; // 点击次数加 1
        } else {
            clickCount = 1; // 重置点击次数
        }
        lastClickTime = currentTime; // 更新最后一次点击时间
        Logger.log(String.format("点击次数：%s,最后一次点击时间：%s", clickCount, lastClickTime));
        // 检查是否达到最大点击次数
        if (clickCount >= maxClickCount) {
            collectCacheErrors(); // 收集缓存错误
            // The count is reset at once, so further taps start a new run while the background
            // task is still running.
            clickCount = 0; // 重置点击次数
        }
    }

    /**
     * Runs on a cached thread pool: doInBackground builds the text off the main thread, and
     * onSuccess, onCancel or onFail then close the dialog and reset the tap count.
     */
    public final void collectCacheErrors() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {

            @Override
            public void onSuccess(String result) {
                hideDialog();
                showCacheErrorPopup(result);
                clickCount = 0;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
                clickCount = 0;
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                clickCount = 0;
            }

            @Override
            public String doInBackground() throws Throwable {
                StringBuilder cacheErrors = new StringBuilder();
                // Copies the recent logs into a new list before looping over them, and separates
                // entries with a blank line.
                List<String> latestErrors = new ArrayList<>(RequestLogger.getInstance().getRecentLogs());
                for (String error : latestErrors) {
                    cacheErrors.append(error).append("\n\n");
                }

                // The joined text is compressed to Base64, and the result is what the popup shows.
                String compressBase64 = AppInfoUtil.compressToBase64WithFallback(cacheErrors.toString(), false);
                return compressBase64;
            }
        });
    }

    public final void showCacheErrorPopup(String errors) {
        // If a popup from an earlier run is still showing, the new result is dropped instead of
        // stacking a second popup.
        BasePopupView popupView = cacheErrorPopup;
        if (popupView != null && popupView.isShow()) {
            // 如果弹窗正在显示，返回
            return;
        }

        cacheErrorPopup = new CacheErrorPopup(this, errors);
        // The popup ignores outside touches and the back button, so only its own controls can
        // close it.
        new PopupBuilder.Builder(AboutUsActivity.this)
                .setDismissOnTouchOutside(false)
                .setDismissOnBackPressed(false)
                .asCustom(cacheErrorPopup).show();
    }
}
