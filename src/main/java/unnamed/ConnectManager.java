/*
 * Runs a background connect attempt for a server ID and keeps a timer that refreshes system
 * configuration. connect resets the shared error state and runs fetchConnectConfig on an IO
 * thread. fetchConnectConfig loads a cached or fresh connection config, checks its HTTP and TCP
 * endpoints through testConnection, and builds a BootInfo from the result. postCallback then
 * either turns the error code in lastError into a message or reports success, and hands everything
 * to the callback on the main thread. restartPullTimer must run before startPullTimer, because it
 * creates the scheduler that runs the five-minute pullSystemConfig refresh.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.race.base.RaceFailure;
import com.lanmetix.base.R;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.base.http.api.UserRoleAuthorityApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.racing.models.BootInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ConnectManager {
    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built instance.
     */
    public static volatile ConnectManager instance = null;
    /**
     * User-facing text picked by updateErrorMessage from lastError's code; it stays empty when the
     * code matches no known case.
     */
    public String errorMessage;
    public ScheduledExecutorService scheduler;
    /**
     * Error-code builder for the current attempt. connect starts it at "01" and handleConnectError
     * replaces it. fetchConnectConfig sets its code to "" once a BootInfo is built, which
     * postCallback reads as success.
     */
    public volatile ErrorCodeBuilder lastError;
    /**
     * Builder taken from the accepted config entity; postCallback reports it on success.
     */
    public volatile ErrorCodeBuilder errorBuilder;

    public static ConnectManager getInstance() {
        if (instance == null) {
            synchronized (ConnectManager.class) {
                if (instance == null) {
                    instance = new ConnectManager();
                }
            }
        }
        return instance;
    }

    public ConnectManager() {
        errorMessage = "";
        lastError = null;
        errorBuilder = null;
    }

    /**
     * The built error is passed only when no BootInfo exists, so a successful callback gets a null
     * error.
     */
    private void notifyCallback(ConnectCallback callback, BootInfo bootInfo, List<ConnectErrorInfo> errorList) {
        if (callback != null) {
            callback.onResult(bootInfo, errorList, errorMessage, bootInfo != null ? null : lastError.build());
        }
    }

    /**
     * Tries the cached or fetched config first. If its endpoints fail testConnection, it asks
     * freshConnectConfig for a new one and uses that without testing it again. Every path ends in
     * postCallback, with a null BootInfo on failure.
     */
    private void fetchConnectConfig(boolean isReset, String serverId, RaceOssResultEntity raceOssResult, ConnectCallback callback) {
        // A reset drops the cached config before reading, so getConnectConfig cannot return the
        // old entry.
        if (isReset) {
            ConnectConfigManager.getInstance().clearCache();
        }
        ConnectConfigEntity entity = null;
        BootInfo bootInfo = null;
        try {
            // A null result fails at entity.toString() and lands in the catch, so entity stays
            // null only after handleConnectError has run.
            entity = ConnectConfigManager.getInstance().getConnectConfig(serverId, raceOssResult, isReset);
            LogUtil2.info("NetWork->EnterpriseManager", "getConnectConfig success, config= " + entity.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.error("NetWork->EnterpriseManager", "getConnectConfig failed, e= " + e);
            handleConnectError(serverId, "getConnectConfig failed", e);
        }

        if (entity != null) {
            // The tested HTTP result, not the one stored in the entity, becomes the BootInfo
            // config.
            RaceHttpResultEntity httpResultEntity = testConnection(serverId, entity);
            if (httpResultEntity != null) {
                bootInfo = new BootInfo();
                bootInfo.setOssInfo(entity.getRaceOssResult());
                bootInfo.setConfigInfo(httpResultEntity);
                bootInfo.setTcpAddress(entity.getRacTcpResult().getUrl());
                bootInfo.setTcpList(entity.getRacTcpResult().getUrlList());
                errorBuilder = entity.getErrorCodeBuilder();
            } else {
                try {
                    // Reached when the certificate, HTTP or TCP check failed; the fresh entity's
                    // own HTTP result is used as-is.
                    entity = ConnectConfigManager.getInstance().freshConnectConfig(serverId, raceOssResult);
                    LogUtil2.info("NetWork->EnterpriseManager", "freshConnectConfig success, config=" + entity.toString());

                    bootInfo = new BootInfo();
                    bootInfo.setOssInfo(entity.getRaceOssResult());
                    bootInfo.setConfigInfo(entity.getRacHttpResult());
                    bootInfo.setTcpAddress(entity.getRacTcpResult().getUrl());
                    bootInfo.setTcpList(entity.getRacTcpResult().getUrlList());
                    errorBuilder = entity.getErrorCodeBuilder();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil2.error("NetWork->EnterpriseManager", "freshConnectConfig failed, e= " + e);
                    handleConnectError(serverId, "freshConnectConfig failed", e);
                }
            }
        }
        // Clearing the code makes postCallback report success instead of mapping an error message.
        if (bootInfo != null) {
            lastError.setCode("");
        }
        // The error list is always null on this path.
        postCallback(serverId, bootInfo, null, callback);
    }

    /**
     * Runs on the scheduler thread. The outer catch swallows every exception, which keeps
     * scheduleWithFixedDelay from cancelling later runs after one failure.
     */
    private void pullSystemConfig(final NetRaceEntity host) {
        try {
            RaceHttpResultEntity httpResultEntity = new ConfigInfoCall(host).call();
            if (httpResultEntity != null){
                AppSettings.getInstance().setSendInterval(httpResultEntity.getGroupMessageInterval());

                boolean needUpdate = false;
                BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
                // A missing previous config or a changed tenant code sets needUpdate. For example,
                // stored tenant "A" and new "B" sets it, while "A" and "A" leaves it false.
                if (bootInfo.getConfigInfo() != null) {
                    if (!Objects.equals(bootInfo.getConfigInfo().getTenantCode(), httpResultEntity.getTenantCode())) {
                        needUpdate = true;
                    }
                } else {
                    needUpdate = true;
                }
                // The new config is saved in every case; only a tenant change resets HttpRequests.
                bootInfo.setConfigInfo(httpResultEntity);
                AppSettings.getInstance().saveBootInfo(bootInfo);

                if (needUpdate) {
                    HttpRequests.reset();
                }
                ChatSyncManager.getInstance().refresh();
            }

            LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
            // Data sync and the role and group requests run only for a logged-in user with a
            // non-empty UID; their callbacks store the results in AppSettings.
            if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
                DataSyncHelper.sync();
                HttpRequests.post(new UserRoleAuthorityApi().setUserUid(loginModel.getUserUID()), new UserRoleCallback(this, new TypeReference<>()));
                HttpRequests.get(new GroupActiveConfigurationApi(), new GroupActiveCallback(this, new TypeReference<>()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        resetConnection(true);
    }

    /**
     * Clears the cached config so the next connect fetches again; passing false keeps the refresh
     * timer running.
     */
    public void resetConnection(boolean stopTimer) {
        ConnectConfigManager.getInstance().clearCache();
        if (stopTimer) {
            stopPullTimer();
        }
    }

    /**
     * Maps lastError's code to one of four string resources; for example, "10" from
     * handleConnectError selects boot_get_config_error. Codes not listed leave errorMessage
     * unchanged.
     */
    public final void updateErrorMessage() {
        String e = lastError.getCode();
        switch (e) {
            case "01":
                errorMessage = StringUtils.getString(R.string.boot_server_id_not_exist);
                break;
            case "00":
            case "02":
            case "03":
                errorMessage = StringUtils.getString(R.string.boot_oss_error);
                break;
            case "10":
            case "11":
                errorMessage = StringUtils.getString(R.string.boot_get_config_error);
                break;
            case "20":
                errorMessage = StringUtils.getString(R.string.boot_im_connect_error);
                break;
            default:
        }
    }

    /**
     * Any exception that is not a ConnectException is wrapped in one with error code "10", and the
     * original is kept as a RaceFailure, so lastError always comes from a ConnectException. A null
     * e is accepted, and its message and stack appear as "null".
     */
    public final void handleConnectError(String serverId, String msg, Exception e) {
        ConnectException ex;
        if (e instanceof ConnectException) {
            ex = (ConnectException) e;
        } else {
            ConnectErrorEntity connectError = new ConnectErrorEntity();
            connectError.getErrorCodeBuilder().setErrorCode("10");
            connectError.getHttpFailure().add(new RaceFailure("handleException", e));
            ex = new ConnectException(msg + ", e= " + (e == null ? "null" : e.getMessage()) + ", stack= " + (e != null ? Arrays.toString(e.getStackTrace()) : "null"), connectError);
        }
        lastError = ex.getConnectError().getErrorCodeBuilder();
        // The reported errorMessage is whatever is set at this moment; updateErrorMessage runs
        // only later, in postCallback.
        RequestLogger.getInstance().reportConnectFailure(serverId, ex.toString(), errorMessage, lastError.build().getValue(), AppSession.getInstance().reportUserId());
    }

    /**
     * A non-empty code means failure and selects the message; otherwise success is reported with
     * the entity's builder. In both cases the callback runs on the main thread.
     */
    public final void postCallback(String serverId, final BootInfo bootInfo, final List<ConnectErrorInfo> errorList, final ConnectCallback callback) {
        if (!"".equals(lastError.getCode())) {
            updateErrorMessage();
        } else if (errorBuilder != null) {
            // bootInfo is non-null here when the code was cleared by fetchConnectConfig, since it
            // clears the code only after building one.
            RequestLogger.getInstance().reportConnectSuccess(serverId, bootInfo.toString(), errorBuilder.build().getValue(), AppSession.getInstance().reportUserId());
        }
        ThreadUtils.getMainHandler().post(() -> notifyCallback(callback, bootInfo, errorList));
    }

    /**
     * Resets errorMessage and both builders, and marks the attempt with code "01" until a later
     * step changes it. The work is queued on the IO pool, so the method returns before any result
     * exists.
     */
    public void connect(final Context context, final String serverId, final RaceOssResultEntity raceOssResult, boolean isReset, final ConnectCallback callback) {
        errorMessage = "";
        lastError = ErrorCodeBuilder.create();
        errorBuilder = ErrorCodeBuilder.create();
        lastError.setCode("01");
        ThreadUtils.getIoPool().execute(() -> fetchConnectConfig(isReset, serverId, raceOssResult, callback));
    }

    public void startRacing(final Context context, final String serverId, boolean isReset, final ConnectCallback callback) {
        // Same as connect with a null raceOssResult.
        connect(context, serverId, null, isReset, callback);
    }

    /**
     * Needs the scheduler created by restartPullTimer; after stopPullTimer the scheduler stays
     * shut down and rejects new tasks. The first pull comes after 300000 ms (five minutes), and
     * each later one five minutes after the previous run ends.
     */
    public final void startPullTimer(final NetRaceEntity host) {
        LogUtil2.log("startPullSystemConfigTimer, host= " + host);
        scheduler.scheduleWithFixedDelay(() -> pullSystemConfig(host), 300000L, 300000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Refreshes chat sync at once, then shuts down any earlier scheduler (interrupting a running
     * pull). It creates a fresh single-thread scheduler, so repeated calls leave only one refresh
     * loop.
     */
    public void restartPullTimer(final NetRaceEntity host) {
        ChatSyncManager.getInstance().refresh();
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        startPullTimer(host);
    }

    /**
     * The field keeps pointing at the shut-down scheduler; only restartPullTimer replaces it.
     */
    public void stopPullTimer() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    /**
     * Returns the tested HTTP config only when certificate setup, the HTTP config call and the TCP
     * call all succeed. Any exception or null result returns null at once, and the later checks
     * are skipped.
     */
    public final RaceHttpResultEntity testConnection(String serverId, ConnectConfigEntity entity) {
        if (entity == null) {
            return null;
        }
        try {
            HttpsManager.getInstance().initRemoteCertificate();
            LogUtil2.info("NetWork->EnterpriseManager", "testConnection, initRemoteCertificate success");
        } catch (Exception e) {
            LogUtil2.error("NetWork->EnterpriseManager", "testConnection, initRemoteCertificate failed, ossResult=" + entity.getRaceOssResult().toString() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        RaceHttpResultEntity httpResultEntity;
        try {
            httpResultEntity = new ConfigInfoCall(entity.getRacHttpResult().getUrlEntity()).call();
            if (httpResultEntity == null) {
                LogUtil2.error("NetWork->EnterpriseManager", "testConnection, test http failed, result is null, http=" + entity.getRacHttpResult().getUrlEntity().toString());
                return null;
            } else {
                LogUtil2.info("NetWork->EnterpriseManager", "testConnection, test http success");
            }
        } catch (Exception e) {
            LogUtil2.error("NetWork->EnterpriseManager", "testConnection, test http failed, http=" + entity.getRacHttpResult().getUrlEntity().toString() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        try {
            if (new TcpRaceCall(entity.getRacTcpResult().getUrl()).call() == null) {
                LogUtil2.error("NetWork->EnterpriseManager", "testConnection, test tcp failed, result is null, tcp=" + entity.getRacHttpResult().getUrlEntity().toString());
                return null;
            }
            LogUtil2.info("NetWork->EnterpriseManager", "testConnection, test tcp success");
        } catch (Exception e) {
            LogUtil2.error("NetWork->EnterpriseManager", "testConnection, test tcp failed, tcp=" + entity.getRacTcpResult().getUrl() + ", e= " + e);
            e.printStackTrace();
            return null;
        }
        return httpResultEntity;
    }
}
