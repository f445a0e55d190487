/*
 * Runs the main screen after login: it tunes the shared downloader, shows a bottom tab bar over
 * four tab fragments, and connects the messaging session with the stored login, boot and cached
 * user data. initView builds the UI, connects the session and then starts many independent server
 * loads, each storing its own result in settings, caches or the session config. onEvent subscribes
 * to session callbacks such as friend invites, deletions, online status, role changes and sync
 * requests, and routes tab clicks to showFragment. A message push service is started and bound on
 * every resume and stopped on destroy, and the back key sends the user home instead of finishing.
 */
package com.lanmetix.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.lanmetix.im.databinding.ActivityMainBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.QueueMod;
import com.arialyy.aria.core.config.DownloadConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qzdw.app.R;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.activity.PatternLockActivity;
import com.lanmetix.base.entity.ContactIPEntity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.AppUpdateApi;
import com.lanmetix.base.http.api.DiscoveryGetListApi;
import com.lanmetix.base.http.api.GetRoleConfigApi;
import com.lanmetix.base.http.api.GetTranslateConfigApi;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.base.http.api.SystemSettingApi;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.api.UserRoleAuthorityApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.quickweb.DiscoveryEntity;
import com.lanmetix.base.quickweb.QuickWebEntity;
import com.lanmetix.base.quickweb.QuickWebManager;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.service.ActivityResultService;
import com.lanmetix.base.translate.TranslateEntity;
import com.lanmetix.base.translate.TranslateManager;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.call.CallAbilityFactory;
import com.lanmetix.call.util.PermissionUtils;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.fragment.ConversationFragment;
import com.lanmetix.im.fragment.DiscoveryFragment;
import com.lanmetix.im.fragment.MineFragment;
import com.lanmetix.im.fragment.NavigationFragment;
import com.lanmetix.im.mine.api.GetDefaultTranslateConfigApi;
import com.lanmetix.im.mine.bean.DefaultTranslateConfigBean;
import com.lanmetix.im.push.PushManager;
import com.lanmetix.imsdk.contact.api.ApplyListSyncApi;
import com.lanmetix.imsdk.contact.fragment.FriendFragment;
import com.lanmetix.imsdk.contact.model.FriendApplyEntity;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.RoleConfigEntity;
import com.lanmetix.imsdk.proto.message.FriendDelMessage;
import com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage;
import com.lanmetix.imsdk.racing.model.NodeInfo;
import com.lanmetix.imsdk.service.MsgPushService;
import com.lanmetix.live.LiveAbilityListenerImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClientHolder;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.AppUpdater;
import unnamed.CallAbility;
import unnamed.CallStateListener;
import unnamed.ChatSyncManager;
import unnamed.ContactRepository;
import unnamed.ConversationListener;
import unnamed.CurrentUser;
import unnamed.DataSyncHelper;
import unnamed.DbConfigHelper;
import unnamed.EventBus;
import unnamed.FeatureFlags;
import unnamed.FriendApplyManager;
import unnamed.FriendApplyNotifier;
import unnamed.FriendDeleteListener;
import unnamed.FriendInviteCallback;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.JsonCodec;
import unnamed.LiveAbility;
import unnamed.Logger;
import unnamed.MessageCenter;
import unnamed.MetaDataUtils;
import unnamed.OnlineStatusListener;
import unnamed.OnlineStatusManager;
import unnamed.PatternLockHelper;
import unnamed.PopupBuilder;
import unnamed.PrefsStore;
import unnamed.RoleChangedListener;
import unnamed.RoleConfigCache;
import unnamed.ServerClock;
import unnamed.SyncRequestListener;
import unnamed.SyncTimeHelper;
import unnamed.ToastUtils2;
import unnamed.TranslateConfigUploadListener;
import unnamed.TypeReference;
import unnamed.UnreadCountListener;
import unnamed.UserDataLoader;

