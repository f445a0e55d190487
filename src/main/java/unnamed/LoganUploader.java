/*
 * Wraps LoganCore in a process-wide singleton that turns log events into Gson-serialized entities,
 * writes them by numeric type, and uploads day-named log files. init must run before getInstance
 * because the constructor reads the context from the static sharedConfig; initLogan then
 * configures LoganCore from that same config. Each log method builds an entity, fills the shared
 * fields from sharedConfig, and writes it only when LoganCore reports it is initialized. Upload
 * methods flush pending data first and map the returned HTTP status onto an UploadCallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.logan.entity.LogBaseEntity;
import com.logan.entity.LogCustomEntity;
import com.logan.entity.LogExceptionEntity;
import com.logan.entity.LogFileHeaderEntity;
import com.logan.entity.LogHttpEntity;
import com.logan.entity.LogLoginEntity;
import com.logan.entity.LogNettyEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoganUploader {
    /**
     * Set by init and read by every builder and upload method; most of them dereference it without
     * a null check.
     */
    public static LoganConfig sharedConfig;

    // ==== 静态内部类单例 ====
    public static class SingletonHolder {
        /**
         * Created on the first access to SingletonHolder. If init has not run by then, the
         * constructor throws a NullPointerException, which surfaces as ExceptionInInitializerError
         * and leaves the holder class unusable.
         */
        public static final LoganUploader INSTANCE = new LoganUploader();

        public static LoganUploader getInstance() {
            return INSTANCE;
        }
    }

    public final SharedPreferences prefs;

    private LoganUploader() {
        prefs = sharedConfig.getContext().getSharedPreferences("logan_config", Context.MODE_PRIVATE);
    }

    public static LoganUploader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Each call replaces sharedConfig, but the singleton's prefs keep the context from whichever
     * config existed when it was first built.
     */
    public static LoganConfig init(Context context) {

        sharedConfig = new LoganConfig(context);
        return sharedConfig;
    }

    public LoganConfig getConfig() {
        return sharedConfig;
    }

    /**
     * 初始化 Logan 日志框架
     *
     * @param isDebug  是否开启 Debug 日志输出
     * @param cacheDir Logan 日志缓存目录
     * @param fileDir  日志文件存储根目录
     */
    public void initLogan(boolean isDebug, String cacheDir, String fileDir) {
        // 初始化日志配置
        LogFileConfig config = new LogFileConfig.LogFileConfigBuilder()
                .setCachePath(cacheDir)
                .setPath(fileDir + File.separator + sharedConfig.getLogDirName())
                .setEncryptKey(sharedConfig.getEncryptKey().getBytes())
                .setEncryptIv(sharedConfig.getEncryptKey().getBytes())
                .setFileHeader(buildFileHeaderJson())
                .build();

        // The config built above takes its log directory, key material and file header from
        // sharedConfig, so init must have run before this method.
        LoganCore.init(config);
        LoganCore.setDebug(isDebug);
        // Every protocol status from LoganCore is routed to logCommand, which logs a line such as
        // "clogan > cmd : X | code : N".
        LoganCore.setOnProtocolStatusListener((cmd, code) -> logCommand(cmd, code));
    }

    /**
     * 记录 Logan 命令执行结果
     *
     * @param cmd  命令字符串
     * @param code 返回码
     */
    public static void logCommand(String cmd, int code) {
        String message = "clogan > cmd : " + cmd + " | code : " + code;
        LogUtil2.info(message);
    }
     /* ------------------------- 统计/调试 ------------------------- */


    public HashMap<String, Long> getStatistics() {
        try {
            // Returns null on any failure, including a ClassCastException when the returned map is
            // not a HashMap.
            return (HashMap<String, Long>) LoganCore.getAllFilesInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /* ------------------------- 日志上传 ------------------------- */

    public interface UploadCallback {
        void onSuccess(String logName);

        void onFailure(String logName);
    }

    /**
     * 上传指定日期的日志
     *
     * @param logName  日志日期字符串（格式 yyyy-MM-dd）
     * @param callback 上传结果回调
     */
    public void uploadLog(String logName, UploadCallback callback) {
        try {
            // Upload metadata is gathered before the flush. An exception anywhere in this block
            // reports failure synchronously; otherwise the outcome arrives later through
            // handleUploadResult.
            String pkgName = AppInfoUtil.getAppPackageName(sharedConfig.getContext());
            String appKey = sharedConfig.getAppKey();
            String userId = sharedConfig.getUserId();
            String systemVer = Build.VERSION.RELEASE;
            String versionName = AppInfoUtil.getVersionName(sharedConfig.getContext());

            // 上传前先把缓存写入文件
            LoganCore.flush();
            LoganCore.upload(sharedConfig.getUploadUrl(),
                    logName, pkgName, appKey, userId, systemVer, versionName,
                    (code, data) -> handleUploadResult(callback, logName, code, data));
        } catch (Exception e) {
            if (callback != null) callback.onFailure(logName);
        }
    }

    /**
     * 处理上传结果
     */
    public static void handleUploadResult(UploadCallback callback, String logName, int statusCode, byte[] data) {
        // Decodes the response body with the platform default charset, and logs a null body as an
        // empty string.
        String detail = (data != null) ? new String(data) : "";
        LogUtil2.info("日志上传结果, http状态码: " + statusCode + ", 详细: " + detail);

        if (callback == null) return;
        // Only exactly 200 counts as success; a 204, for example, goes to onFailure.
        if (statusCode == 200) {
            callback.onSuccess(logName);
        } else {
            callback.onFailure(logName);
        }
    }


    /**
     * 填充通用字段（事件、级别、公共参数、IP、网络类型）
     */
    public final void fillCommonFields(LogBaseEntity entity, String event, String level) {
        entity.setEvent(event);
        entity.setLevel(level);
        // The common parameters are stored as a JSON string inside the entity, so they appear as
        // escaped text in the final entry.
        entity.setCommonParams(new Gson().toJson(sharedConfig.getCommonParams()));
        // TextUtils.isEmpty treats both null and "" as empty, and either case stores the
        // placeholder instead.
        entity.setIp(TextUtils.isEmpty(sharedConfig.getIp()) ? "未知IP" : sharedConfig.getIp());
        // Stores the network type enum's constant name.
        entity.setNetworkType(NetworkTypeUtil.getNetworkType(sharedConfig.getContext()).name());
    }

    public void flush() {
        if (LoganCore.isInitialized()) {
            LoganCore.flush();
        }
    }

    public final String buildLoginJson() {
        LogLoginEntity entity = new LogLoginEntity();
        entity.setUserId(sharedConfig.getLoginUserId());
        entity.setUserName(sharedConfig.getLoginUserName());
        entity.setLoginInfo(sharedConfig.getLoginInfo());
        return new Gson().toJson(entity);
    }

    public void logNoop(String event, String level) {
        // 什么都不做
    }

    /**
     * 记录自定义日志
     */
    public void logCustom(String event, String level) {
        if (LoganCore.isInitialized()) {
            // Custom entries use write type 0, the same type that setUserInfo uses for login
            // entries.
            LoganCore.write(buildCustomJson(event, level), 0);
        }
    }

    public final String buildCustomJson(String event, String level) {
        LogCustomEntity entity = new LogCustomEntity();
        fillCommonFields(entity, event, level);
        return new Gson().toJson(entity);
    }

    /**
     * 记录异常日志
     */
    public void logException(String event, String level) {
        if (LoganCore.isInitialized()) {
            LoganCore.write(buildExceptionJson(event, level), 1);
            // Exception entries are flushed right after writing, so they reach the file without
            // waiting for a later flush.
            LoganCore.flush();
        }
    }

    public final String buildExceptionJson(String event, String level) {
        LogExceptionEntity entity = new LogExceptionEntity();
        fillCommonFields(entity, event, level);
        return new Gson().toJson(entity);
    }

    public final String buildFileHeaderJson() {
        LogFileHeaderEntity entity = new LogFileHeaderEntity();
        // 将versionCode转换为String类型
        entity.setVersionCode(AppInfoUtil.getVersionCode(sharedConfig.getContext()) + "");
        entity.setVersionName(AppInfoUtil.getVersionName(sharedConfig.getContext()));
        entity.setSimOperator(AppInfoUtil.getSimOperator2(sharedConfig.getContext()));
        entity.setSimOperatorName(AppInfoUtil.getSimOperatorName2(sharedConfig.getContext()));
        try {
            Gson gson = new Gson();
            return gson.toJson(entity);
        } catch (Exception e) {
            // If serialization fails, the header becomes this plain message rather than JSON.
            return "buildLoganFileHeader failed, e= " + e.getMessage();
        }
    }

    public void logHttp(String event, String level) {
        if (LoganCore.isInitialized()) {
            // HTTP entries from every HTTP method here use write type 3.
            LoganCore.write(buildHttpJson(event, level), 3);
        }
    }

    public final String buildHttpJson(String event, String level) {
        LogHttpEntity entity = new LogHttpEntity();
        fillCommonFields(entity, event, level);
        return new Gson().toJson(entity);
    }

    public void logHttpRequest(String event, String url, String method, String headers,
                               String body, String apiVersion) {
        if (LoganCore.isInitialized()) {
            // Request entries leave responseCode null, and response entries leave apiVersion null;
            // Gson omits null fields by default.
            LoganCore.write(buildFullHttpJson(event, url, method, headers, body, null, apiVersion), 3);
        }
    }

    public void logHttpResponse(String event, String url, String method, String headers,
                                String body, String responseCode) {
        if (LoganCore.isInitialized()) {
            LoganCore.write(buildFullHttpJson(event, url, method, headers, body, responseCode, null), 3);
        }
    }

    /**
     * 记录 HTTP 完整日志（前置 + 后置都复用）
     */
    public final String buildFullHttpJson(String event, String url,
                                          String method, String headers,
                                          String body, String responseCode,
                                          String apiVersion) {
        LogHttpEntity entity = new LogHttpEntity();
        // Full HTTP entries always carry an empty level.
        fillCommonFields(entity, event, "");

        entity.setBody(body);

        entity.setUrl(url);
        entity.setMethod(method);
        entity.setHeaders(headers);
        entity.setResponseCode(responseCode);
        entity.setApiVersion(apiVersion);

        return new Gson().toJson(entity);
    }


    public void setUserId(String userId) {
        // Does nothing if init has not run yet.
        if (sharedConfig != null) {
            sharedConfig.setUserId(userId);
        }
    }

    /**
     * 记录登录日志
     */
    public void setUserInfo(String userId, String userName) {
        // The login identity is stored on sharedConfig even when LoganCore is not initialized, and
        // buildLoginJson reads it back from there.
        sharedConfig.setLoginUserId(userId);
        sharedConfig.setLoginUserName(userName);
        if (LoganCore.isInitialized()) {
            LoganCore.write(buildLoginJson(), 0);
        }
    }


    /**
     * 记录通信日志
     */
    public void logNetty(String event, String level) {
        if (LoganCore.isInitialized()) {
            // Communication entries use write type 2, both here and in logNettyWithCode.
            LoganCore.write(buildNettyJson(event, level), 2);
        }
    }

    public void logNettyWithCode(String event, String apiVersion, int responseCode, String body) {
        if (LoganCore.isInitialized()) {
            LoganCore.write(buildNettyJsonWithCode(event, apiVersion, responseCode, body), 2);
        }
    }


    public final String buildNettyJson(String event, String level) {
        LogNettyEntity entity = new LogNettyEntity();
        fillCommonFields(entity, event, level);
        return new Gson().toJson(entity);
    }

    public final String buildNettyJsonWithCode(String event, String apiVersion, int responseCode, String body) {
        LogNettyEntity entity = new LogNettyEntity();
        fillCommonFields(entity, event, body);
        entity.setApiVersion(apiVersion);
        entity.setResponseCode(responseCode);
        return new Gson().toJson(entity);
    }


    /**
     * 发布最近两天的日志文件
     */
    public void publishRecently(UploadCallback callback) {
        LogUtil2.info("上传最近两天的日志");

        List<String> todayList = new ArrayList<>();
        // Both names use the yyyy-MM-dd pattern with the default locale, for today and for the day
        // returned by getYesterday.
        todayList.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        todayList.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(AppInfoUtil.getYesterday()));

        for (String file : todayList) {
            LogUtil2.info("日志名称= " + file);
            // Each day is uploaded separately, so the caller's callback can fire once for each of
            // the two names.
            getInstance().uploadLog(file, new UploadCallback() {
                @Override
                public void onSuccess(String dfile) {
                    LogUtil2.info("publishRecently，日志上传成功，日志名称= " + dfile);
                    if (callback != null) {
                        callback.onSuccess(dfile);
                    }
                }

                @Override
                public void onFailure(String dfile) {
                    LogUtil2.error("publishRecently，日志上传失败，日志名称= " + dfile);
                    if (callback != null) {
                        callback.onFailure(dfile);
                    }
                }
            });
        }
    }

    /**
     * 上传今天的日志文件
     */
    public void publishTodayLog(UploadCallback callback) {
        LogUtil2.info("上传今天的日志");

        // Passing true as the third argument commits the flag synchronously. It is cleared only in
        // onSuccess, so it stays true after a failed or aborted upload.
        SPUtils.getInstance().put("upLoadLogan", true, true);
        String todayName = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        LogUtil2.info("日志名称= " + todayName);
        getInstance().uploadLog(todayName, new UploadCallback() {
            @Override
            public void onSuccess(String file) {
                LogUtil2.info("publishRecently，日志上传成功，日志名称= " + file);
                SPUtils.getInstance().put("upLoadLogan", false, true);
                if (callback != null) {
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onFailure(String file) {
                LogUtil2.error("publishRecently，日志上传失败，日志名称= " + file);
                if (callback != null) {
                    callback.onFailure(file);
                }
            }
        });
    }

}
