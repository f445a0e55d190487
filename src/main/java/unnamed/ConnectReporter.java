/*
 * Turns app diagnostics into reported events: crashes, enterprise and HTTP calls, image loads,
 * message sends, message uploads and uploads. Each record method builds an entity, serializes it
 * to JSON with Gson and passes it to sendEvent. sendEvent builds the event and fills user and geo
 * data from the shared static config through enrichEvent. It then attaches the JSON, lets a
 * per-type callback add its value, captures the event, writes the JSON to LoganCore and keeps it
 * in recentIds. initConfig has to run before init, which installs configureOptions so that
 * onBeforeSend adds network extras at send time. Failures inside record methods are logged, not
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.logan.entity.RecordCrashEntity;
import com.logan.entity.RecordEnterpriseEntity;
import com.logan.entity.RecordHttpEntity;
import com.logan.entity.RecordImageEntity;
import com.logan.entity.RecordTcpEntity;
import com.logan.entity.RecordUploadEntity;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.x;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConnectReporter {

    /**
     * Called by sendEvent on the built event right before capture; each record method passes a
     * lambda that calls its matching static set*Tag helper.
     */
    public interface EventCallback {
        void process(io.sentry.n event);
    }
    // 存放最近发送的事件数据，最新的在最前面
    public List<String> recentIds = new ArrayList<>();

    /**
     * Derives a value from url and hands it through tag to the event. When url parses, only its
     * path is kept, dropping host and query: a URL with path /api/login and a query string yields
     * /api/login, and a URL with no path yields an empty string. Otherwise the raw string is used,
     * or "unKnow" when url is null, since new URL(null) throws and lands in the catch.
     */
    public static void setHttpUrlTag(String url, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        try{
            URL t = new URL(url);
            String path = t.getPath();
            tag.n(path);
        } catch (Exception e) {
            tag.n(url!= null? url : "unKnow");
        }
        event.Z(tag);
    }
    /**
     * Same derivation as setHttpUrlTag, applied to image URLs from recordImage.
     */
    public static void setImageUrlTag(String url, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        try{
            URL t = new URL(url);
            String path = t.getPath();
            tag.n(path);
        } catch (Exception e) {
            tag.n(url!= null? url : "unKnow");
        }
        event.Z(tag);
    }
    /**
     * msgType is used verbatim and only null is replaced by "unKnow"; setMessageUploadTag and
     * setUploadTag below follow the same rule.
     */
    public static void setMessageTag(String msgType, io.sentry.n event) {

        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        tag.n(msgType!= null? msgType : "unKnow");
        event.Z(tag);
    }
    public static void setMessageUploadTag(String msgType, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        tag.n(msgType!= null? msgType : "unKnow");
        event.Z(tag);
    }
    public static void setUploadTag(String bussiness, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        tag.n(bussiness!= null? bussiness : "unKnow");
        event.Z(tag);
    }
    /**
     * Static and shared by every instance; it stays null until initConfig runs. enrichEvent and
     * setUserId tolerate null here, while init and configureOptions dereference it, so initConfig
     * must come first.
     */
    public static AppConfig config;
    private ConnectReporter() {}
    /**
     * Lazy holder: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once and thread-safely, normally on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final ConnectReporter INSTANCE = new ConnectReporter();
        public static ConnectReporter get() {
            return INSTANCE;
        }
    }
    /**
     * Replaces any earlier configuration for all callers; events built afterwards read the new
     * values.
     */
    public static AppConfig initConfig(Context context){
        config = new AppConfig(context);
        return config;
    }
    public static ConnectReporter getInstance() {
        return InstanceHolder.get();
    }
    /**
     * Uses the throwable's simple class name, so an IllegalStateException yields
     * "IllegalStateException"; the message and stack are not part of this value.
     */
    public static void setCrashTag(Throwable t, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        tag.n(t!= null? t.getClass().getSimpleName() : "unKnow");
        event.Z(tag);
    }

    /**
     * A null code becomes "unKnow"; setEnterpriseSuccessTag applies the same rule for successful
     * calls.
     */
    public static void setEnterpriseTag(String code, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();
        tag.n(code!= null? code : "unKnow");
        event.Z(tag);
    }
    public static void setEnterpriseSuccessTag(String code, io.sentry.n event) {
        io.sentry.protocol.j tag = new io.sentry.protocol.j();

        tag.n(code!= null? code : "unKnow");
        event.Z(tag);
    }

    /**
     * Installed as the before-send hook in configureOptions, so network extras reflect the state
     * at send time and use the unprefixed key names. Returning the event rather than null lets it
     * be sent.
     */
    private io.sentry.n onBeforeSend(io.sentry.n event, EventHint hint) {
        // 发送前追加网络状态信息
        attachNetworkInfo(event, true);
       return event;
    }

    /**
     * Reporting is enabled only when appDebug is true, and SDK debug logging follows debuggable;
     * the DSN comes from config, so config must already be set.
     */
    private void configureOptions(boolean appDebug, boolean debuggable, SentryAndroidOptions options) {
        options.setEnabled(appDebug);
        options.setDebug(debuggable);
        options.setDsn(config.getDsn());
        options.setDiagnosticLevel(SentryLevel.INFO);
        options.setSendDefaultPii(true);
        options.setBeforeSend(this::onBeforeSend);
    }

    /**
     * Stops after logging when the configured context is null; any exception from SDK
     * initialization is logged, so a setup failure does not propagate to the caller.
     */
    public void init(boolean appDebug, boolean debuggable) {
        if (config.getContext() == null) {
            LogUtil2.logError("RecordHelper","context is null");
            return;
        }
        try {
            io.sentry.android.core.p1.f(config.getContext(), (options) -> configureOptions(appDebug, debuggable, options));
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record init fail, e= " + e);
        }
    }

    /**
     * Sent as event_crash with empty from and tag values; the callback adds the throwable's class
     * name.
     */
    public void recordCrash(String msg, Throwable throwable) {
        try {
            RecordCrashEntity entity = buildCrashEntity(msg, throwable);

            sendEvent(entity.getId(), "event_crash", new Gson().toJson(entity), "", "", event -> {
                setCrashTag(throwable, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordCrashException fail, e= " + e);
        }
    }

    /**
     * method becomes from and urlPath becomes the microservice tag in enrichEvent; responseJson is
     * stored compressed to Base64 while bodyData stays as given.
     */
    public void recordEnterprise(String code, String responseJson, String bodyData, String method, String urlPath) {
        try {
            RecordEnterpriseEntity entity = buildEnterpriseEntity(code, responseJson, bodyData, method);
            sendEvent(entity.getId(), "event_enterprise", new Gson().toJson(entity), method, urlPath, event -> {
                setEnterpriseTag(code, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordEnterpriseException fail, e= " + e);
        }
    }
    /**
     * Passes bodyData into the response slot of buildEnterpriseEntity, so it is the value
     * compressed to Base64, with an empty request; the event type is event_enterprise_success.
     */
    public void recordEnterpriseSuccess(String code, String bodyData, String method, String urlPath) {
        try {
            RecordEnterpriseEntity entity = buildEnterpriseEntity(code, bodyData, "", method);
            sendEvent(entity.getId(), "event_enterprise_success", new Gson().toJson(entity), method, urlPath, (event)-> {
                setEnterpriseSuccessTag(code, event);

            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordEnterpriseException fail, e= " + e);
        }
    }

    /**
     * Sent as event_http; the callback adds the URL path derived by setHttpUrlTag.
     */
    public void recordHttp(String url, String method, String bodyData, String response, String code, Throwable t) {
        try {
            RecordHttpEntity entity = buildHttpEntity(url, method, bodyData, response, code, t);
            sendEvent(entity.getId(), "event_http", new Gson().toJson(entity), "", "",  event -> {
                setHttpUrlTag(url, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper", "record recordHttpException fail, e= " + e);
        }
    }

    /**
     * Sent as event_image with the path from setImageUrlTag.
     */
    public void recordImage(String url, String code, Throwable t) {
        try {
            RecordImageEntity entity = buildImageEntity(url, code, t);
            sendEvent(entity.getId(), "event_image", new Gson().toJson(entity), "", "",  event -> {
                setImageUrlTag(url, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordMessageImageException fail, e= " + e);
        }
    }

    /**
     * data is turned into JSON and compressed by buildTcpEntity; msgType supplies only the
     * callback value and is not stored in the entity.
     */
    public void recordMessageSend(String msgType, Object data, String code, Throwable t) {
        try {
            RecordTcpEntity entity = buildTcpEntity(data, code, t);
            sendEvent(entity.getId(), "event_message", new Gson().toJson(entity), "", "", event -> {
                setMessageTag(msgType, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordMessageSendException fail, e= " + e);
        }
    }
    /**
     * Like recordMessageSend, but path becomes from in enrichEvent and the type is
     * event_message_upload.
     */
    public void recordMessageUpload(String msgType, Object data, String code, String path, Throwable t) {
        try {
            RecordTcpEntity entity = buildTcpEntity(data, code, t);
            sendEvent(entity.getId(), "event_message_upload", new Gson().toJson(entity), path, "", event -> {
                setMessageUploadTag(msgType, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordMessageUploadException fail, e= " + e);
        }
    }
    /**
     * Sent as event_upload; bussiness is both stored in the entity and passed to setUploadTag.
     */
    public void recordUpload(String bussiness,  String code, Throwable t) {
        try {
            RecordUploadEntity entity = buildUploadEntity(bussiness, code, t);
            sendEvent(entity.getId(), "event_upload", new Gson().toJson(entity), "", "", event -> {
                setUploadTag(bussiness, event);
            });
        } catch (Exception e) {
            LogUtil2.logError("RecordHelper","record recordUploadException fail, e= " + e);
        }
    }

    /**
     * Ignored when initConfig has not run yet; later events read the id from config when they are
     * built.
     */
    public void setUserId(String userId) {
        if (config != null) {
            config.setUserId(userId);
        }
    }

    /**
     * Reads user from the event and, if absent, creates one and stores it back. It fills user with
     * from and, when config exists, the configured user id and name. The geo object is then
     * created the same way and given eventId, region and country. Nulls become "unKnow", except
     * microService, which becomes an empty tag. The config reads sit in separate try blocks so a
     * failure in one still lets the other run.
     */
    public final void enrichEvent(String eventId, io.sentry.n event, String from, String microService) {
        if (event == null) return;
        {
            // --- user ---
            x user = event.Q();
            if (user == null) {
                user = new x();
                event.e0(user);
            }

            user.o(from != null ? from : "unKnow");
            setTag(event,"tag", microService != null ? microService : "");
            try {
                if (config != null) {
                    user.q(config.getUserId() != null ? config.getUserId() : "unKnow");
                    user.t(config.getUserName() != null ? config.getUserName() : "unKnow");
                }
            } catch (Exception e) {
                LogUtil2.logError("RecordHelper", "captureEvent wrapUser config fail, e= " + e);
            }

            // --- geo ---
            io.sentry.protocol.d geo = user.k();
            if (geo == null) {
                geo = new io.sentry.protocol.d();
                user.p(geo);
            }
            try {
                geo.d(eventId);
                if (config != null) {
                    geo.e(config.getRegion() != null ? config.getRegion() : "unKnow");
                    geo.f(config.getCountry() != null ? config.getCountry() : "unKnow");
                }
            } catch (Exception e) {
                LogUtil2.logError("RecordHelper", "captureEvent wrapUser geo fail, e= " + e);
            }
        }
    }

    /**
     * Adds nine network extras, each in its own try block so one failing probe does not skip the
     * rest. addPrefix true uses bare keys such as connectIp, false uses keys such as
     * capture_connectIp. Booleans are stored as the strings "true" or "false".
     */
    public final void attachNetworkInfo(io.sentry.n event, boolean addPrefix) {
        try{
            String key = addPrefix ?"connectIp":"capture_connectIp";
            // Empty string when config or its connect IP is missing.
            setExtra(event, key, config!= null && config.getConnectIp() != null?config.getConnectIp():"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix ?"connectType":"capture_connectType";
            setExtra(event, key, NetworkUtils.getNetworkType().toString());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix ?"connectIsConnected":"capture_connectIsConnected";
            setExtra(event, key, NetworkUtils.isConnected()+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix  ?"connectionIsWifiAvailable":"capture_connectionIsWifiAvailable";
            setExtra(event, key, NetworkUtils.getWifiEnabled()+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix ?"connectionIsProxy":"capture_connectionIsProxy";
            setExtra(event,  key, NetworkUtils.isBehindProxy()+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        try{
            String key = addPrefix ?"connectionIsVPN":"capture_connectionIsVPN";
            setExtra(event, key, NetworkUtils.isUsingVPN()+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix ?"isBlockedBySecurityApp" :"capture_isBlockedBySecurityApp";
            // With config still null, these last three throw inside their own try and add nothing.
            boolean blocked = NetworkTypeUtil.isBlockedBySecurityApp(config.getContext());
            setExtra(event, key, blocked+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix?"isBackgroundDataRestricted": "capture_isBackgroundDataRestricted";
            boolean restricted =  NetworkTypeUtil.isBackgroundDataRestricted(config.getContext());
            setExtra(event, key, restricted+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        try{
            String key = addPrefix ?"isNetworkActive":"capture_isNetworkActive";
            boolean active = NetworkTypeUtil.isNetworkActive(config.getContext());
            setExtra(event, key, active+"");
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Does nothing for a null event or an empty key, maps a null value to "", and prints rather
     * than propagates any exception from the event.
     */
    public final void setTag(io.sentry.n e, String key, String value) {
        if(e != null && !TextUtils.isEmpty(key)) {
            try{
                e.c0(key, value != null?value:"");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Same guards as setTag, applied to extras.
     */
    public final void setExtra(io.sentry.n e, String key, String value) {
        if(e != null && !TextUtils.isEmpty(key)) {
            try{
                e.V(key, value != null?value:"");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * synchronized so concurrent record calls build, capture and log one event at a time and
     * update recentIds in order. The level is always WARNING and eventType names the event.
     * enrichEvent runs before the JSON is attached and before the callback, so the callback sees
     * the complete event.
     */
    public final synchronized void sendEvent(String uuid, String eventType, String data,  String from,String tag,  EventCallback callback) {
        io.sentry.n event = new io.sentry.n();
        event.z0(SentryLevel.WARNING);
        event.E0(eventType);
        enrichEvent(uuid, event, from, tag);
        io.sentry.protocol.h sdk = new io.sentry.protocol.h();
        sdk.d(data);
        event.A0(sdk);
        if (callback != null) {
            callback.process(event);
        }
        // The same JSON goes to EventCapturer and to the LoganCore log, which is flushed right
        // away for each event.
        EventCapturer.capture(event);
        LoganCore.write(data, 4);
        LoganCore.flush();
        // Trims the oldest entry only once the list already holds more than 100, so it settles at
        // 101: at size 101 one is removed and the new one added, back to 101.
        if (recentIds.size() > 100) {
            recentIds.remove(recentIds.size() - 1);
        }
        // Inserting at index 0 keeps the newest first, shifting every existing entry of this
        // ArrayList.
        recentIds.add(0, data);
    }

    public final RecordCrashEntity buildCrashEntity(String msg, Throwable throwable) {
        RecordCrashEntity entity = new RecordCrashEntity();
        entity.setMessage(msg);

        entity.setThrowable(throwable);
        return entity;
    }
    /**
     * Only responseData is compressed to Base64; requestData and method are stored as given.
     */
    public final RecordEnterpriseEntity buildEnterpriseEntity(String code, String responseData, String reuqestData, String method) {
        RecordEnterpriseEntity entity = new RecordEnterpriseEntity();
        entity.setCode(code);
        entity.setResponseData(CompressUtil.compressToBase64(responseData));
        entity.setRequestData(reuqestData);
        entity.setMethod(method);
        return entity;
    }

    /**
     * Unlike buildEnterpriseEntity, nothing here is compressed.
     */
    public final RecordHttpEntity buildHttpEntity(String url, String method, String data, String responseData, String code, Throwable throwable) {
        RecordHttpEntity entity = new RecordHttpEntity();
        entity.setResponseData(responseData);
        entity.setUrl(url);
        entity.setMethod(method);
        entity.setRequestData(data);
        entity.setCode(code);
        entity.setThrowable(throwable);

        return entity;
    }
    public final RecordImageEntity buildImageEntity(String url, String code, Throwable throwable) {
        RecordImageEntity entity = new RecordImageEntity();
        entity.setUrl(url);
        entity.setCode(code);
        entity.setThrowable(throwable);
        return entity;
    }
    /**
     * data is converted to JSON with GsonUtils, then compressed to Base64, so any object type is
     * accepted.
     */
    public final RecordTcpEntity buildTcpEntity(Object data, String code, Throwable throwable) {
        RecordTcpEntity entity = new RecordTcpEntity();
        entity.setData(CompressUtil.compressToBase64(GsonUtils.toJson(data)));
        entity.setCode(code);
        entity.setThrowable(throwable);
        return entity;
    }
    public final RecordUploadEntity buildUploadEntity(String bussiness, String code, Throwable throwable) {
        RecordUploadEntity entity = new RecordUploadEntity();
        entity.setBusiness(bussiness);
        entity.setCode(code);
        entity.setThrowable(throwable);
        return entity;
    }
    /**
     * Returns the same list sendEvent changes, not a copy.
     */
    public synchronized List<String> getRecentIds() {
        return recentIds;
    }

    /**
     * Returns the static config, which is null before initConfig.
     */
    public AppConfig getConfig() {
        return config;
    }
}
