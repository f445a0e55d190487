/*
 * Persists app, login and server-provided configuration as preference entries. Most are typed
 * getter/setter pairs keyed by the private constants, and objects such as boot info, login state
 * and recent accounts are stored as JSON through JsonUtils' Gson. Per-account and per-enterprise
 * entries get their keys from buildKey and buildEnterpriseKey. Several writers chain into the
 * Bugly reporters: setEnterpriseId into reportUserId, saveLoginInfo into reportUserName, and
 * saveLoginModel and clearLoginInfo into reportUserUid, each skipped while userDataDisabled is
 * set. Send throttling lives only in instance memory and falls back to a group's stored local send
 * time. Translate settings are handed on to TranslateManager rather than stored here.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.http.api.GetTranslateConfigApi;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.api.UserRoleAuthorityApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.translate.TranslateEntity;
import com.lanmetix.base.translate.TranslateManager;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide settings facade over SPUtils key/value storage, plus in-memory send throttling state
 * and Bugly user reporting. Most setters pass true as the third put argument; ROLE_CHANGE_TIME,
 * LOGAN_HOST and the clear-message times do not.
 */
public class AppSettings {

    /**
     * Holder idiom: the JVM creates the instance when getInstance first touches this class. The
     * public constructor still allows other instances, and their send times, interval and
     * userDataDisabled are not shared with this one.
     */
    public static class SingletonHolder {
        public static final AppSettings instance = new AppSettings();
    }

    public static AppSettings getInstance() {
        return SingletonHolder.instance;
    }

    public String getPushToken() {
        return SPUtils.getInstance().getString(PUSH_TOKEN);
    }

    public void setPushToken(String pushToken) {
        // The third argument true makes SPUtils commit the write synchronously rather than apply
        // it in the background.
        SPUtils.getInstance().put(PUSH_TOKEN, pushToken, true);
    }

    private static final String PUSH_TOKEN = "pushToken";

    public String getPushType() {
        return SPUtils.getInstance().getString(PUSH_TYPE);
    }

    public void setPushType(String pushToken) {
        SPUtils.getInstance().put(PUSH_TYPE, pushToken, true);
    }

    private static final String PUSH_TYPE = "pushType";

    public String getBaseUrl() {
        return SPUtils.getInstance().getString(BASE_URL);
    }

    public boolean isBalanceHide() {
        // Reports hidden when the flag was never set.
        return SPUtils.getInstance().getBoolean(BALANCE_HIDE_STATUS, true);
    }

    public void setBalanceHide(boolean isHide) {
        SPUtils.getInstance().put(BALANCE_HIDE_STATUS, isHide, true);
    }

    private static final String BALANCE_HIDE_STATUS = "balance_hide";


    public boolean isUpLoadLogan() {
        return SPUtils.getInstance().getBoolean(LOGAN_UPLOAD, false);
    }

    public void setLoganEnterpriseId(String loganEnterpriseId) {
        SPUtils.getInstance().put(LOGAN_ENTERPRISE_ID, loganEnterpriseId, true);
    }

    public void setLoginAccount(String account) {
        SPUtils.getInstance().put(LOGIN_ACCOUNT, account, true);
    }

    private static final String LOGIN_ACCOUNT = "login_account";


    private static final String LOGAN_ENTERPRISE_ID = "logan_enterpriseId";

    private static final String LOGAN_UPLOAD = "upLoad_logan";


    private static final String LOGAN_HOST = "loganHost";


    private static final String SCHEME = "scheme";

    private static final String BASE_URL = "baseUrl";

    public boolean isDirectConnect() {
        return SPUtils.getInstance().getBoolean(IS_DIRECT_CONNECT, false);
    }

    public void setDirectConnect(boolean isDirectConnect) {
        SPUtils.getInstance().put(IS_DIRECT_CONNECT, isDirectConnect, true);
    }

    public boolean isOpenSSO() {
        return SPUtils.getInstance().getBoolean(IS_OPEN_SSO, false);
    }

    public void setOpenSSO(boolean isOpenSSO) {
        SPUtils.getInstance().put(IS_OPEN_SSO, isOpenSSO, true);
    }

    private static final String IS_OPEN_SSO = "openSSO";

    private static final String IS_DIRECT_CONNECT = "isDirectConnect";

    /**
     * Whether the server address is typed by hand; otherwise it is picked from the server options.
     */
    public boolean isAddressEditable() {
        return SPUtils.getInstance().getBoolean(ADDRESS_EDITABLE, true);
    }