/**
 * The list, the tab bar and the discovery data are shared by initView, onEvent and the network
 * callbacks. Callbacks cast fragments entries by index, so they rely on initFragment having filled
 * the list first.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * The tab fragments in fixed order: 0 conversations, 1 friends, 2 discovery, 3 mine. The casts
     * in the callbacks and the indices in onTabSelected depend on this order.
     */
    public ArrayList<Fragment> fragments;
    /**
     * The fragment shown last. The next showFragment call hides it before showing the new one.
     */
    public Fragment currentFragment;

    /**
     * The bottom tab bar. It receives the unread total, the friend-apply count and discovery
     * visibility, and it reports tab clicks back to onEvent's listener.
     */
    public NavigationFragment navigationFragment = new NavigationFragment();


    /**
     * Only tracks whether the push service is bound. startMsgPushService and unbindMsgPushService
     * decide what to do from that flag.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //连接上服务
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            //服务断开
            bound = false;
        }

        // Defers to the interface default. The bound flag is left unchanged here.
        @Override
        public void onBindingDied(ComponentName name) {
            ServiceConnection.super.onBindingDied(name);
        }
    };
    /**
     * Becomes true only when the system reports the connection, not when bindService is called.
     */
    public boolean bound = false;

    /**
     * Index into fragments of the tab last passed to showFragment. openDiscoveryOrWebView
     * re-selects it in the tab bar when discovery opens a web page instead of a tab.
     */
    public int currentTab = 0;
    /**
     * Set only when the update check returns data. onActivityResult forwards every result to its
     * listener.
     */
    public ActivityResultService activityResultHolder;

    /**
     * Resolved in initView from the login, then replaced by the cached user info UID when that is
     * non-empty. It keys the friend-apply sync time and the default translation config.
     */
    public String userUid;
    public LiveAbilityListenerImpl liveAbilityListener;
    /**
     * Paging state for the friend-apply sync. It is reset to 1 by resetAndLoadFriendApplies and
     * increased for each full page.
     */
    public int pageNumber = 1;
    /**
     * Page length and the threshold for "more pages follow". The offset sent is pageSize *
     * (pageNumber - 1), so page 3 starts at 200.
     */
    public int pageSize = 100;
    /**
     * Collects records across pages of one sync run. It is saved and cleared once a short page
     * arrives.
     */
    public List<FriendApplyEntity> friendApplyList = new ArrayList<>();
    /**
     * Cleared and refilled by loadDiscoveryList. The same list object is passed to the discovery
     * fragment and decides whether the discovery tab is visible.
     */
    public final List<DiscoveryEntity> discoveryList = new ArrayList<>();
    /**
     * Kept in fields so onDestroy can remove the exact instances that onEvent registered.
     */
    public OnlineStatusListener onlineStatusListener;
    public ConversationListener conversationListener;


    @Override
    public void initView() {
        // Uses the application context when it exists and falls back to the utility library's app
        // otherwise.
        DownloadConfig config = Aria.get(null != getApplicationContext() ? getApplicationContext() : Utils.getApp()).getDownloadConfig();

        // Downloader tuning: five threads per task, five tasks at once, five retries 1000 ms
        // apart, 5000 ms connect and 10000 ms I/O timeouts, an 8192-byte buffer, progress updates
        // every 250 ms, and block download on.
        config.setUseHeadRequest(false);
        config.setMaxSpeed(0);
        config.setUseBlock(true);
        config.setThreadNum(5);
        config.setMaxTaskNum(5);
        config.setReTryNum(5);
        config.setReTryInterval(1000);
        config.setConnectTimeOut(5000);
        config.setIOTimeOut(10000);
        config.setBuffSize(8192);
        config.setConvertSpeed(false);
        config.setQueueMod(QueueMod.NOW.getTag());
        config.setUpdateInterval(250);
        PushManager.getInstance().init(this);
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        // The pattern lock opens only when a login exists, its UID is non-empty, and the lock is
        // enabled for that UID. It starts over the current top activity with request code 102.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserUID()) && PatternLockHelper.isEnabled(loginInfo.getUserUID())) {
            PatternLockActivity.start(ActivityUtils.getTopActivity(), 102);
        }
        // The field is already initialised at declaration, so this only matters if it was cleared
        // elsewhere.
        if (navigationFragment == null) {
            navigationFragment = new NavigationFragment();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.attr.flt_navigation, navigationFragment);
        fragmentTransaction.commit();
        // Must run before the requests below, because their callbacks cast entries of fragments.
        initFragment();

        // Boot info and its TCP list are read without null checks, so both must already be stored.
        // Each TCP address becomes one session node, created with 0 as its second value.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        //收集服务器列表
        List<String> tcpList = bootInfo.getTcpList();
        List<NodeInfo> nodeInfoList = new ArrayList<>();
        NodeInfo nodeInfo = null;
        for (int i = 0; i < tcpList.size(); i++) {
            nodeInfo = new NodeInfo(tcpList.get(i), 0);
            nodeInfoList.add(nodeInfo);
        }

        // These defaults guard the name fields only. The session setup below dereferences
        // loginInfo directly, so a login must exist when this screen starts.
        String userName = loginInfo != null ? loginInfo.getUserName() : "";
        String avatar = loginInfo != null ? loginInfo.getAvatar() : "";
        String nickName = loginInfo != null ? loginInfo.getNickname() : "";
        String roleName = loginInfo != null ? loginInfo.getRoleName() : "";
        String enRoleName = loginInfo != null ? loginInfo.getRoleNameEn() : "";
        String headWearUrl = loginInfo != null ? loginInfo.getHeadWearUrl() : "";
        userUid = loginInfo != null ? loginInfo.getUserUID() : "";
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();

        // Cached profile values win only when they are non-empty. For example, a login nickname
        // "A" and a cached nickname "" keep "A". Role names and head wear always come from the
        // login.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                userName = userInfo.getUserName();
            }
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                avatar = userInfo.getAvatar();
            }
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                nickName = userInfo.getNickname();
            }
            userUid = TextUtils.isEmpty(userInfo.getUserUid()) ? userUid : userInfo.getUserUid();
        }
        //链接sdk
        try {
            // Connects the session with a 60000 ms heartbeat and automatic reconnect. The notify,
            // voice and shake flags are read per user UID, and the channel comes from the manifest
            // meta-data key "Cim".
            AppSession.builder(getApplicationContext())
                    .headers(ApiClientHolder.getInstance().getHeaders())
                    .deviceId(AppSettings.getInstance().getDeviceId())
                    .deviceName(AppSettings.getInstance().getDeviceName())
                    .baseUrl(AppSettings.getInstance().getBaseUrl())
                    .heartbeatInterval(60 * 1000)
                    .appId("YOUR_APP_ID")
                    .autoReconnect(true)
                    .token(loginInfo.getToken())
                    .userUid(loginInfo.getUserUID())
                    .userName(userName)
                    .nickname(nickName)
                    .avatar(avatar)
                    .roleName(roleName)
                    .roleNameEn(enRoleName)
                    .headWearUrl(headWearUrl)
                    .nodes(nodeInfoList)
                    .newMsgNotify(AppSettings.getInstance().isOpenNotify(loginInfo.getUserUID()))
                    .voiceNotify(AppSettings.getInstance().isOpenVoice(loginInfo.getUserUID()))
                    .shakeNotify(AppSettings.getInstance().isOpenShock(loginInfo.getUserUID()))
                    .channel(MetaDataUtils.getValue(getApplicationContext(), "Cim"))
                    .sendInterval(AppSettings.getInstance().getSendInterval())
                    .translateConfig(AppSettings.getInstance().getTranslateConfig())
                    .connect();
            CurrentUser.setUid(loginInfo.getUserUID());
        } catch (Exception exception) {
            HttpRequests.init(this, AppSettings.getInstance().getBaseUrl());
            AppSettings.getInstance().setSendInterval(bootInfo.getConfigInfo().getGroupMessageInterval());
            ApiClientHolder.getInstance().putHeader("token", loginInfo.getToken());
            AppSession.builder(getApplicationContext())
                    .headers(ApiClientHolder.getInstance().getHeaders())
                    .deviceId(AppSettings.getInstance().getDeviceId())
                    .deviceName(AppSettings.getInstance().getDeviceName())
                    .baseUrl(AppSettings.getInstance().getBaseUrl())
                    .heartbeatInterval(60 * 1000)
                    .appId("YOUR_APP_ID")
                    .autoReconnect(true)
                    .token(loginInfo.getToken())
                    .userUid(loginInfo.getUserUID())
                    .userName(userName)
                    .nickname(nickName)
                    .avatar(avatar)
                    .roleName(roleName)
                    .roleNameEn(enRoleName)
                    .headWearUrl(headWearUrl)
                    .nodes(nodeInfoList)
                    .newMsgNotify(AppSettings.getInstance().isOpenNotify(loginInfo.getUserUID()))
                    .voiceNotify(AppSettings.getInstance().isOpenVoice(loginInfo.getUserUID()))
                    .shakeNotify(AppSettings.getInstance().isOpenShock(loginInfo.getUserUID()))
                    .channel(MetaDataUtils.getValue(getApplicationContext(), "Cim"))
                    .sendInterval(AppSettings.getInstance().getSendInterval())
                    .translateConfig(AppSettings.getInstance().getTranslateConfig())
                    .connect();
            CurrentUser.setUid(loginInfo.getUserUID());
        }
        MessageCenter.getInstance().init(loginInfo.getUserUID(), "");
        // The same sync also runs whenever the session asks for one through the sync request
        // listener in onEvent.
        DataSyncHelper.sync();

        // The update check runs only when the boot config asks for version verification. A
        // non-null result creates the updater that then receives activity results.
        if (bootInfo.getConfigInfo().isVerifyAppVersion()) {
            HttpRequests.post(MainActivity.this, new AppUpdateApi().setVersionName(AppUtils.getAppVersionName()), new HttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new TypeReference<>()) {
                @Override
                public void onSucceed(HttpData<AppUpdateApi.UpdateResult> result) {
                    if (result.getData() != null) {
                        activityResultHolder = AppUpdater.create(MainActivity.this);
                        activityResultHolder.update(result.getData());
                    }
                }

                @Override
                public void onFail(Exception e) {
                }
            });

        }
        // Saves the fresh profile, then reads the cache back and pushes name, nickname and avatar
        // into the live session. The session therefore gets whatever saveUserInfo kept, and the
        // conversation tab redraws its header afterwards.
        HttpRequests.post(MainActivity.this, new UserInfoApi().setUserUid(loginInfo.getUserUID()), new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                final UserInfoApi.UserInfo info = result.getData();
                AppSettings.getInstance().saveUserInfo(info);
                final UserInfoApi.UserInfo cache = AppSettings.getInstance().getUserInfo();
                if (cache != null) {
                    AppSession.getInstance().updateUserInfo(cache.getUserName(), cache.getNickname(), cache.getAvatar());
                }

                ConversationFragment conversationFragment = (ConversationFragment) fragments.get(0);
                conversationFragment.refreshUserInfo();
            }

            @Override
            public void onFail(Exception e) {
            }
        });

        // The server sends 1 for on and any other value for off. Each flag is stored per user for
        // later sessions and also set on the current session config so it takes effect without
        // reconnecting. A response without data only shows a failure toast.
        HttpRequests.post(MainActivity.this, new SystemSettingApi().setUserUid(loginInfo.getUserUID()), new HttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> result) {
                if (result.getData() != null) {
                    SystemSettingApi.SystemSettingInfo info = result.getData();
                    AppSettings.getInstance().setOpenNotify(loginInfo.getUserUID(), info.getIsNewMsgNotify() == 1);
                    AppSettings.getInstance().setOpenVoice(loginInfo.getUserUID(), info.getIsVoiceNotice() == 1);
                    AppSettings.getInstance().setOpenShock(loginInfo.getUserUID(), info.getIsShakeNotice() == 1);
                    AppSession.getInstance().getConfig().setNewMsgNotify(info.getIsNewMsgNotify() == 1);
                    AppSession.getInstance().getConfig().setVoiceNotify(info.getIsVoiceNotice() == 1);
                    AppSession.getInstance().getConfig().setShakeNotify(info.getIsShakeNotice() == 1);
                } else {
                    ToastUtils2.showText(getString(R.string.common_operate_fail));
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);

            }
        });
        // Each loader sends its own request and handles its own result. None waits for another.
        loadUserRoleAuthority();
        loadTranslateConfig();
        loadDefaultTranslateConfig();
        loadRoleConfig();
        resetAndLoadFriendApplies();
        loadGroupActiveConfig();
        loadDiscoveryList();
        releaseDownloader();
        // When the floating-window permission is missing, its dialog comes first and both of its
        // buttons continue to the notification check. This keeps the two prompts from appearing
        // together.
        if (!PermissionUtils.INSTANCE.checkFloatPermissionNoRequest(this)) {
            showFloatPermissionDialog();
        } else {
            checkNotificationPermission();
        }
        // The loader must be initialised with the user before loading the local data and then the
        // remote data.
        UserDataLoader.getInstance().init(getApplicationContext(), loginInfo.getUserUID());
        UserDataLoader.getInstance().loadLocal();
        UserDataLoader.getInstance().loadRemote();


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Opens a chat only when the launch intent carries chatType and a non-empty sessionId.
        // chatType "0" (also the default) opens a single chat and any other value opens a group
        // chat; for example, "1" opens GroupChatActivity. All extras are passed on unchanged.
        if (intent.hasExtra("chatType")) {
            if (!TextUtils.isEmpty(bundle.getString("sessionId"))) {
                intent = new Intent();
                String type = bundle.getString("chatType", "0");
                if (type.equals("0")) {
                    intent.setClass(this, SingleChatActivity.class);
                } else {
                    intent.setClass(this, GroupChatActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Installs a listener on the session that forwards the unread total to the tab bar. onEvent
     * calls this whenever a conversation change is reported as a read.
     */
    public void registerNavigationListener() {
        AppSession.getInstance().setUnreadCountListener(new UnreadCountListener() {
            @Override
            public void onUnreadCountChanged(int unreadCount) {
                navigationFragment.setUnreadCount(unreadCount);
            }
        });
    }

    // Deliberately does not call super, so no instance state is saved.
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Reuses a fragment the manager already holds under its class-name tag before falling back to
     * the list entry. executePendingTransactions flushes earlier commits so that isAdded is
     * accurate. For example, the first call with 0 adds the conversation fragment, and switching
     * to 1 hides it and adds the friend fragment. Going back to 0 finds the tag and only shows it
     * again.
     */
    public final void showFragment(int index) {
        currentTab = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        Fragment fragment = fragmentManager.findFragmentByTag(fragments.get(currentTab).getClass().getName());
        if (fragment == null) {
            fragment = fragments.get(index);
        }
        currentFragment = fragment;
        fragmentManager.executePendingTransactions();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.attr.fl_fragment_content, fragment, fragment.getClass().getName());
        } else {
            fragmentTransaction.show(fragment);
        }

        fragmentTransaction.commit();
    }


    /**
     * The insertion order fixes the index of each tab used by every cast and switch in this class.
     * Tab 0 is shown first.
     */
    public final void initFragment() {
        fragments = new ArrayList<>(4);
        fragments.add(ConversationFragment.newInstance());
        fragments.add(FriendFragment.newInstance());
        fragments.add(DiscoveryFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        showFragment(0);
    }

    /**
     * Shows the explanation dialog only when POST_NOTIFICATIONS is not granted. The actual request
     * happens only if the user confirms.
     */
    public final void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            showNotificationPermissionDialog();
        }
    }

    /**
     * Calls release on the chat sync manager at startup. The method name suggests a downloader,
     * but the call targets that manager.
     */
    public final void releaseDownloader() {
        ChatSyncManager.getInstance().release();
    }

    /**
     * Failures while reading boot info, or while parsing the app id, are swallowed, and the
     * listener is still bound. If the config string is read but the id is "abc", config keeps its
     * value and appId stays 0. The listener must implement both CallAbility.Listener and
     * CallStateListener because of the cast.
     */
    public final void initCallAbility() {
        String config = "";
        long appId = 0;
        try {
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            config = bootInfo.getConfigInfo().getVideo_source_config();
            appId = Long.parseLong(bootInfo.getConfigInfo().getVideo_source_config_zg_appId());
        } catch (Exception e) {
        }
        CallAbility.Listener listener = CallAbilityFactory.INSTANCE.getCallAbilityListener(config, appId);
        AppSession.getInstance().setCallListener((CallStateListener) listener);
        CallAbility.getInstance().bindOnCallAbilityListener(listener);

    }

    /**
     * A null response or null data is ignored. Otherwise the work moves to an I/O thread: the
     * configs are saved to the database, cached as JSON, and the current user's role is looked up.
     */
    public final void loadRoleConfig() {
        HttpRequests.get(this, new GetRoleConfigApi(), new HttpCallback<HttpData<List<RoleConfigEntity>>>(
                new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<List<RoleConfigEntity>> result) {
                if (result == null || result.getData() == null) return;
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        DbConfigHelper.getInstance().saveRoleConfigs(result.getData());
                        RoleConfigCache.getInstance().save(JsonCodec.getGson().toJson(result.getData()));
                        final UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                        if (userInfo != null) {
                            // Role names go into the session config only when the user's role
                            // exists and has showRoleName set. Otherwise both names become empty.
                            // If there is no cached user info, the names are left untouched.
                            final RoleConfigEntity config = DbConfigHelper.getInstance().getRoleConfig(userInfo.getRoleId());
                            if (config != null && config.getShowRoleName()) {
                                AppSession.getInstance().getConfig().setRoleName(config.getRoleName());
                                AppSession.getInstance().getConfig().setRoleNameEn(config.getEnName());
                            } else {
                                AppSession.getInstance().getConfig().setRoleName("");
                                AppSession.getInstance().getConfig().setRoleNameEn("");

                            }
                        }

                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {

                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                e.getMessage();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /**
     * Needs a stored login. On success the authority is saved, and refreshChatSettings runs on the
     * UI thread so its event posts happen on the main thread.
     */
    public final void loadUserRoleAuthority() {
        final LoginModel model = AppSettings.getInstance().getLoginInfo();
        HttpRequests.post(MainActivity.this, new UserRoleAuthorityApi().setUserUid(model.getUserUID()), new HttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result) {
                if (result != null && result.getData() != null) {
                    AppSettings.getInstance().saveRoleAuthority(result.getData());
                    ThreadUtils.runOnUiThread(() -> {
                        refreshChatSettings();
                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                Logger.error("=======Exception=========================" + e);
                e.getMessage();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /**
     * The "translateFirst" flag starts true, so the first request carries no last sync time and
     * fetches everything. After the first successful save the flag is false, and later requests
     * send the stored sync time for an incremental fetch.
     */
    public final void loadTranslateConfig() {
        LoginModel model = AppSettings.getInstance().getLoginInfo();
        boolean first = SPUtils.getInstance().getBoolean("translateFirst", true);
        GetTranslateConfigApi api = new GetTranslateConfigApi().setUserUid(model.getUserUID());
        if (!first) {
            api.setLastSyncTime(SyncTimeHelper.getLastSyncTime());
        }
        HttpRequests.post(MainActivity.this, api, new HttpCallback<HttpData<ArrayList<GetTranslateConfigApi.Bean>>>
                (new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<ArrayList<GetTranslateConfigApi.Bean>> result) {
                if (result != null && result.getData() != null) {
                    AppSettings.getInstance().saveTranslateConfig(result.getData());
                    SPUtils.getInstance().put("translateFirst", false);
                }
            }

            @Override
            public void onFail(Exception e) {
                Logger.error("=======Exception=========================" + e);
                e.getMessage();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /**
     * Depends on userUid, which initView sets before calling this. The raw defaults are stored as
     * JSON under "TranslateDefaultConfig_" plus the UID, and they are also copied into the
     * translation entity.
     */
    public final void loadDefaultTranslateConfig() {
        HttpRequests.post(MainActivity.this, new GetDefaultTranslateConfigApi().setUserUid(userUid), new HttpCallback<HttpData<DefaultTranslateConfigBean>>(
                new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<DefaultTranslateConfigBean> result) {
                if (result != null && result.getData() != null) {
                    PrefsStore.getInstance().putString("TranslateDefaultConfig_" + userUid,
                            JsonCodec.getGson().toJson(result.getData()));
                    // The defaults screen and the translation of received messages read the
                    // defaults as the user's entity of dialog "".
                    DefaultTranslateConfigBean config = result.getData();
                    // An existing entity is updated in place, so fields not set here keep their
                    // values. A new entity is created only when none exists.
                    TranslateEntity entity = TranslateManager.getInstance().getEntity(userUid, "");
                    if (entity == null) {
                        entity = new TranslateEntity();
                    }
                    entity.setChannelId(config.getChannel());
                    entity.setChannelName(config.getChannelName());
                    entity.setToLang(config.getTargetLang());
                    entity.setAutoTranslate(config.isTranslateSwitch());
                    entity.setReceiveTranslateSwitch(config.isReceiveTranslateSwitch());
                    TranslateManager.getInstance().saveEntity(userUid, "", entity);
                }
            }

            @Override
            public void onFail(Exception e) {
                e.getMessage();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /**
     * Sent without this activity as context. Failures are ignored, leaving any earlier stored
     * config in place.
     */
    public final void loadGroupActiveConfig() {
        HttpRequests.request(new GroupActiveConfigurationApi(), new HttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(
                new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> result) {
                if (result != null && result.getData() != null) {
                    GroupActiveConfigurationApi.Result data = result.getData();
                    AppSettings.getInstance().setGroupActiveConfig(data);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * The last sync time is stored per user under the API path plus the UID. It is empty on the
     * first run, which asks for the full list.
     */
    public final void loadFriendApplyList() {
        String LAST_SYNC_TIME = "/biz/friend/syncReqList" + userUid;
        String time = SPUtils.getInstance().getString(LAST_SYNC_TIME, "");
        HttpRequests.post(MainActivity.this, new ApplyListSyncApi()
                        .setPageNumber(pageNumber).setPageSize(pageSize).setPageStart(pageSize * (pageNumber - 1))
                        .setUserUid(userUid)
                        .setLastSyncTime(time)
                , new HttpCallback<HttpData<ApplyListSyncApi.ApplyListResult>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<ApplyListSyncApi.ApplyListResult> result) {
                        Gson gson = new Gson();
                        gson.toJson(result);
                        if (result.getData() == null || result.getData().getRecords() == null)
                            return;
                        // Every synced record is marked unread (0) before it is accumulated, so it
                        // adds to the unread count.
                        for (int i = 0; i < result.getData().getRecords().size(); i++) {
                            result.getData().getRecords().get(i).setIsRead(0);
                        }
                        friendApplyList.addAll(result.getData().getRecords());
                        // A full page means more records may follow, so the next page is requested
                        if (result.getData().getRecords() == null || result.getData().getRecords().isEmpty() ||
                                result.getData().getRecords().size() < pageSize) {
                            FriendApplyManager.getInstance().saveAll(friendApplyList);
                            friendApplyList.clear();
                            int count = FriendApplyManager.getInstance().getUnreadCount();
                            FriendApplyNotifier.notifyChanged(userUid);
                            FriendFragment fragment = (FriendFragment) fragments.get(1);
                            fragment.setNewFriendCount(count);
                            navigationFragment.setFriendApplyCount(count);
                            if (result.getData().getRecords().size() > 0) {
                                SPUtils.getInstance().put(LAST_SYNC_TIME, result.getData().getRecords().get(result.getData().getRecords().size() - 1).getLatestUpdateTime());
                            }

                        } else {
                            // The recursion keeps pageNumber at the last page reached, so a later
                            // run must start through resetAndLoadFriendApplies.
                            pageNumber++;
                            loadFriendApplyList();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.error("=======Exception=========================" + e);
                    }
                });
    }

    /**
     * The list is emptied before the request, so on failure it stays empty. Both outcomes refresh
     * the tab, which hides discovery when nothing loaded.
     */
    public final void loadDiscoveryList() {
        discoveryList.clear();
        HttpRequests.post(this, new DiscoveryGetListApi(), new HttpCallback<HttpData<List<DiscoveryEntity>>>(
                new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<List<DiscoveryEntity>> result) {
                if (result.getData() != null) {
                    discoveryList.addAll(result.getData());
                }
                refreshDiscoveryTab();
            }

            @Override
            public void onFail(Exception e) {
                refreshDiscoveryTab();
            }
        });
    }

    /**
     * 重置并重新加载好友申请列表
     */
    public void resetAndLoadFriendApplies() {
        // Must reset to 1 because loadFriendApplyList leaves pageNumber at the last page of the
        // previous run.
        pageNumber = 1;
        loadFriendApplyList();
    }

    /**
     * The discovery tab is visible only while the list has entries. The fragment receives the same
     * list object.
     */
    public final void refreshDiscoveryTab() {
        if (navigationFragment != null) {
            navigationFragment.setDiscoveryVisible(hasDiscoveryItems());
        }
        ((DiscoveryFragment) fragments.get(2)).setEntities(discoveryList);
    }

    public final boolean hasDiscoveryItems() {
        return !discoveryList.isEmpty();
    }

    public final void openDiscoveryOrWebView() {
        // With exactly one entry, that page opens directly in a web view with id "discovery_" plus
        // the entry id (7 gives "discovery_7"). The tab bar is switched back to the previous tab
        // so discovery does not stay selected. Zero or several entries show the discovery tab.
        if (discoveryList.size() == 1) {
            if (navigationFragment != null) {
                navigationFragment.checkTab(currentTab);
            }
            QuickWebEntity quickWebEntity = new QuickWebEntity();
            quickWebEntity.setId("discovery_" + discoveryList.get(0).getId());
            quickWebEntity.setTitle(discoveryList.get(0).getTitle());
            quickWebEntity.setIcon(discoveryList.get(0).getIcon());
            quickWebEntity.setUrl(discoveryList.get(0).getUrl());
            WebViewActivity.start(ActivityUtils.getTopActivity(), quickWebEntity);
        } else {
            showFragment(2);
        }
    }


    /**
     * Runs on every resume. The bound check stops a rebind once the connection has been reported,
     * and the notification id is set before the service starts.
     */
    public void startMsgPushService() {
        if (!bound && serviceConnection != null) {
            MsgPushService.setNotificationId(R.id.msg_push_notification);
            ServiceUtils.startService(MsgPushService.class);
            ServiceUtils.bindService(MsgPushService.class, serviceConnection, BIND_AUTO_CREATE);
        }
    }


    /**
     * Reselecting the conversation tab while it is already the current tab scrolls the list to the
     * next unread conversation.
     */
    public final void refreshConversationOnTab(int checkedId) {
        if (checkedId == R.attr.rb_conversation && currentTab == 0) {
            ConversationFragment conversationFragment = (ConversationFragment) fragments.get(0);
            conversationFragment.scrollToUnread();
        }
    }

    /**
     * Unbinds and then stops the service, only when a connection was reported. The bound flag is
     * not reset here.
     */
    public final void unbindMsgPushService() {
        if (bound) {
            if (serviceConnection != null) {
                ServiceUtils.unbindService(serviceConnection);
                ServiceUtils.stopService(MsgPushService.class);
            }
        }
    }

    /**
     * Confirm asks for POST_NOTIFICATIONS. A denial shows one toast for a permanent refusal and
     * another for a plain refusal, and a grant needs no further action.
     */
    public final void showNotificationPermissionDialog() {
        CustomRightBluePopup customRightBluePopup = new CustomRightBluePopup(this,
                getString(R.string.float_ingore),
                getString(R.string.float_open),
                getString(R.string.tip),
                getString(R.string.notification_permission_tip));
        new PopupBuilder.Builder(this).asCustom(customRightBluePopup).show();
        customRightBluePopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(MainActivity.this)
                        .permission(Manifest.permission.POST_NOTIFICATIONS)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                if (never) {
                                    ToastUtils2.showRes(R.string.notification_permission_never);
                                } else {
                                    ToastUtils2.showRes(R.string.notification_peimission_denied);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Confirm opens the float permission check, and its completion callback continues to the
     * notification check. Cancel continues to the notification check as well, so that prompt can
     * follow whichever button is pressed.
     */
    public final void showFloatPermissionDialog() {
        CustomRightBluePopup customRightBluePopup = new CustomRightBluePopup(this,
                getString(R.string.float_ingore),
                getString(R.string.float_open),
                getString(R.string.tip),
                getString(R.string.float_permission_tip));
        new PopupBuilder.Builder(this).asCustom(customRightBluePopup).show();
        customRightBluePopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                PermissionUtils.INSTANCE.checkFloatPermission(MainActivity.this, () -> {
                    checkNotificationPermission();
                    return null;
                }, null);
            }
        });
        customRightBluePopup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                checkNotificationPermission();
            }
        });
    }

    /**
     * Registers every session callback this screen handles. The conversation and online status
     * listeners are kept in fields so onDestroy can remove them.
     */
    @Override
    public void onEvent() {
        navigationFragment.setOnTabListener(new NavigationFragment.OnTabListener() {
            @Override
            public void onTabReselected(RadioGroup group, int checkedId) {
                refreshConversationOnTab(checkedId);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onTabSelected(checkedId);
            }

        });
        AppSession.getInstance().addConversationListener(conversationListener = new ConversationListener() {
            @Override
            public void onConversationAdded(ConversationEntity entity) {
            }

            @Override
            public void onConversationChanged(boolean isMessage, boolean isRead, boolean isClear, ConversationEntity entity) {
                if (isRead) {
                    registerNavigationListener();
                }
            }
        });

        // An invite creates an entity with the inviter's UID, 0 for its two numeric fields, and
        // the server clock time as a string. The unread count is computed on the callback thread,
        // and the friend tab and tab bar are updated on the UI thread.
        AppSession.getInstance().setFriendInviteListener(new FriendInviteCallback() {
            @Override
            public void onFriendInvite(String fUid) {
                FriendApplyEntity entity = new FriendApplyEntity(fUid,
                        0,
                        ServerClock.currentTime() + "",
                        0);
                FriendApplyManager.getInstance().add(entity);
                int count = FriendApplyManager.getInstance().getUnreadCount();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FriendFragment fragment = (FriendFragment) fragments.get(1);
                        fragment.setNewFriendCount(count);
                        navigationFragment.setFriendApplyCount(count);
                    }
                });
            }
        });
        // When the user is online, the ip argument is a JSON string parsed into IP and area. A
        // parse failure is printed and skipped, but the online flag (1 or 0) is still written to
        // the repository and the status manager.
        AppSession.getInstance().addOnlineStatusListener(onlineStatusListener = new OnlineStatusListener() {
            @Override
            public void onOnlineStatusChanged(boolean isOnline, String uid, String ip) {
                if (isOnline) {
                    try {
                        ContactIPEntity ipEntity = JsonCodec.getGson().fromJson(ip, ContactIPEntity.class);
                        ContactRepository.getInstance().updateIp(AppSettings.getInstance().getLoginInfo().getUserUID(), uid, ipEntity.getIp(), ipEntity.getArea());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ContactRepository.getInstance().updateOnlineStatus(AppSettings.getInstance().getLoginInfo().getUserUID(), uid, isOnline ? 1 : 0);
                OnlineStatusManager.getInstance().update(isOnline, uid);
            }
        });
        AppSession.getInstance().setSyncRequestListener(new SyncRequestListener() {
            @Override
            public void onSyncRequested() {
                DataSyncHelper.sync();
            }

        });
        // Removes the friend from the local repository and the session, then posts an empty
        // "updateSubsetList" event so observers reload.
        AppSession.getInstance().setFriendDeleteListener(new FriendDeleteListener() {
            @Override
            public void onFriendDeleted(FriendDelMessage message) {
                ContactRepository.getInstance().deleteFriend(AppSettings.getInstance().getLoginInfo().getUserUID(), message.getFUid());
                AppSession.getInstance().removeFriend(message.getFUid());
                EventBus.getInstance().with("updateSubsetList").setValue("");
            }
        });
        // A role change reloads both the authority and the role configs, which also refreshes the
        // role names in the session config.
        AppSession.getInstance().setRoleChangedListener(new RoleChangedListener() {
            @Override
            public void onRoleChanged() {
                loadUserRoleAuthority();
                loadRoleConfig();
            }
        });
        AppSession.getInstance().setTranslateConfigUploadListener(new TranslateConfigUploadListener() {
            @Override
            public void onTranslateConfigUploaded(UserTranslateConfigUploadMessage message) {
                AppSettings.getInstance().saveUserTranslateConfig(message);
            }
        });
        initCallAbility();
        // Kept in a field for the life of the screen after binding it to the live ability.
        liveAbilityListener = new LiveAbilityListenerImpl();
        LiveAbility.getInstance().bindOnLiveAbilityListener(liveAbilityListener);

        // The observer follows this activity's lifecycle. A true value recounts unread applies and
        // updates the friend tab and the tab bar.
        EventBus.get().withType("updateFriendApplyNum", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                if (data) {
                    int count = FriendApplyManager.getInstance().getUnreadCount();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FriendFragment fragment = (FriendFragment) fragments.get(1);
                            fragment.setNewFriendCount(count);
                            navigationFragment.setFriendApplyCount(count);
                        }
                    });
                }
            }
        });

        QuickWebManager.getInstance().refresh();
    }

    /**
     * Always posts "updateChatUpFile" and "showTeam". "showFileHelper" is posted only when the
     * file assistant flag differs from the last applied value. For example, applied false and
     * enabled true posts once and records true, and a repeat call posts nothing.
     */
    public static void refreshChatSettings() {
        EventBus.get().with("updateChatUpFile").setValue("");
        EventBus.get().with("showTeam").setValue("");
        if (FeatureFlags.appliedShowFileHelper != FeatureFlags.fileAssistantEnabled) {
            FeatureFlags.appliedShowFileHelper = FeatureFlags.fileAssistantEnabled;
            EventBus.get().with("showFileHelper").setValue("");
        }
    }

    /**
     * Maps radio button ids to fragment indices. Discovery goes through openDiscoveryOrWebView
     * because it may open a web page, and unknown ids are ignored.
     */
    public final void onTabSelected(int checkedId) {
        switch (checkedId) {
            case R.attr.rb_friend: {
                showFragment(1);
                break;
            }
            case R.attr.rb_discovery: {
                openDiscoveryOrWebView();
                break;
            }
            case R.attr.rb_mine: {
                showFragment(3);
                break;
            }
            case R.attr.rb_conversation: {
                showFragment(0);
                break;
            }
            default: {
                break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume. startMsgPushService skips the work once the service connection
        // has been reported.
        startMsgPushService();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the updater created by the version check receives results. Without it, results stop
        // at the superclass.
        if (activityResultHolder != null && activityResultHolder.getActivityResultListener() != null) {
            activityResultHolder.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the push service after unbinding, so it does not outlive this screen when it was
        // bound.
        unbindMsgPushService();
        // The call, online status and conversation listeners are cleared so the session does not
        // call back into a destroyed activity.
        AppSession.getInstance().setCallListener(null);//清除回调
        AppSession.getInstance().removeOnlineStatusListener(onlineStatusListener);
        AppSession.getInstance().removeConversationListener(conversationListener);
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Starts the home screen as a new task when one resolves. If none resolves, or anything
        // throws, the task moves to the back instead. Returning true stops the default back
        // handling, so this activity is not finished.
        try {
            //设置按返回键时 返回到手机home界面（就像按下home键一样）
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addCategory(Intent.CATEGORY_DEFAULT);
            if (home.resolveActivity(getPackageManager()) != null) {
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
            } else {
                moveTaskToBack(true);
            }
        } catch (Exception e) {
            moveTaskToBack(true);
        }
        //不做任何东西导致点击返回无效
        return true;
    }

}
