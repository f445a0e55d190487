/*
 * Runs the QR scanner and sends each non-empty decoded string, from the camera or from an album
 * picture, through handleScanText. In server-scan mode the code's JSON is read locally, and a
 * confirm popup starts a connection whose successful callbacks end in enterServer. enterServer
 * stores the boot info, resets request and pull settings and opens login. In the other mode the
 * text goes to a resolver API, whose result code picks a friend, group, text, web or PC-login
 * screen. Every popup stops spotting and clears the pending delayed restart, and the static
 * dispatch methods let the callback classes reach the instance methods.
 */
package com.lanmetix.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.doo.lat.LatM;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BasePopupView;
import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActivityScanBinding;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.LoganExtInfoUtil;
import com.lanmetix.base.http.api.QrCodeResolverApi;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.exception.ResultException;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.TipsPopup;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.base.view.web.WebViewActivity;

import java.util.List;

import org.json.JSONObject;

import unnamed.AppSettings;
import unnamed.ActivityRouter;
import unnamed.AlbumPicker;
import unnamed.ConnectManager;
import unnamed.EventDispatcher;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.LoginPageEvent;
import unnamed.PopupBuilder;
import unnamed.PopupDismissListener;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

public class ScanActivity extends BaseActivity<ActivityScanBinding> implements QRCodeView.Delegate {
    /**
     * Mirrors the torch state so that the single flashlight button can toggle it; it is false when
     * the activity starts.
     */
    public boolean flashlightOn; // 闪光灯的开关
    /**
     * Read from the intent in initView. When true, handleScanText parses server codes locally
     * instead of calling the resolver API, and enterServer also closes the URL settings screen.
     */
    public boolean scanServer; // 是否扫描服务器二维码
    /**
     * Holds the delayed scanner restart posted in onScanQRCodeSuccess. The popup methods clear it
     * with removeCallbacksAndMessages(null) so scanning does not resume underneath a popup.
     */
    private final Handler restartHandler = new Handler(); // 延时重启扫描

    // 供回调类调用的静态入口
    public static void dispatchPcLogin(ScanActivity activity, QrCodeResolverApi.Result result) {
        activity.handlePcLogin(result);
    }

    public static void dispatchTimeout(ScanActivity activity) {
        activity.showTimeoutPopup();
    }

    public static void dispatchConnect(ScanActivity activity, String enterpriseId, boolean directConnect, BootInfo bootInfo) {
        activity.enterServer(enterpriseId, directConnect, bootInfo);
    }

    public static void dispatchScanText(ScanActivity activity, String text) {
        activity.handleScanText(text);
    }

    public static void dispatchInit(ScanActivity activity) {
        activity.init();
    }

    public static void dispatchFriendQr(ScanActivity activity, QrCodeResolverApi.Result result) {
        activity.handleFriendQr(result);
    }

    public static void dispatchGroupQr(ScanActivity activity, QrCodeResolverApi.Result result) {
        activity.handleGroupQr(result);
    }

    public static void dispatchTextQr(ScanActivity activity, QrCodeResolverApi.Result result) {
        activity.handleTextQr(result);
    }

    public static void dispatchWebQr(ScanActivity activity, QrCodeResolverApi.Result result) {
        activity.handleWebQr(result);
    }

