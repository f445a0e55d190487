/*
 * Holds log recording settings: a context, directory, file name, encryption values, identity and
 * session values and display names, set through chainable setters or direct field writes. Getters
 * mostly return fields as they are, though several map to differently named fields, and the upload
 * URL falls back to AppSettings when unset.
 */
package unnamed;

import android.content.Context;

/**
 * 日志记录配置
 */
public class LoganConfig {
    public Context context;
    public String logDirectory;
    public Object extraData;
    /**
     * Returned by getLogDirName, although it is used here as a file name default.
     */
    public String logFileName = "cim_log_record_logan";
    public String encryptKey = "0123456789012345";
    public String encryptIv = "0123456789012345";

    public String appId;
    public String token;
    public String deviceId;
    public String sessionId;
    //用户昵称
    public String displayName = "未知用户";
    /**
     * Same default as the display name; getLoginUserName returns it until setLoginUserName
     * replaces it, and passing null there stores null.
     */
    public String userName = "未知用户";
    /**
     * Read by LoganUploader; set by assigning the fields.
     */
    public String uploadUrl;
    public String ip;
    public String loginInfo;

    public LoganConfig(Context context) {
        this.context = context;
    }

    public LoganConfig setLogDirectory(String logDirectory) {
        this.logDirectory = logDirectory;
        return this;
    }

    public LoganConfig setExtInfo(Object extraData) {
        this.extraData = extraData;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getLogDirectory() {
        return logDirectory;
    }

    public Object getCommonParams() {
        return extraData;
    }

    public String getLogDirName() {
        return logFileName;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns appId, the field setAppId writes; there is no separate app key field.
     */
    public String getAppKey() {
        return appId;
    }

    /**
     * Returns deviceId, the field setUserId writes, so user id and device id are one value in this
     * class.
     */
    public String getUserId() {
        return deviceId;
    }

    /**
     * Returns sessionId, the field setLoginUserId writes.
     */
    public String getLoginUserId() {
        return sessionId;
    }

    /** Unless set here, the log upload address the boot config gives (AppSettings keeps it). */
    public String getUploadUrl() {
        // Only null falls back; an empty string assigned to uploadUrl is returned as is.
        return uploadUrl != null ? uploadUrl : AppSettings.getInstance().getLoganHost();
    }

    public String getIp() {
        return ip;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLoginUserName() {
        return userName;
    }

    /**
     * Passes all three arguments unchanged to LoganUploader.initLogan. This config's fields are not
     * used.
     */
    public void writeLog(boolean b, String method, String message) {
        LoganUploader.getInstance().initLogan(b, method, message);
    }

    public LoganConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public LoganConfig setUserId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LoganConfig setToken(String token) {
        this.token = token;
        return this;
    }

    public LoganConfig setLoginUserId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public LoganConfig setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public LoganConfig setLoginUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