    public void setServerAddress(String address) {
        SPUtils.getInstance().put(SERVER_ADDRESS, address, true);
    }

    public void setCurrentAddress(String address) {
        SPUtils.getInstance().put(CURRENT_ADDRESS, address, true);
    }

    public void setCustomDomain(boolean isCustomDomain) {
        SPUtils.getInstance().put(CUSTOM_DOMAIN, isCustomDomain, true);
    }

    /**
     * The last address that connected, offered first in the server options.
     */
    public String getLastAddress() {
        return SPUtils.getInstance().getString(LAST_ADDRESS);
    }

    public void setLastAddress(String address) {
        SPUtils.getInstance().put(LAST_ADDRESS, address, true);
    }

    private static final String ADDRESS_EDITABLE = "addressEditable";
    private static final String SERVER_ADDRESS = "serverAddress";
    private static final String CURRENT_ADDRESS = "currentAddress";
    private static final String CUSTOM_DOMAIN = "customDomain";
    private static final String LAST_ADDRESS = "lastAddress";



    public boolean isFirstAgree() {
        return SPUtils.getInstance().getBoolean(FIRST_AGREE, false);
    }

    public void setFirstAgree(Boolean value) {
        SPUtils.getInstance().put(FIRST_AGREE, value, true);
    }

    private static final String FIRST_AGREE = "firstAgree";


    /**
     * Holds the host part of the boot TCP address, written by saveBootInfo.
     */
    public String getTcpHost() {
        return SPUtils.getInstance().getString(TCP_HOST);
    }

    private static final String TCP_HOST = "tcpHost";

    public String getTcpPort() {
        return SPUtils.getInstance().getString(TCP_PORT);
    }

    private static final String TCP_PORT = "tcpPort";