    @Override
    public void onEvent() {

        click(mBinding.flashlightLl, view -> {
            if (flashlightOn) { // 关闭闪光灯
                flashlightOn = false;
                mBinding.zxing.closeFlashlight();
            } else { // 打开闪光灯
                flashlightOn = true;
                mBinding.zxing.openFlashlight();
            }
        });

        click(mBinding.albumLl, view -> {
            // DecodeTask decodes the picked picture off the main thread and feeds the text back
            // into onScanQRCodeSuccess, so album and camera results follow the same path.
            AlbumPicker.open(this, new AlbumResultCallback(this));
        });

        click(mBinding.close, view -> {
            finish();
        });

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView reads this extra. The one-argument start leaves it absent, which reads as false.
     */
    public static void start(Context context, boolean scanServer) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("scanServer", scanServer);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        scanServer = getIntent().getBooleanExtra("scanServer", false);
        XXPermissions.with(this).permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user refused with do-not-ask-again, so the app's
                        // permission settings page opens instead of only showing a toast.
                        if (never) {
                            ToastUtils2.showToastLong(getString(R.string.scan_camera_per_denied_forever));
                            XXPermissions.startPermissionActivity(ScanActivity.this, permissions);
                        } else {
                            ToastUtils2.showToastLong(getString(R.string.scan_camera_per_denied));
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ScanActivity.dispatchInit(ScanActivity.this);
                    }
                });
        // init runs here without waiting for the permission answer, and onGranted runs it a second
        // time.
        init();
        mBinding.zxing.startSpotAndShowRect();
    }

    public final void init() {
        mBinding.zxing.setDelegate(this);
        setViewHeight(mBinding.llActionBar);
        // Decoding is limited to QR codes, so other barcode types never reach handleScanText.
        mBinding.zxing.setType(BarcodeType.ONLY_QR_CODE, null);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result is how an album picture with no code arrives. Only a toast is shown, and
        // no delayed restart is posted.
        if (TextUtils.isEmpty(result)) {
            ToastUtils2.showToastLong(getString(R.string.No_qr_code_found));
            return;
        }
        // The scanner is restarted after 2000 ms so the same code is not handled again at once.
        // It is posted before the result is handled, so a popup that the result opens cancels it
        // and scanning resumes when the popup closes. The isDestroyed check stops it from touching
        // views after the activity has finished, which the success handlers usually do.
        restartHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                if (mBinding != null && mBinding.zxing != null) {
                    mBinding.zxing.startSpotAndShowRect();
                }
            }
        }, 2000);
        handleScanText(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // The binding is inflated only when it is still null, so a binding that already exists is
        // kept rather than replaced.
        if (mBinding == null) {
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart repeats the same guard so that the camera calls below always have a binding.
        if (mBinding == null) {
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
        // The camera is opened on every start and stopped in onStop, which keeps it tied to the
        // activity being visible.
        mBinding.zxing.startCamera();
        mBinding.zxing.showScanRect();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Spotting restarts on every resume, so returning from another screen brings back live
        // scanning.
        mBinding.zxing.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mBinding.zxing.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mBinding.zxing.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    /**
     * 扫描结果
     *
     * @param text:扫描结果
     */
    @SuppressLint("MissingPermission")
    public final void handleScanText(String text) {
        // Vibrates for 200 ms on every handled result in both modes, before any parsing.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        if (scanServer) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                // A type 5 code carries the server id in appId and a content string that, after
                // LatM.dq, is parsed as RaceOssResultEntity. It is accepted only when the id is
                // non-empty and the entity has endpoints.
                if (jsonObject.has("type") && jsonObject.has("appId") && jsonObject.has("content") && jsonObject.getInt("type") == 5) {
                    String serverId = jsonObject.getString("appId");
                    String content = jsonObject.getString("content");
                    String str = LatM.getInstance().dq(this, content);
                    RaceOssResultEntity raceOssResultEntity = GsonProvider.getGson().fromJson(str, RaceOssResultEntity.class);
                    if (!TextUtils.isEmpty(serverId) && raceOssResultEntity.getEndpoints() != null) {
                        showRaceJoinPopup(serverId, raceOssResultEntity);
                    } else {
                        showInvalidQrPopup();
                    }
                } else if (jsonObject.has("type") && jsonObject.has("appId") && jsonObject.has("content")
                        && (jsonObject.getInt("type") == 4 || jsonObject.getInt("type") == 1) && "zim".equals(jsonObject.getString("appId"))) {
                    // This branch takes types 4 and 1 only when appId equals zim. For type 1 the
                    // processed content is itself the server id and joins by direct connect. For
                    // type 4 it must be JSON with an appKey, and that key becomes the server id of
                    // a ConnectManager join with no entity.
                    String content = jsonObject.getString("content");
                    String appKey = LatM.getInstance().dq(this, content);
                    if (jsonObject.getInt("type") == 1) {
                        showJoinServerConfirmPopup(appKey);
                    } else {
                        JSONObject content1 = new JSONObject(appKey);
                        if (content1.has("appKey")) {
                            showJoinServerPopup(content1.getString("appKey"));
                        } else {
                            showInvalidQrPopup();
                        }
                    }
                } else {
                    showInvalidQrPopup();
                }
            } catch (Exception e) {
                // Every parsing failure ends here with the invalid-code popup. That includes a
                // scan that is not JSON, a missing key, a type that is not an integer, or content
                // that is not JSON.
                e.printStackTrace();
                showInvalidQrPopup();
            }
        } else {
            // Outside server-scan mode the raw text goes to the resolver API with no local checks.
            resolveQrCode(text);
        }

    }

    /**
     * 处理好友二维码
     */
    public final void handleFriendQr(QrCodeResolverApi.Result result) {
        LogUtils.dTag("ScanActivity", "handleFriendQr: data=" + result.getData());
        // result.getData() is itself a JSON string, parsed here into the friend payload. Its uid
        // opens the contact detail screen, and the scanner closes.
        QrCodeResolverApi.FriendData friendData = GsonProvider.getGson().fromJson(result.getData(), QrCodeResolverApi.FriendData.class);
        Intent intent = ActivityRouter.getIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", friendData.getUserInfo().getUid());
        startActivity(intent);
        finish();
    }

    /**
     * 处理群聊二维码
     */
    public final void handleGroupQr(QrCodeResolverApi.Result result) {

        QrCodeResolverApi.GroupData groupData = GsonProvider.getGson().fromJson(result.getData(), QrCodeResolverApi.GroupData.class);
        // Only groupStatus 1 opens a screen. Members go to the group chat with the id, name and
        // avatar; non-members go to the group profile with the whole payload. With any other
        // status the scanner stays open.
        if (groupData.getGroupInfo().getGroupStatus() == 1) {
            Intent intent;
            if (groupData.isOnGroup()) { // 是群成员
                intent = ActivityRouter.getIntent("com.lanmetix.im.chat.activity.GroupChatActivity");
                intent.putExtra("chatId", groupData.getGroupInfo().getGid());
                intent.putExtra("chatName", groupData.getGroupInfo().getgName());
                intent.putExtra("chatAvatar", groupData.getGroupInfo().getAvatar());
            } else {
                intent = ActivityRouter.getIntent("com.lanmetix.im.chat.GroupProfileActivity");
                intent.putExtra("groupInfo", groupData);

            }
            startActivity(intent);
            finish();

        } else {
            groupData.getGroupInfo().getGroupMemberCount();
        }
    }

    /**
     * The three join popups share one title template. They differ only in what the confirm
     * listener gets: type 4 connects through ConnectManager with no entity, type 5 with the parsed
     * entity, and type 1 by direct boot-info fetch.
     */
    public final void showJoinServerPopup(String serverId) {
        String title = getString(R.string.join_server_content_template, serverId);
        showConfirmPopup(title, serverId, null, false);
    }

    public final void showRaceJoinPopup(String serverId, RaceOssResultEntity entity) {
        String title = getString(R.string.join_server_content_template, serverId);
        showConfirmPopup(title, serverId, entity, false);
    }

    public final void showJoinServerConfirmPopup(String serverId) {
        String title = getString(R.string.join_server_content_template, serverId);
        showConfirmPopup(title, serverId, null, true);
    }

    /**
     * 处理PC登录二维码
     */
    public final void handlePcLogin(QrCodeResolverApi.Result result) {
        // The device uuid and key are passed to ScanLoginActivity, which sends them back with the
        // user's approval or rejection.
        QrCodeResolverApi.PcLoginData pcLoginData = GsonProvider.getGson().fromJson(result.getData(), QrCodeResolverApi.PcLoginData.class);
        ScanLoginActivity.start(this, pcLoginData.getDeviceUuid(), pcLoginData.getEwmKey());
        finish();
    }

    /**
     * 处理普通文本
     */
    public final void handleTextQr(QrCodeResolverApi.Result result) {
        // The resolved data string is shown as plain text, and the scanner closes.
        ScanTextActivity.start(this, result.getData());
        finish();
    }

    /**
     * 处理网页二维码
     */
    public final void handleWebQr(QrCodeResolverApi.Result result) {
        WebViewActivity.start(this, 1, result.getData());
        finish();
    }

    /**
     * 二维码超时提示
     */
    public final void showTimeoutPopup() {
        // Spotting stops and the pending restart is cleared so nothing is decoded behind the
        // popup. Outside taps do not close it, and dismissing it resumes scanning.
        mBinding.zxing.stopSpot();
        restartHandler.removeCallbacksAndMessages(null);
        TipsPopup dialog = new TipsPopup(this, getResources().getString(R.string.qr_invalid_title), getResources().getString(R.string.scan_qr_timeout));
        new PopupBuilder.Builder(this)
                .setDismissOnOutside(false)
                .setOnDismissListener(new PopupDismissListener() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        mBinding.zxing.startSpotAndShowRect();
                    }
                })
                .setPopupView(dialog)
                .show();

    }

    /**
     * 识别二维码
     */
    public final void resolveQrCode(String txt) {
        QrCodeResolverApi qrCodeResolverApi = new QrCodeResolverApi();
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // When no user info is stored, an empty uid is sent rather than skipping the request.
        qrCodeResolverApi.setContent(txt).setUserUid2(userInfo == null ? "" : userInfo.getUserUid());
        HttpRequests.request(this, qrCodeResolverApi, new HttpCallback<HttpData<QrCodeResolverApi.Result>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<QrCodeResolverApi.Result> data) {
                // A success that carries no result object is reported as a parse error.
                if (data.getData() != null) {
                    try {
                        // Codes 1, 2, 3, 100 and 101 pick friend, group, PC-login, text and web
                        // handling. Any other code does nothing, so the delayed restart posted in
                        // onScanQRCodeSuccess resumes scanning.
                        switch (data.getData().getCode()) {
                            case 1: {
                                ScanActivity.dispatchFriendQr(ScanActivity.this, data.getData());
                                break;
                            }
                            case 2: {
                                ScanActivity.dispatchGroupQr(ScanActivity.this, data.getData());
                                break;
                            }
                            case 100: {
                                ScanActivity.dispatchTextQr(ScanActivity.this, data.getData());
                                break;
                            }
                            case 101: {
                                ScanActivity.dispatchWebQr(ScanActivity.this, data.getData());
                                break;
                            }
                            case 3: {
                                ScanActivity.dispatchPcLogin(ScanActivity.this, data.getData());
                                break;
                            }

                        }
                    } catch (Exception e) {
                        // A malformed payload inside any handler becomes a parse-error toast
                        // instead of an exception escaping the callback.
                        e.printStackTrace();
                        ToastUtils2.showToast(R.string.qr_parse_error);
                    }
                } else {
                    ToastUtils2.showToast(R.string.qr_parse_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Server code 50005 is treated as a timed-out code and shows the timeout popup;
                // every other failure shows the parse-error toast.
                if (e instanceof ResultException && ((ResultException) e).getHttpData().getCode() == 50005) {
                    ScanActivity.dispatchTimeout(ScanActivity.this);
                } else {
                    ToastUtils2.showToast(R.string.qr_parse_error);
                }
            }
        });
    }

    public final void showConfirmPopup(String title, String serverId, RaceOssResultEntity raceOssResultEntity, boolean directConnect) {
        mBinding.zxing.stopSpot();
        restartHandler.removeCallbacksAndMessages(null);
        CustomRightBluePopup dialog = new CustomRightBluePopup(this, getResources().getString(R.string.join_server), title);
        new PopupBuilder.Builder(this)
                .setDismissOnOutside(false)
                .setPopupView(dialog)
                .show();
        // The listeners are attached after show(). Confirm carries the server id, entity and mode
        // to ConfirmClickListener and does not restart scanning itself. Cancel resumes scanning
        // directly.
        dialog.setOnConfirmClickListener(new ConfirmClickListener(this, serverId, directConnect, raceOssResultEntity));
        dialog.setOnCancelClickListener(() -> mBinding.zxing.startSpotAndShowRect());
    }

    public final void showInvalidQrPopup() {
        // Follows the same stop, clear and resume-on-dismiss steps as showTimeoutPopup, with the
        // invalid-code text.
        mBinding.zxing.stopSpot();
        restartHandler.removeCallbacksAndMessages(null);
        TipsPopup dialog = new TipsPopup(this, getResources().getString(R.string.qr_invalid_title), getResources().getString(R.string.qr_invalid_tip));
        new PopupBuilder.Builder(this)
                .setDismissOnOutside(false)
                .setOnDismissListener(new PopupDismissListener() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        mBinding.zxing.startSpotAndShowRect();
                    }
                })
                .setPopupView(dialog)
                .show();

    }

    public final void enterServer(String enterpriseId, boolean directConnect, BootInfo bootInfo) {
        // Stores the enterprise id, the mode and the boot info. It then rebuilds request settings
        // from the boot info's config: the base URL, the pull timer and the group message send
        // interval. getConfigInfo() must be non-null here.
        AppSettings.getInstance().setEnterpriseId(enterpriseId);
        AppSettings.getInstance().setDirectConnect(directConnect);
        AppSettings.getInstance().saveBootInfo(bootInfo);
        HttpRequests.initialize();
        //初始化接口地址
        HttpRequests.setBaseUrl(this, bootInfo.getConfigInfo().getUrl());
        ConnectManager.getInstance().restartPullTimer(bootInfo.getConfigInfo().getUrlEntity());
        AppSettings.getInstance().setSendInterval(bootInfo.getConfigInfo().getGroupMessageInterval());
        LoganExtInfoUtil.uploadLoganInfo();
        EventDispatcher.getInstance().post(new LoginPageEvent());

        if (scanServer) {
            // In server-scan mode the first open activity whose simple class name is
            // UrlSettingActivity is finished. An exception from one activity is printed, and the
            // loop moves on.
            List<Activity> activityList = ActivityUtils.getActivityList();
            for (Activity activity : activityList) {
                try {
                    if ("UrlSettingActivity".equals(activity.getClass().getSimpleName())) {
                        activity.finish();
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // In both modes the login screen opens and the scanner closes.
        Intent intent = ActivityRouter.getIntent("com.lanmetix.login.activity.LoginActivity");
        startActivity(intent);
        finish();


    }

    @Override
    public void finish() {
        super.finish();
    }
}
