/*
 * Lets the user choose the server the app signs in to. The first tab takes an address that is
 * resolved by a racing connection, and the second tab takes a host and an optional port whose
 * config is fetched directly. Text watchers keep the address field alphanumeric and enable the
 * confirm button. When the address is locked, tapping the field opens a picker filled by a list
 * built in the background. A successful connection stores the address and boot info in
 * AppSettings, re-initialises HttpRequests and the pull timer, then logs out and restarts the
 * login screen. Background tasks also write a network diagnosis to tvNetCheck, and five quick taps
 * on the version text bundle the request logs into a popup.
 */
package com.lanmetix.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.google.android.material.tabs.TabLayout;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.activity.ScanActivity;
import com.lanmetix.base.http.LoganExtInfoUtil;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.CacheErrorPopup;
import com.lanmetix.login.R;
import com.lanmetix.login.databinding.ActivityUrlSettingBinding;
import com.lanmetix.login.view.dialog.InnerEnterprisePickerPop;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectErrorInfo;
import unnamed.ConnectListener;
import unnamed.RequestLogger;
import unnamed.AppSettings;
import unnamed.ConnectManager;
import unnamed.InputCharFilter;
import unnamed.ConfigFetcher;
import unnamed.EditTextWatcher;
import unnamed.NetworkState;
import unnamed.LoganUploader;
import unnamed.PopupBuilder;
import unnamed.HttpRequests;
import unnamed.PasswordCharChecker;
import unnamed.SimpleTextWatcher;
import unnamed.LogUtil2;
import unnamed.DebugConfig;
import unnamed.GsonProvider;
import unnamed.HostSwitcher;
import unnamed.ToastUtils2;
import unnamed.IpResolver;
import unnamed.ErrorCodeBuilder;
import unnamed.MetricsFormatter;
import unnamed.AppInfoUtil;
import unnamed.ActivityRouter;
import unnamed.NetworkCheckInfo;
import unnamed.ConnectCallback;
import unnamed.AppEventBus;
import unnamed.LogoutEvent;
import unnamed.HelpPopup;

/**
 * 地址设置
 */