    /**
     * Writes every role flag and defaults any absent bean to "true". The two upload flags come
     * from getEnabled, and the other flags come from getValue.
     */
    public void saveRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean cache) {
        SPUtils.getInstance().put(GROUP_HAIR_ASSISTANT, cache.getGroupHairAssistant() != null ? cache.getGroupHairAssistant().getValue() : "true", true);
        SPUtils.getInstance().put(SHOW_GROUP_PERSON_NUM, cache.getShowGroupPersonNum() != null ? cache.getShowGroupPersonNum().getValue() : "true", true);
        SPUtils.getInstance().put(CREATE_GROUP, cache.getCreateGroup() != null ? cache.getCreateGroup().getValue() : "true", true);
        SPUtils.getInstance().put(UP_FILE, cache.getUpFile() != null ? cache.getUpFile().getEnabled() : "true", true);
        SPUtils.getInstance().put(UP_IMAGE_VIDEO_FILE, cache.getUpImageVideoFile() != null ? cache.getUpImageVideoFile().getEnabled() : "true", true);
        // A max size is written only when its upload is enabled as "true". With enabled "false",
        // maxUploadSize keeps whatever was stored before.
        if (cache.getUpFile() != null && "true".equals(cache.getUpFile().getEnabled())) {
            SPUtils.getInstance().put(MAX_UPLOAD_SIZE, cache.getUpFile().getMaxSize(), true);
        }
        if (cache.getUpImageVideoFile() != null && "true".equals(cache.getUpImageVideoFile().getEnabled())) {
            SPUtils.getInstance().put(MAX_UP_IMAGE_VIDEO_FILE_SIZE, cache.getUpImageVideoFile().getMaxSize(), true);
        }
        SPUtils.getInstance().put(GROUP_SECURITY, cache.getGroupSecurity() != null ? cache.getGroupSecurity().getValue() : "true", true);
        SPUtils.getInstance().put(SHOW_TEAM, cache.getShowTeam() != null ? cache.getShowTeam().getValue() : "true", true);
        SPUtils.getInstance().put(ALLOW_ADD_FRIEND, cache.getAllowAddFriend() != null ? cache.getAllowAddFriend().getValue() : "true", true);
        SPUtils.getInstance().put(DELETE_MESSAGE, cache.getDeleteMessage() != null ? cache.getDeleteMessage().getValue() : "true", true);
        SPUtils.getInstance().put(SHOW_HEAD_LOGO, cache.getShowHeadLogo() != null ? cache.getShowHeadLogo().getValue() : "true", true);
        SPUtils.getInstance().put(SHOW_ROLE_NAME, cache.getShowRoleName() != null ? cache.getShowRoleName().getValue() : "true", true);
        SPUtils.getInstance().put(REMOTE_DELETE_MESSAGE, cache.getRemoteDeleteMessageBean() != null ? cache.getRemoteDeleteMessageBean().getValue() : "true", true);
        SPUtils.getInstance().put(ROLE_SHOW_READ, cache.getShowUserRead() != null ? cache.getShowUserRead().getValue() : "true", true);
        String showFileAssistant = cache.getShowFileAssistant() != null ? cache.getShowFileAssistant().getValue() : "true";
        SPUtils.getInstance().put(SHOW_FILE_ASSISTANT, showFileAssistant, true);
        // Mirrors the stored flag into FeatureFlags so in-memory readers see it without reading
        // preferences.
        FeatureFlags.fileAssistantEnabled = showFileAssistant.equals("true");
        // Stored as a long through the two-argument put, so unlike the flags above it is not
        // committed synchronously.
        SPUtils.getInstance().put(ROLE_CHANGE_TIME, System.currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        builder.append("update = ").append(System.currentTimeMillis());
    }

    private static final String GROUP_HAIR_ASSISTANT = "groupHairAssistant";
    private static final String MAX_UPLOAD_SIZE = "maxUploadSize";
    private static final String UP_FILE = "upFile";
    private static final String MAX_UP_IMAGE_VIDEO_FILE_SIZE = "maxUpImageVideoFileSize";
    private static final String UP_IMAGE_VIDEO_FILE = "upImageVideoFile";
    private static final String ROLE_CHANGE_TIME = "roleChangeTime";
    private static final String ROLE_SHOW_READ = "role_show_read";
    private static final String SHOW_GROUP_PERSON_NUM = "showGroupPersonNum";
    private static final String GROUP_SECURITY = "groupSecurity";
    private static final String ALLOW_ADD_FRIEND = "allowAddFriend";
    private static final String REMOTE_DELETE_MESSAGE = "remoteDeleteMessage";
    private static final String DELETE_MESSAGE = "deleteMessage";
    private static final String CREATE_GROUP = "createGroup";
    private static final String SHOW_TEAM = "showTeam";
    private static final String SHOW_HEAD_LOGO = "showHeadLogo";
    private static final String SHOW_ROLE_NAME = "showRoleName";
    private static final String SHOW_FILE_ASSISTANT = "show_file_assistant";

    public void saveBootInfo(BootInfo bootInfo) {
        // The JSON snapshot is taken first and saved last, after the entries derived from it.
        String json = JsonUtils.getGson().toJson(bootInfo);
        SPUtils.getInstance().put(BASE_URL, bootInfo.getConfigInfo().getUrl(), true);
        // Splits "host:port" at colons. "host:9000" stores host and "9000", while a bare "host"
        // stores the port "5280". No TCP entries change when the address is null.
        String tcpAddress = bootInfo.getTcpAddress();
        if (tcpAddress != null) {
            String[] split = tcpAddress.split(":");
            SPUtils.getInstance().put(TCP_HOST, split[0], true);
            if (split.length > 1) {
                SPUtils.getInstance().put(TCP_PORT, split[1], true);
            } else {
                SPUtils.getInstance().put(TCP_PORT, "5280", true);
            }
        }
        // Only the scheme of the config URL is kept. A malformed URL is logged and leaves any
        // earlier scheme in place.
        try {
            URI uri = new URI(bootInfo.getConfigInfo().getUrl());
            SPUtils.getInstance().put(SCHEME, uri.getScheme(), true);
        } catch (URISyntaxException exception) {
            exception.printStackTrace();
        }
        // Written without the commit flag, like ROLE_CHANGE_TIME.
        SPUtils.getInstance().put(LOGAN_HOST, bootInfo.getConfigInfo().getSysUploadlogDomain());
        SPUtils.getInstance().put(BOOT_INFO, json, true);
    }

    public BootInfo getBootInfo() {
        // Parses the JSON written by saveBootInfo.
        String string = SPUtils.getInstance().getString(BOOT_INFO);
        return JsonUtils.getGson().fromJson(string, BootInfo.class);
    }

    private static final String BOOT_INFO = "bootInfo";

    public void resetSendInterval() {
        // Restores the 2000 ms default and forgets every in-memory send time, so canSendTo falls
        // back to each group's stored local send time.
        sendIntervalMs = 2000;
        lastSendTimes.clear();
    }

    public void setSendInterval(long interval) {
        // Negative intervals are ignored. Zero lets any positive elapsed time pass canSendTo.
        if (interval < 0) return;
        sendIntervalMs = interval;
    }

    public long getSendInterval() {
        return sendIntervalMs;
    }

    /**
     * The id this install reports to the server, the same one across launches.
     */
    public String getDeviceId() {
        return DeviceIdUtil.getUniqueId(Utils.getApp());
    }

    public String getDeviceName() {
        // Manufacturer and model joined by one space.
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    /**
     * The signed-in user's default translate config as the server last sent it (JSON), "" if none.
     */
    public String getTranslateConfig() {
        // Keyed per user uid in PrefsStore rather than SPUtils.
        LoginModel login = getLoginInfo();
        return PrefsStore.getInstance().getString("TranslateDefaultConfig_" + (login == null ? "" : login.getUserUID()), "");
    }

    public void setSendTime(String groupKey, long time) {
        // Only memory is updated. After a reset or restart the time is gone, and canSendTo reads
        // the group's stored local send time instead.
        lastSendTimes.put(groupKey, time);
    }

    // True once more than sendIntervalMs has passed since the last send to the group.
    public boolean canSendTo(String groupKey) {
        // The in-memory time wins. Without it, the group's database row supplies the local send
        // time, and a group with no row may always send.
        Long lastSendTime = lastSendTimes.get(groupKey);
        boolean result = false;
        if (lastSendTime == null) {
            GroupEntity groupEntity = GroupDbHelper.getInstance().queryGroup(groupKey);
            if (groupEntity == null) {
                return true;
            } else {
                lastSendTime = groupEntity.getLocalSendTime();
            }
        }
        // Example with the 2000 ms interval and last send at 10000: now 12000 gives 2000, which is
        // not greater, so false; now 12001 gives true.
        if (ServerClock.now() - lastSendTime > sendIntervalMs) {
            result = true;
        }
        return result;
    }

    /**
     * Kept only in memory. resetSendInterval restores this default.
     */
    public long sendIntervalMs = 2000;
    /**
     * Last send time per group key, filled by setSendTime and cleared by resetSendInterval.
     */
    public ArrayMap<String, Long> lastSendTimes = new ArrayMap<>();

    /**
     * When true, reportUserId, reportUserName and reportUserUid return without touching Bugly.
     */
    public boolean userDataDisabled;

    public void setUserDataDisabled(boolean value) {
        userDataDisabled = value;
    }

    public String getEnterpriseId() {
        return SPUtils.getInstance().getString(ENTERPRISE_ID);
    }

    public void setEnterpriseId(String enterpriseId) {
        SPUtils.getInstance().put(ENTERPRISE_ID, enterpriseId, true);
        // Runs after the write so reportUserId compares against the new enterprise id.
        reportUserId();
    }

    private static final String ENTERPRISE_ID = "enterpriseId";

    private static final String SHOCK = "openShock";

    public boolean isOpenShock(String account) {
        // Uses a per-account key from buildKey, e.g. account "u1" gives "openShock_u1". Defaults
        // to off, like the voice and notify flags below.
        return SPUtils.getInstance().getBoolean(buildKey(SHOCK, account), false);
    }

    public void setOpenShock(String account, boolean isOpenShock) {
        SPUtils.getInstance().put(buildKey(SHOCK, account), isOpenShock, true);
    }

    private static final String SILENT = "openVoice";

    public boolean isOpenVoice(String account) {
        return SPUtils.getInstance().getBoolean(buildKey(SILENT, account), false);
    }

    public void setOpenVoice(String account, boolean isOpenVoice) {
        SPUtils.getInstance().put(buildKey(SILENT, account), isOpenVoice, true);
    }

    private static final String NOTIFY = "openNotify";

    public boolean isOpenNotify(String account) {
        return SPUtils.getInstance().getBoolean(buildKey(NOTIFY, account), false);
    }

    public void setOpenNotify(String account, boolean isOpenVoice) {
        SPUtils.getInstance().put(buildKey(NOTIFY, account), isOpenVoice, true);
    }

    private static final String INNER_ENTERPRISE_CACHE = "innerEnterpriseCache";

    private static final String SENSITIVE = "sensitive";

    public String getInnerEnterpriseCache() {
        // Returns "" when unset.
        return SPUtils.getInstance().getString(INNER_ENTERPRISE_CACHE, "");
    }

    public void setInnerEnterpriseCache(String enterpriseCache) {
        SPUtils.getInstance().put(INNER_ENTERPRISE_CACHE, enterpriseCache, true);
    }

    private static final String LAST_LOGIN_ACCOUNT = "lastLoginAccount";
    /**
     * Cap on remembered accounts per login type, applied by saveLoginInfo.
     */
    public static int maxAccountCount = 5;

    // Keeps the most recent accounts per login type, newest first.
    public void saveLoginInfo(int loginType, String account) {
        // Empty or null accounts are not recorded and trigger no Bugly update.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        // The whole entity is read, updated and rewritten as one JSON string, so all login types
        // share one entry.
        LastLoginEntity lastLogin = null;
        String string = SPUtils.getInstance().getString(LAST_LOGIN_ACCOUNT, "");
        if (!TextUtils.isEmpty(string)) {
            lastLogin = JsonUtils.getGson().fromJson(string, LastLoginEntity.class);
        } else {
            lastLogin = new LastLoginEntity();
        }
        if (lastLogin.account == null) {
            lastLogin.account = new HashMap<>();
        }
        // A login type seen for the first time starts with an empty list.
        List<String> accounts = lastLogin.account.get(loginType);
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // Moves a repeated account to the front instead of duplicating it. With cap 5, [a,b,c,d,e]
        // plus c gives [c,a,b,d,e]. Adding f gives six entries, which are cut to [f,a,b,c,d].
        int index = accounts.indexOf(account);
        if (index >= 0) {
            accounts.remove(index);
        }
        accounts.add(0, account);
        List<String> newAccounts = accounts.size() > maxAccountCount ? accounts.subList(0, maxAccountCount) : accounts;
        lastLogin.account.put(loginType, newAccounts);
        SPUtils.getInstance().put(LAST_LOGIN_ACCOUNT, JsonUtils.getGson().toJson(lastLogin), true);
        // Reported after the write so reportUserName reads the new type-1 account.
        reportUserName();
    }

    /**
     * Returns the newest account for each login type, or "" for a type whose list is empty. The
     * map is empty when nothing is stored.
     */
    public Map<Integer, String> getLastLoginAccounts() {
        Map<Integer, String> map = new HashMap<>();
        LastLoginEntity lastLogin = null;
        String string = SPUtils.getInstance().getString(LAST_LOGIN_ACCOUNT, "");
        if (!TextUtils.isEmpty(string)) {
            lastLogin = JsonUtils.getGson().fromJson(string, LastLoginEntity.class);
        }
        if (lastLogin != null && lastLogin.account != null) {
            Set<Map.Entry<Integer, List<String>>> entries = lastLogin.account.entrySet();
            for (Map.Entry<Integer, List<String>> entry : entries) {
                map.put(entry.getKey(), (entry.getValue() != null && !entry.getValue().isEmpty()) ? entry.getValue().get(0) : "");
            }
        }
        return map;
    }

    public void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        if (userInfo != null) {
            String json = JsonUtils.getGson().toJson(userInfo);
            SPUtils.getInstance().put(USER_INFO, json, true);
        }
    }

    public UserInfoApi.UserInfo getUserInfo() {
        // This fresh object is returned only when nothing is stored. After clearUserInfo, the
        // stored JSON null parses to null instead.
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        String string = SPUtils.getInstance().getString(USER_INFO, "");
        if (!TextUtils.isEmpty(string)) {
            userInfo = JsonUtils.getGson().fromJson(string, UserInfoApi.UserInfo.class);
        }
        return userInfo;
    }

    public void clearUserInfo() {
        // Gson serializes null as the text "null", so the entry stays non-empty while later reads
        // parse it to null.
        String json = JsonUtils.getGson().toJson(null);
        SPUtils.getInstance().put(USER_INFO, json, true);
    }

    public void saveLoginModel(LoginModel loginModel) {
        if (loginModel != null) {
            String json = JsonUtils.getGson().toJson(loginModel);
            SPUtils.getInstance().put(LOGIN_INFO, json, true);
            // Runs only when a model was saved. reportUserUid then reads it back through
            // getLoginInfo.
            reportUserUid();
        }
    }

    public void clearLoginInfo() {
        String json = JsonUtils.getGson().toJson(null);
        SPUtils.getInstance().put(LOGIN_INFO, json, true);
        // reportUserUid then writes "" as the uid, since no login can be read back.
        reportUserUid();
    }

    public LoginModel getLoginInfo() {
        // Returns null when nothing is stored and also after clearLoginInfo.
        String string = SPUtils.getInstance().getString(LOGIN_INFO, "");
        LoginModel loginModel = null;
        if (!TextUtils.isEmpty(string)) {
            loginModel = JsonUtils.getGson().fromJson(string, LoginModel.class);
        }
        return loginModel;
    }

    private static final String USER_INFO = "userInfo";
    private static final String LOGIN_INFO = "loginInfo";

    /**
     * JSON shape for the recent-accounts entry: each login type maps to its accounts, newest
     * first.
     */
    public static class LastLoginEntity {
        private Map<Integer, List<String>> account;

        public Map<Integer, List<String>> getAccount() {
            return account;
        }

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

        @Override
        public String toString() {
            return "LastLoginEntity{" +
                    "account=" + account +
                    '}';
        }
    }

    public void setSensitive(String value) {
        // Keyed by the enterprise id current at call time, so switching enterprise switches which
        // value is read and written.
        SPUtils.getInstance().put(buildEnterpriseKey(SENSITIVE, getEnterpriseId()), value, true);
    }

    public String getSensitive() {
        return SPUtils.getInstance().getString(buildEnterpriseKey(SENSITIVE, getEnterpriseId()), "");
    }

    public String getChatTranslate(String settingKey) {
        // One value per settingKey, "" when unset. setChatTranslate writes the same key.
        return SPUtils.getInstance().getString(buildKey(CHAT_TRANSLATE, settingKey), "");
    }

    public void setChatTranslate(String settingKey, String value) {
        SPUtils.getInstance().put(buildKey(CHAT_TRANSLATE, settingKey), value, true);
    }

    private static final String CHAT_TRANSLATE = "chatTranslate";

    public void setAutoTranslate(String settingKey, String value) {
        // Same per-settingKey scheme as the chat translate value, under its own prefix.
        SPUtils.getInstance().put(buildKey(AUTO_TRANSLATE, settingKey), value, true);
    }

    public String getAutoTranslate(String settingKey) {
        return SPUtils.getInstance().getString(buildKey(AUTO_TRANSLATE, settingKey), "");
    }

    private static final String AUTO_TRANSLATE = "autoTranslate";

    /**
     * Joins prefix and key with an underscore, e.g. ("chatTranslate", "g1") gives
     * "chatTranslate_g1". A null key becomes the text "null".
     */
    public final String buildKey(String prefix, String appKey) {
        return String.format("%s_%s", prefix, appKey);
    }

    public final String buildEnterpriseKey(String prefix, String enterpriseId) {
        // Same format as buildKey, applied after Assert.check on the id.
        Assert.check(enterpriseId);
        return String.format("%s_%s", prefix, enterpriseId);
    }


    private static final String APP_CHECK_UPDATE_LAST_IGNORE_VERSION = "appCheckUpdatePopLastIgnoreVersion";
    private static final String APP_CHECK_UPDATE_HAS_NEW_VERSION = "appCheckUpdateHasNewVersion";
    private static final String APP_CHECK_UPDATE_LOCAL_APK_VERSION = "appLocalApkVersion";

    public boolean isAppHasNewVersion() {
        return SPUtils.getInstance().getBoolean(APP_CHECK_UPDATE_HAS_NEW_VERSION, false);
    }

    public void setAppHasNewVersion(boolean hasNewVersion) {
        SPUtils.getInstance().put(APP_CHECK_UPDATE_HAS_NEW_VERSION, hasNewVersion, true);
    }

    public void setAppIgnoredVersion(String ignoredVersion) {
        SPUtils.getInstance().put(APP_CHECK_UPDATE_LAST_IGNORE_VERSION, ignoredVersion, true);
    }

    public String getAppIgnoredVersion() {
        // Returns "" when no version was ignored.
        return SPUtils.getInstance().getString(APP_CHECK_UPDATE_LAST_IGNORE_VERSION, "");
    }

    public void setAppLocalApkVersion(String localApkVersion) {
        SPUtils.getInstance().put(APP_CHECK_UPDATE_LOCAL_APK_VERSION, localApkVersion, true);
    }

    public String getAppLocalApkVersion() {
        return SPUtils.getInstance().getString(APP_CHECK_UPDATE_LOCAL_APK_VERSION, "");
    }


    public AppSettings() {
    }

    // Updates the Bugly user id through reflection when it differs from the enterprise id.
    public final void reportUserId() {
        // Reads the current Bugly user id and writes the enterprise id only when none is set or
        // the two differ. Reflection failures are printed and swallowed.
        if (userDataDisabled) return;
        try {
            Method getUserId = CrashReport.class.getDeclaredMethod("getUserId");
            getUserId.setAccessible(true);
            String id = (String) getUserId.invoke(null);
            if (!TextUtils.isEmpty(id) && id.equals(getEnterpriseId())) {
                return;
            }
            Method setUserId = CrashReport.class.getDeclaredMethod("setUserId", String.class);
            setUserId.setAccessible(true);
            setUserId.invoke(null, getEnterpriseId());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // Stores the last login account of type 1 as Bugly user data.
    public final void reportUserName() {
        // Writes the type-1 last login account under "userName" unless that value is already
        // stored. Unlike in reportUserId, reflection failures are rethrown unchecked to the
        // caller.
        if (userDataDisabled) return;
        try {
            Method getUserData = CrashReport.class.getDeclaredMethod("getUserData", Context.class, String.class);
            getUserData.setAccessible(true);
            String userName = (String) getUserData.invoke(null, Utils.getApp().getApplicationContext(), "userName");
            if (!TextUtils.isEmpty(userName) && userName.equals(getLastLoginAccounts().get(1))) {
                return;
            }
            Method putUserData = CrashReport.class.getDeclaredMethod("putUserData", Context.class, String.class, String.class);
            putUserData.setAccessible(true);
            putUserData.invoke(null, Utils.getApp().getApplicationContext(), "userName", getLastLoginAccounts().get(1));
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // Stores the logged-in user's uid as Bugly user data.
    public final void reportUserUid() {
        // Writes the logged-in uid under "userUid", or "" when no login is stored. Reflection
        // failures are rethrown unchecked.
        if (userDataDisabled) return;
        try {
            Method getUserData = CrashReport.class.getDeclaredMethod("getUserData", Context.class, String.class);
            getUserData.setAccessible(true);
            String userUid = (String) getUserData.invoke(null, Utils.getApp().getApplicationContext(), "userUid");
            if (!TextUtils.isEmpty(userUid) && userUid.equals(getLastLoginAccounts().get(1))) {
                return;
            }
            Method putUserData = CrashReport.class.getDeclaredMethod("putUserData", Context.class, String.class, String.class);
            putUserData.setAccessible(true);
            LoginModel loginInfo = getLoginInfo();
            putUserData.invoke(null, Utils.getApp().getApplicationContext(), "userUid", loginInfo == null ? "" : loginInfo.getUserUID());

        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static final String CLEAR_MSG_TIME = "clear_msg_time";


    public void saveClearMsgTime(String uuid, long time) {
        // The id is appended with no separator, so the save and the read must pass the same
        // string. The write is not committed synchronously.
        SPUtils.getInstance().put(CLEAR_MSG_TIME + uuid, time);
    }

    public long getClearMsgTime(String username) {
        return SPUtils.getInstance().getLong(CLEAR_MSG_TIME + username);
    }

    private static final String GROUP_ACTIVE_CONFIG = "groupActiveConfig";

    /**
     * Parses the JSON written by setGroupActiveConfig.
     */
    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        String string = SPUtils.getInstance().getString(GROUP_ACTIVE_CONFIG);
        if (string == null) return null;
        GroupActiveConfigurationApi.Result result = JsonUtils.getGson().fromJson(string, GroupActiveConfigurationApi.Result.class);
        return result;
    }

    public void setGroupActiveConfig(GroupActiveConfigurationApi.Result result) {
        String json = JsonUtils.getGson().toJson(result);
        SPUtils.getInstance().put(GROUP_ACTIVE_CONFIG, json, true);
    }

    public void saveTranslateConfig(ArrayList<GetTranslateConfigApi.Bean> list) {
        // Each bean yields two TranslateManager records keyed by its user uid and dialog id: the
        // send config and a receive entity. Integer switches map nonzero to true.
        for (int i = 0; i < list.size(); i++) {
            GetTranslateConfigApi.Bean bean = list.get(i);
            TranslateManager.getInstance().saveConfig(
                    bean.getUserUid(), bean.getDialogId(), bean.getChannel(), bean.getChannelName(), bean.getTargetLang(),
                    bean.getTargetLangName(), bean.getTranslateSwitch() != 0, bean.getId());

            TranslateEntity entity = new TranslateEntity();
            entity.setReceiveChannel(bean.getReceiveChannel());
            entity.setReceiveChannelName(bean.getReceiveChannelName());
            entity.setReceiveTargetLang(bean.getReceiveTargetLang());
            entity.setReceiveTargetLangName(bean.getReceiveTargetLangName());
            entity.setReceiveTranslateSwitch(bean.getReceiveTranslateSwitch() != 0);
            entity.setId(bean.getId());

            TranslateManager.getInstance().saveEntity(bean.getUserUid(), bean.getDialogId(), entity);
        }
    }

    public void saveUserTranslateConfig(UserTranslateConfigUploadMessage message) {
        // Splits the message the same way as saveTranslateConfig, but keys it by the current
        // session account's uid rather than a uid from the message.
        TranslateManager.getInstance().saveConfig(AppSession.getInstance().getAccount().getUserUid(),
                message.getDialogId(), message.getChannel(), message.getChannelName(), message.getTargetLang(),
                message.getTargetLangName(), 0 != message.getTranslateSwitch(), message.getId());

        TranslateEntity entity = new TranslateEntity();
        entity.setReceiveChannel(message.getReceiveChannel());
        entity.setReceiveChannelName(message.getReceiveChannelName());
        entity.setReceiveTargetLang(message.getReceiveTargetLang());
        entity.setReceiveTargetLangName(message.getReceiveTargetLangName());
        entity.setReceiveTranslateSwitch(0 != message.getReceiveTranslateSwitch());
        entity.setId(message.getId());

        TranslateManager.getInstance().saveEntity(AppSession.getInstance().getAccount().getUserUid(), message.getDialogId(), entity);
    }

    public String getCreateGroup() {
        // The role flag getters below return the value stored by saveRoleAuthority, or their own
        // default before any save.
        return SPUtils.getInstance().getString(CREATE_GROUP, "true");
    }

    public String getLoganHost() {
        // Returns null, not "", when boot info never supplied a log host.
        return SPUtils.getInstance().getString(LOGAN_HOST, null);
    }

    public String getShowTeam() {
        return SPUtils.getInstance().getString(SHOW_TEAM, "true");
    }

    public String getGroupHairAssistant() {
        return SPUtils.getInstance().getString(GROUP_HAIR_ASSISTANT, "true");
    }

    public String getShowRoleName() {
        return SPUtils.getInstance().getString(SHOW_ROLE_NAME, "true");
    }

    public String getUpFile() {
        return SPUtils.getInstance().getString(UP_FILE, "true");
    }

    public String getUpImageVideoFile() {
        return SPUtils.getInstance().getString(UP_IMAGE_VIDEO_FILE, "true");
    }

    public String getMaxUploadSize() {
        // Holds "0" until an enabled file upload stores a size.
        return SPUtils.getInstance().getString(MAX_UPLOAD_SIZE, "0");
    }

    public String getMaxUpImageVideoFileSize() {
        // Holds "0" until an enabled image or video upload stores a size.
        return SPUtils.getInstance().getString(MAX_UP_IMAGE_VIDEO_FILE_SIZE, "0");
    }

    public String getDeleteMessage() {
        return SPUtils.getInstance().getString(DELETE_MESSAGE, "true");
    }

    public String getGroupSecurity() {
        // Defaults to "false" here, while saveRoleAuthority stores "true" for an absent bean, so
        // the result depends on whether a save has run.
        return SPUtils.getInstance().getString(GROUP_SECURITY, "false");
    }

    public String getAllowAddFriend() {
        return SPUtils.getInstance().getString(ALLOW_ADD_FRIEND, "true");
    }

    public String getRoleShowRead() {
        // Defaults to "false" before any save, but a save with no bean stores "true".
        return SPUtils.getInstance().getString(ROLE_SHOW_READ, "false");
    }

    public String getRemoteDeleteMessage() {
        return SPUtils.getInstance().getString(REMOTE_DELETE_MESSAGE, "true");
    }

    public String getShowGroupPersonNum() {
        // Defaults to "false" before any save, but a save with no bean stores "true".
        return SPUtils.getInstance().getString(SHOW_GROUP_PERSON_NUM, "false");
    }
}
