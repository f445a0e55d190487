/*
 * Mutable settings holder whose setters return this, so calls chain. Most getters return the field
 * as stored. A few add fallbacks: the context falls back to the app from Utils, cachePath to a
 * folder under files, orgName to an empty string, and the HTTP client to the shared holder's
 * client, which is initialised on first use. Headers and nodes are copied when set and are never
 * null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.imsdk.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The IM SDK's settings for the signed-in user, filled by AppSession.builder(...).connect() and
 * read by AppConfigManager, the socket and the tasks. The socket address is "host:port".
 */
public class SdkConfig {

    /**
     * Holds the application context or null; read it through getContext() so the fallback applies.
     */
    private Context context;
    private String token;
    private String deviceId;
    private String deviceName;
    private String userId;
    private String userName;
    private String nickname;
    private String avatar;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private String baseUrl;
    private Map<String, String> headers = new HashMap<>();
    /**
     * Milliseconds: 60 * 1000L is 60000, one minute by default.
     */
    private long heartbeatInterval = 60 * 1000L;
    private String appId;
    /**
     * Reconnecting is on unless turned off.
     */
    private boolean autoReconnect = true;
    private List<NodeInfo> nodes = new ArrayList<>();
    /**
     * The three notification flags all default to true.
     */
    private boolean newMsgNotify = true;
    private boolean voiceNotify = true;
    private boolean shakeNotify = true;
    private String channel;
    /**
     * Defaults to 0 when never set.
     */
    private long sendInterval;
    private String translateConfig;
    private String sn;
    private String appName;
    private String cachePath;
    private String pushKey;
    /**
     * Host and port are only set together by setSocketAddress and have no setters of their own.
     */
    private String socketHost;
    private int socketPort;
    /**
     * Null means getOkHttpClient falls back to the shared client.
     */
    private OkHttpClient okHttpClient;
    private boolean logEnabled = true;
    /**
     * Starts empty, and the getter also guards against a null set later.
     */
    private String orgName = "";
    private String conId;
    private boolean conIdDisabled;
    /**
     * Defaults to 3; the setter does no range check.
     */
    private int maxLayers = 3;

    public Context getContext() {
        // Falls back to Utils.getApp() when no context was set or setContext(null) cleared it.
        return context != null ? context : Utils.getApp();
    }

    public SdkConfig setContext(Context context) {
        // Keeping only the application context means an Activity passed here is not retained by
        // the config.
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public String getToken() {
        return token;
    }

    public SdkConfig setToken(String token) {
        this.token = token;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public SdkConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public SdkConfig setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public SdkConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Returns the same userId as getUserId; there is no separate uid field.
     */
    public String getUserUid() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public SdkConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public SdkConfig setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public SdkConfig setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public SdkConfig setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public SdkConfig setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
        return this;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public SdkConfig setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public SdkConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Returns the live map, so edits by the caller change the config's headers.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public SdkConfig setHeaders(Map<String, String> headers) {
        // Copying means later edits to the caller's map do not reach the config. Null becomes an
        // empty map, so getHeaders never returns null.
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        return this;
    }

    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public SdkConfig setHeartbeatInterval(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public SdkConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public SdkConfig setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    /**
     * Returns the live list, as getHeaders does.
     */
    public List<NodeInfo> getNodes() {
        return nodes;
    }

    public SdkConfig setNodes(List<NodeInfo> nodes) {
        // Copies the list, and null becomes an empty list, so getNodes never returns null.
        this.nodes = nodes == null ? new ArrayList<>() : new ArrayList<>(nodes);
        return this;
    }

    public boolean isNewMsgNotify() {
        return newMsgNotify;
    }

    public SdkConfig setNewMsgNotify(boolean newMsgNotify) {
        this.newMsgNotify = newMsgNotify;
        return this;
    }

    public boolean isVoiceNotify() {
        return voiceNotify;
    }

    public SdkConfig setVoiceNotify(boolean voiceNotify) {
        this.voiceNotify = voiceNotify;
        return this;
    }

    public boolean isShakeNotify() {
        return shakeNotify;
    }

    public SdkConfig setShakeNotify(boolean shakeNotify) {
        this.shakeNotify = shakeNotify;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public SdkConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public long getSendInterval() {
        return sendInterval;
    }

    public SdkConfig setSendInterval(long sendInterval) {
        this.sendInterval = sendInterval;
        return this;
    }

    public String getTranslateConfig() {
        return translateConfig;
    }

    public SdkConfig setTranslateConfig(String translateConfig) {
        this.translateConfig = translateConfig;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public SdkConfig setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public SdkConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /** Where received and sent files are kept; the app's files folder unless set. */
    public String getCachePath() {
        // TextUtils.isEmpty treats null and "" alike, so setCachePath("") also restores the
        // default of the files folder plus "/im".
        if (TextUtils.isEmpty(cachePath)) {
            return getContext().getFilesDir().getAbsolutePath() + "/im";
        }
        return cachePath;
    }

    public SdkConfig setCachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public String getPushKey() {
        return pushKey;
    }

    public SdkConfig setPushKey(String pushKey) {
        this.pushKey = pushKey;
        return this;
    }

    public String getSocketHost() {
        return socketHost;
    }

    public int getSocketPort() {
        return socketPort;
    }

    /** Sets the socket's "host:port" address. */
    public SdkConfig setSocketAddress(String address) {
        // lastIndexOf splits at the final colon, so a host may itself contain colons. For example,
        // "::1:8080" gives split 3, host "::1" and port 8080. An address with no colon makes
        // substring(0, -1) throw before anything is stored. A non-numeric port throws
        // NumberFormatException after the host was already replaced.
        int split = address.lastIndexOf(':');
        socketHost = address.substring(0, split);
        socketPort = Integer.parseInt(address.substring(split + 1));
        return this;
    }

    /** The client the SDK's requests use: the one set, else the app's signed client. */
    public OkHttpClient getOkHttpClient() {
        // When no client was set, this checks the holder. If it has no instance yet,
        // HttpRequests.init is called with this config's baseUrl, or with AppSettings' base URL
        // when baseUrl is empty. The holder's client is then returned on each call.
        if (okHttpClient == null) {
            if (ApiClientHolder.getInstance() == null) {
                HttpRequests.init(getContext(), TextUtils.isEmpty(baseUrl) ? AppSettings.getInstance().getBaseUrl() : baseUrl);
            }
            return ApiClientHolder.getInstance().getClient();
        }
        // A client set explicitly is returned as is, with no setup.
        return okHttpClient;
    }

    public SdkConfig setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public SdkConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public String getOrgName() {
        // setOrgName(null) is accepted, and this getter turns it back into an empty string.
        return orgName == null ? "" : orgName;
    }

    public SdkConfig setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public String getConId() {
        return conId;
    }

    public SdkConfig setConId(String conId) {
        this.conId = conId;
        return this;
    }

    public boolean isConIdDisabled() {
        return conIdDisabled;
    }

    public SdkConfig setConIdDisabled(boolean conIdDisabled) {
        this.conIdDisabled = conIdDisabled;
        return this;
    }

    /** How deep nested forwarded messages may be opened. */
    public int getMaxLayers() {
        return maxLayers;
    }

    public SdkConfig setMaxLayers(int maxLayers) {
        this.maxLayers = maxLayers;
        return this;
    }
}