public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {

    //帮助弹窗
    public HelpPopup helpPopup;

    //日志结果弹窗
    public CacheErrorPopup errorPopup;

    //服务器地址输入框变化监听
    public TextWatcher addressWatcher = new TextWatcher() {
        // Empty because only the inserted text and the final content matter to this watcher.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        //输入内容变化
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //获取到选择的字符的值
            String str = s.subSequence(start, start + count).toString();
            //如果包含有特殊字符(非字母和数字)
            if (!TextUtils.isEmpty(str) && !str.matches("[0-9a-zA-Z]+")) {
                //去掉特殊字符
                String editString = s.toString().replace(str, "");
                // Removes every occurrence of the inserted chunk from the whole text, not only at
                // the cursor. For example, typing "-" after "ab" gives s="ab-", start=2, count=1,
                // str="-", so the field becomes "ab". setText runs this watcher again with "ab",
                // which matches the pattern, so the rewriting stops there.
                mBinding.et.setText(editString);
                // setText puts the cursor at the start, so it is moved back to the end to keep
                // typing natural.
                mBinding.et.setSelection(mBinding.et.getText().length());
            }
        }

        // Runs on every change, including the rewrites above, so the button follows the final
        // text.
        @Override
        public void afterTextChanged(Editable s) {
            //改变按钮是可用状态
            mBinding.sure.setEnabled(s != null && !TextUtils.isEmpty(s));
        }
    };
    //企业地址
    public final List<String> addressList = new ArrayList<>();
    //版本号-版本号点击计数
    public long lastClickTime = 0; // 上一次点击时间
    /**
     * Counts taps on the version text whose gap to the previous tap is under clickWindowMillis; it
     * is reset to 0 only when the log task finishes, fails or is cancelled.
     */
    public int clickCount = 0; // 点击次数
    //需要点击次数
    public final int clickThreshold = 5;
    //连续点击的时间间隔（毫秒）
    public final long clickWindowMillis = 3000;

    /**
     * Fixed UI setup: tab 0 is the address (racing) path and tab 1 is the host/port path, and
     * onSureClick and the tab listener rely on those indexes.
     */
    @Override
    public void initView() {
        //地址过滤
        mBinding.et.setFilters(new InputFilter[]{new InputCharFilter()});
        // Tabs are added before their titles are set, because getTabAt only returns tabs that
        // already exist.
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(0).setText(R.string.login_server_title);
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(1).setText(R.string.login_server_domain);

        // Selecting tab 0 here happens before onEvent registers the tab listener, so the
        // ipLayout/areaEt visibility comes from the layout, not from onTabSelected.
        mBinding.tab.getTabAt(0).select();
        mBinding.serverExplainTv.setText(getString(R.string.server_setting_tip));
        String language = getString(R.string.login_language);
        mBinding.language.setText(language);
        // The version label is the app version name with a fixed suffix, prefixed by "vb".
        String version = "vb" + AppUtils.getAppVersionName() + " 2025082615";
        mBinding.tvVersion.setText(version);
        //检测网络
        checkNetwork();
        // In editable mode the user types the address freely. Otherwise the field is clickable but
        // cannot take focus, so it behaves as a button that opens the picker registered in
        // onEvent, and the picker's list is loaded here.
        if (AppSettings.getInstance().isAddressEditable()) {
            mBinding.et.setEnabled(true);
            mBinding.et.setHint(R.string.server_setting_title);
            mBinding.ivEt.setVisibility(View.GONE);
        } else {
            //锁定地址输入框
            mBinding.et.setHint(R.string.login_server_title);
            mBinding.et.setClickable(true);
            mBinding.et.setFocusable(false);
            mBinding.et.setFocusableInTouchMode(false);
            mBinding.ivEt.setVisibility(View.VISIBLE);
            // Only the locked mode needs addressList, so the background load runs only in this
            // branch.
            loadServerOptions();
        }
    }

    @Override
    public void onDestroy() {
        // The popup reference is dropped after the base class has torn down.
        super.onDestroy();
        //释放当前引用
        helpPopup = null;
    }

    @Override
    public void onEvent() {
        // Two watchers are attached to et: the character stripper and button toggle above, and
        // EditTextWatcher added later. Both see every change made by setText, including picker
        // selections.
        mBinding.et.addTextChangedListener(addressWatcher);
        // The host field only toggles the confirm button; its content is checked later by
        // PasswordCharChecker in connectToServer.
        mBinding.ipEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //改变按钮是可用状态
                mBinding.sure.setEnabled(s != null && !TextUtils.isEmpty(s));
            }
        });
        click(mBinding.language, this::openLanguageSelect);
        click(mBinding.help, this::showHelpPopup);
        click(mBinding.setting, this::openSettings);
        //代理设置
        click(mBinding.btProxy, this::openProxySettings);
        // One button serves both tabs; onSureClick branches on the selected tab position.
        click(mBinding.sure, this::onSureClick);
        mBinding.et.addTextChangedListener(new EditTextWatcher(mBinding.et));
        //二维码扫描
        click(mBinding.scanTv, this::openScanner);

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On each tab switch the button is re-evaluated from the field that tab uses, so
                // text left in the hidden field cannot enable it.
                int index = tab.getPosition();
                if (index == 0) {
                    mBinding.ipLayout.setVisibility(View.GONE);
                    mBinding.areaEt.setVisibility(View.VISIBLE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.et.getText().toString()));
                } else {
                    mBinding.ipLayout.setVisibility(View.VISIBLE);
                    mBinding.areaEt.setVisibility(View.GONE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.ipEt.getText().toString()));
                }
            }

            // No cleanup is needed because onTabSelected sets every view the tabs share.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab changes nothing, so it is ignored.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses a plain listener instead of click(...), so each tap reaches the counter directly.
        mBinding.tvVersion.setOnClickListener(this::onVersionTapped);
        click(mBinding.tvNetCheck, this::onNetCheckClick);

        // Must match the locked branch in initView; the picker is reachable only when the field
        // cannot be typed into.
        if (!AppSettings.getInstance().isAddressEditable()) {
            //点击地址输入框
            click(mBinding.et, this::onAddressFieldClick);
        }
    }

    /**
     * Starts the language screen by class name through ActivityRouter, with isLogin=false.
     */
    private void openLanguageSelect(View it) {
        String languageSelectAct = "com.lanmetix.im.mine.activity.LanguageSelectActivity";
        Intent intent = ActivityRouter.buildIntent(languageSelectAct);
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    /**
     * A new popup is built on each tap and kept in helpPopup so onDestroy can drop it.
     */
    private void showHelpPopup(View it) {
        helpPopup = new HelpPopup(UrlSettingActivity.this);
        helpPopup.show();
    }

    private void openSettings(View it) {
        SettingActivity.start(UrlSettingActivity.this);
    }

    private void openProxySettings(View it) {
        ProxySettingActivity.start(UrlSettingActivity.this);
    }

    private void onSureClick(View it) {
        // Tab 0 sends the address to racing, which lowercases it. Tab 1 sends the host to
        // connectToServer, together with the port read there. An empty trimmed value only shows a
        // toast.
        if (mBinding.tab.getSelectedTabPosition() == 0) {
            String link = mBinding.et.getText().toString().trim();//地址输入框
            if (TextUtils.isEmpty(link)) {
                ToastUtils2.showRes(R.string.server_setting_input);
                return;
            }
            connectRacingServer(link);///抢标服务器
        } else {
            String host = mBinding.ipEt.getText().toString().trim();//ip输入框
            if (TextUtils.isEmpty(host)) {
                ToastUtils2.showRes(R.string.server_setting_input_domain);
                return;
            }
            // The host is reported before the connection starts, with the same flag (true) that
            // the direct path uses after success.
            LoganExtInfoUtil.reportLoganInfo(host, true);

            connectToServer(host);//普通服务器
        }
    }

    private void openScanner(View it) {
        ScanActivity.start(UrlSettingActivity.this, true);
    }

    /**
     * The window is measured from the previous tap, not the first. Taps at 0, 2000, 4000, 6000 and
     * 8000 ms reach 5 and start the upload, while a gap of 3000 ms or more restarts the count at
     * 1. Further quick taps before the task resets the count start another upload each time.
     */
    private void onVersionTapped(View it) {
        long currentTime = System.currentTimeMillis();
        // 判断是否在连续点击的时间窗口内
        if (currentTime - lastClickTime < clickWindowMillis) {
            clickCount++;
        } else {
            clickCount = 1; // 重置点击次数
        }
        lastClickTime = currentTime;
        // 达到指定次数时处理日志并弹窗显示结果
        if (clickCount >= clickThreshold) {
            uploadLogsInBackground();
        }
    }

    private void onNetCheckClick(View it) {
        checkNetwork();
    }

    private void onAddressFieldClick(View it) {
        //选择企业号弹框
        showEnterprisePicker();
    }

    /**
     * 登出且返回到登录界面
     */
    public final void logoutAndReturnToLogin() {
        // 注销已登录的账号
        if (AppSettings.getInstance().getLoginInfo() != null) {
            AppSettings.getInstance().clearLoginInfo();
            AppSettings.getInstance().clearUserInfo();
        }
        // 发送登出事件
        AppEventBus.getDefault().post(new LogoutEvent());
        // 跳转到登录界面
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.startActivity(this, LoginActivity.class);
        // 关闭当前设置界面
        finish();
    }

    //连续点击版本号后在后台处理日志并弹窗显示结果
    public final void uploadLogsInBackground() {
        // Builds the log text off the main thread; the callbacks run on the main thread, where
        // they can touch views and clickCount.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                StringBuilder stringBuilder = new StringBuilder();

                // 创建原始列表的副本
                List<String> list = new ArrayList<>(RequestLogger.getInstance().getLogs());

                // 遍历副本数据，日志
                for (String str : list) {
                    // Each entry is followed by a blank line. The joined text goes to
                    // AppInfoUtil.compressToBase64WithFallback with false, and its result is what
                    // the popup shows.
                    stringBuilder.append(str);
                    stringBuilder.append("\n\n");
                }
                // 处理日志并返回结果
                return AppInfoUtil.compressToBase64WithFallback(stringBuilder.toString(), false);
            }

            @Override
            public void onSuccess(String result) {
                hideDialog(); // 隐藏加载指示器
                showCacheErrorPopup(result); // 显示结果弹窗
                // Resetting only after the task ends means the count can stay at or above the
                // threshold while the task runs.
                clickCount = 0; // 重置点击次数
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog(); // 隐藏加载指示器
                clickCount = 0; // 重置点击次数
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog(); // 隐藏加载指示器
                clickCount = 0; // 重置点击次数
            }
        });
    }

    /**
     * Direct path: the address must pass PasswordCharChecker. The port is optional and only joined
     * into the stored address. The loading dialog is not cancellable and is hidden as soon as boot
     * info arrives.
     */
    public final void connectToServer(String address) {
        final String port = mBinding.portEt.getText().toString().trim();
        if (TextUtils.isEmpty(address) || !PasswordCharChecker.isValid(address)) {
            ToastUtils2.showRes(R.string.server_setting_input_domain);
            return;
        }

        final String lowerAddress = address;

        showLoadingDialog("", false);
        LogUtil2.log("UrlSettingActivity---开始getConfig()-------isVPNConnected()--- " + NetworkState.isVpnConnected() + "------------isUsingProxy()---" + NetworkState.isUsingProxy());

        ConfigFetcher.getInstance().getConfig(getApplicationContext(), address, port, new ConnectListener() {
            @Override
            public void onBootInfo(final BootInfo info) {
                hideDialog();

                // The bare address is stored as current and saved to the address store before the
                // config checks. So it is kept even when the checks below stop early, and on
                // success it is replaced by the full address.
                AppSettings.getInstance().setCurrentAddress(lowerAddress);
                LoganExtInfoUtil.reportLoganInfo(lowerAddress, true);
                RequestLogger.getInstance().getAddressStore().saveAddress(lowerAddress, true);

                LogUtil2.log("UrlSettingActivity---结束getConfig()-------isVPNConnected()--- " + NetworkState.isVpnConnected() + "------------isUsingProxy()---" + NetworkState.isUsingProxy());

                // A missing config or an empty TCP address shows a toast and ends here, with no
                // server address saved and no logout.
                if (info.getConfigInfo() == null) {
                    ToastUtils2.showRes(R.string.boot_get_config_error);
                    LogUtil2.log("UrlSettingActivity----------getConfig()--- info.getConfigInfo() = null");
                    return;
                }

                if (TextUtils.isEmpty(info.getTcpAddress())) {
                    ToastUtils2.showRes(R.string.boot_im_connect_error);
                    LogUtil2.log("UrlSettingActivity----------getConfig()--- info.getTcpAddress() = null");
                    return;
                }

                // A non-empty port is appended after a colon: "host" and "8080" give "host:8080",
                // and an empty port leaves "host".
                StringBuilder addressBuilder = new StringBuilder(lowerAddress);
                if (!TextUtils.isEmpty(port)) {
                    addressBuilder.append(":");
                    addressBuilder.append(port);
                }
                String fullAddress = addressBuilder.toString();

                // The custom-domain flag is set to true here and to false on the racing path,
                // which tells later code which path set the server.
                AppSettings.getInstance().setServerAddress(fullAddress);
                AppSettings.getInstance().setCurrentAddress(fullAddress);
                AppSettings.getInstance().setCustomDomain(true);
                AppSettings.getInstance().saveBootInfo(info);

                // The HTTP layer is reset before init with the new base URL, and the pull timer
                // restarts with the new URL entity. Only after that is the session logged out.
                HttpRequests.reset();
                HttpRequests.init(UrlSettingActivity.this, info.getConfigInfo().getUrl());
                ConnectManager.getInstance().restartPullTimer(info.getConfigInfo().getUrlEntity());
                AppSettings.getInstance().setSendInterval(info.getConfigInfo().getGroupMessageInterval());

                LoganExtInfoUtil.uploadLoganInfo();
                logoutAndReturnToLogin();
            }
        });
    }

    /**
     * The loading dialog stays up until one of the three callbacks hides it.
     */
    public final void loadServerOptions() {
        showLoadingDialog("");

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                // Merges the two address groups, whose order depends on
                // MetricsFormatter.isDefaultOrder(), then puts the last successful racing address
                // first. For example, ["x","y","z"] with last address "z" becomes ["z","x","y"]. A
                // last address that is not in the list is not added.
                List<String> sortedList = new ArrayList<>();

                List<String> defaultEnterpriseList = splitAddresses("");
                List<String> otherEnterpriseList = splitAddresses("");

                if (MetricsFormatter.isDefaultOrder()) {
                    sortedList.addAll(defaultEnterpriseList);
                    sortedList.addAll(otherEnterpriseList);
                } else {
                    sortedList.addAll(otherEnterpriseList);
                    sortedList.addAll(defaultEnterpriseList);
                }

                String lastAddress = AppSettings.getInstance().getLastAddress();
                if (lastAddress != null && !lastAddress.trim().isEmpty()) {
                    int lastIndex = sortedList.indexOf(lastAddress);
                    if (lastIndex != -1) {
                        sortedList.remove(lastIndex);
                        sortedList.add(0, lastAddress);
                    }
                }

                return sortedList;
            }

            @Override
            public void onSuccess(List<String> result) {
                // addressList is replaced on the main thread, and the first entry fills the field
                // so the confirm button becomes usable. An empty result leaves the field as it
                // was.
                addressList.clear();
                addressList.addAll(result);
                if (!addressList.isEmpty()) {
                    mBinding.et.setText(addressList.get(0));
                }
                hideDialog();
            }

            @Override
            public void onCancel() {
                hideDialog();
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * Racing path: the address is lowercased once, and that form is used for reporting, storage
     * and the last-address entry.
     */
    public final void connectRacingServer(String address) {
        final String lowerAddress = address.toLowerCase();
        LoganExtInfoUtil.reportLoganInfo(lowerAddress, false);
        showLoadingDialog("", false);

        LogUtil2.log("UrlSettingActivity---开始racing()-------isVPNConnected()--- " + NetworkState.isVpnConnected() + "------------isUsingProxy()---" + NetworkState.isUsingProxy());

        ConnectManager.getInstance().startRacing(getApplicationContext(), lowerAddress, true, new ConnectCallback() {
            @Override
            public void onResult(final BootInfo info, List<ConnectErrorInfo> errors,
                                 String errorData, final ErrorCodeBuilder.Error errorCode) {

                // The current address and address store are updated before the result is checked,
                // so a failed race still records the address.
                AppSettings.getInstance().setCurrentAddress(lowerAddress);
                LoganExtInfoUtil.reportLoganInfo(lowerAddress, false);
                RequestLogger.getInstance().getAddressStore().saveAddress(lowerAddress, false);

                hideDialog();
                LogUtil2.log("UrlSettingActivity---结束racing()-------isVPNConnected()--- " + NetworkState.isVpnConnected() + "------------isUsingProxy()---" + NetworkState.isUsingProxy());

                // On failure the error message is built from errorData and the network diagnosis
                // runs again, and nothing else is stored. On success the address is saved as
                // server and last address, with the custom-domain flag off.
                if (errorCode != null) {
                    ToastUtils2.showText(errorCode.getMessage(errorData));
                    checkNetwork();
                } else {
                    AppSettings.getInstance().setServerAddress(lowerAddress);
                    AppSettings.getInstance().saveBootInfo(info);
                    AppSettings.getInstance().setCustomDomain(false);
                    AppSettings.getInstance().setLastAddress(lowerAddress); // 保存上一次的地址

                    // Node refresh is started before the HTTP layer is re-initialised.
                    // cacheNodeIps returns early when the boot info lacks endpoints or merging is
                    // off.
                    cacheNodeIps(info, lowerAddress);

                    HttpRequests.reset();
                    HttpRequests.init(UrlSettingActivity.this, info.getConfigInfo().getUrl());
                    ConnectManager.getInstance().restartPullTimer(info.getConfigInfo().getUrlEntity());
                    AppSettings.getInstance().setSendInterval(info.getConfigInfo().getGroupMessageInterval());

                    LoganExtInfoUtil.uploadLoganInfo();
                    logoutAndReturnToLogin();
                }
            }
        });
    }

    /**
     * 显示日志结果弹框
     */
    public final void showCacheErrorPopup(String errorFile) {
        // Returns while a result popup is still showing, so repeated log uploads cannot stack
        // popups.
        if (errorPopup != null && errorPopup.isShow()) {
            return;
        }
        errorPopup = new CacheErrorPopup(this, errorFile);

        // The result popup can be closed only from its own controls, not with back or an outside
        // touch.
        new PopupBuilder.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(errorPopup)
                .show();
    }

    //选择服务器对话框
    public final void showEnterprisePicker() {
        // The current text is passed so the picker can mark it; a null Editable becomes "".
        String currentAddress = mBinding.et.getText() == null ? "" : mBinding.et.getText().toString();
        InnerEnterprisePickerPop enterprisePickerPop = new InnerEnterprisePickerPop(
                UrlSettingActivity.this,
                currentAddress,
                addressList,
                this::setAddressText);

        // The popup is destroyed on dismiss, so each call builds a new one over the current
        // addressList.
        new PopupBuilder.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(enterprisePickerPop)
                .show();
    }

    //对多服务器进行解析
    public final List<String> splitAddresses(String addresses) {
        // The local list shadows the field of the same name, so this method never changes the
        // field. Null or empty input gives an empty list.
        List<String> addressList = new ArrayList<>();
        if (addresses == null || addresses.isEmpty()) {
            return addressList;
        }
        // Splits on runs of ASCII or full-width commas and trims ordinary and ideographic spaces.
        // For example, " a ，b,,c " gives ["a","b","c"], and empty pieces are dropped.
        String[] addressArray = addresses.split("[,，]+");
        for (String address : addressArray) {
            String trimmedAddress = address.replaceAll("^[\\s\\u3000]+|[\\s\\u3000]+$", "");
            if (!trimmedAddress.isEmpty()) {
                addressList.add(trimmedAddress);
            }
        }
        return addressList;
    }

    //选择企业号回调
    private void setAddressText(String text) {
        mBinding.et.setText(text);
    }

    /**
     * 合并IP与DNS节点并开启节点刷新任务
     */
    public final void cacheNodeIps(BootInfo result, String enterAddress) {
        // Any missing level of the boot info, or an empty address, is logged and ends the method
        // before node refresh.
        if (result == null || result.getOssInfo() == null || result.getOssInfo().getEndpoints() == null
                || result.getOssInfo().getEndpoints().getHttp() == null || TextUtils.isEmpty(enterAddress)) {
            LogUtil2.logWithTag("IDNodeCache", "开启刷新节点任务失败，失败原因，企业号为空或者BootInfo为空，BootInfo=" + result + "  企业号：" + enterAddress);
            return;
        }

        // Node refresh runs only when the OSS info asks for merging.
        if (!result.getOssInfo().isMerge()) {
            return;
        }

        // IP nodes come first and DNS nodes second. Either list may be null and is then skipped,
        // so the refresh can get an empty list.
        List<RaceOssResultEntity.NodeInfo> ipInfo = result.getOssInfo().getEndpoints().getHttp().getIpList();
        List<RaceOssResultEntity.NodeInfo> dnsInfo = result.getOssInfo().getEndpoints().getHttp().getDnsList();
        List<RaceOssResultEntity.NodeInfo> mergeIpAndDnsInfo = new ArrayList<>();

        if (ipInfo != null) {
            mergeIpAndDnsInfo.addAll(ipInfo);
        }
        if (dnsInfo != null) {
            mergeIpAndDnsInfo.addAll(dnsInfo);
        }

        List<String> ipList = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo item : mergeIpAndDnsInfo) {
            ipList.add(item.getIp());
        }

        // Starts node refresh for this address with the merged IPs and the interval from the OSS
        // info.
        HostSwitcher.getInstance().startNodeRefresh(enterAddress, ipList, result.getOssInfo().getInterval());
    }

    @SuppressLint("SetTextI18n")
    public final void checkNetwork() {
        // When diagnostics are disabled the label is emptied and no task starts.
        if (!DebugConfig.netCheckEnabled) {
            mBinding.tvNetCheck.setText("");
            return;
        }

        mBinding.tvNetCheck.setText("Checking NetWork......");
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @SuppressLint("MissingPermission")
            @Override
            public String doInBackground() throws Throwable {
                // 字段名即输出的JSON键名
                NetworkCheckInfo info = new NetworkCheckInfo();
                // Each check is stored in its own field, and the object is serialised with the
                // shared Gson instance.
                info.a = NetworkUtils.isConnected();
                info.b = NetworkState.isNetworkAvailable(getApplicationContext());
                info.c = NetworkUtils.isWifiAvailable();
                info.d = NetworkUtils.isBehindProxy();
                info.e = NetworkUtils.isUsingVPN();
                info.f = NetworkUtils.isAvailableByDns("https://api.ip.sb/ip");
                info.g = NetworkUtils.getNetworkType().toString();
                // Fetching the public IP may fail or return nothing; both cases store the same
                // fallback text, so one failed lookup does not fail the whole diagnosis.
                try {
                    info.h = IpResolver.getInstance().getPublicIp();
                    if (TextUtils.isEmpty(info.h)) {
                        info.h = "can not get ip";
                    }
                } catch (Exception e) {
                    info.h = "can not get ip";
                }
                return GsonProvider.getGson().toJson(info);
            }

            @Override
            public void onSuccess(String value) {
                // An empty JSON string is shown as "no result".
                mBinding.tvNetCheck.setText(TextUtils.isEmpty(value) ? "no result" : value);
            }

            @Override
            public void onFail(Throwable t) {
                // A failure shows an error message, with the throwable appended when present.
                mBinding.tvNetCheck.setText("check network error" + (t != null ? ", e= " + t : ""));
            }

            // Cancelling changes nothing, so the label keeps the "checking" text.
            @Override
            public void onCancel() {

            }
        });
    }
}
