/*
 * Resolves and caches a per-id connection configuration made of an OSS race result, an HTTP race
 * result and a TCP race result. getConnectConfig first tries the cached JSON in MMKV. It then gets
 * an OSS result from the caller or through getNavOssInfo, and passes it to racingConnectWithNav to
 * race HTTP and then TCP endpoints. A successful result is written back to the cache. Failures
 * fall through to freshConnectConfig, which skips the cache, throws ConnectException with the
 * collected error codes, and may queue a retry on the shared ConnectConfigUpdater.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.race.base.RaceFailure;
import com.tencent.mmkv.MMKV;

public class ConnectConfigManager {

    /**
     * Lazily created process-wide instance, assigned only inside getInstance.
     */
    public static ConnectConfigManager instance;
    /**
     * Read through getKvStore, which opens the store on first use; direct reads may see null.
     */
    public MMKV kvStore;
    /**
     * Started by every getConnectConfig call through ensureStarted, and fed refresh requests by
     * freshConnectConfigSync.
     */
    public final ConnectConfigUpdater connectCache = new ConnectConfigUpdater();

    private static final String TAG = "NetWork->ConnectConfigManager";
    /**
     * Prefix of each cache key; the full key is the prefix followed by the id, so id "42" is
     * stored under "connect_config42".
     */
    private static final String KV_KEY_CONNECT_CONFIG = "connect_config";

    /**
     * Double-checked creation: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from both constructing
     * one.
     */
    public static ConnectConfigManager getInstance() {
        if (instance == null) {
            //双重锁定，控制多线程
            synchronized (ConnectConfigManager.class) {
                if (instance == null) {
                    instance = new ConnectConfigManager();
                }
            }
        }
        return instance;
    }

    public void clearCache() {
        LogUtil2.d(TAG, "clearConnectConfigCache");
        clearKvStore();
    }

    /**
     * Holds the same instance monitor as the cache read and write methods, so a clear cannot
     * interleave with them. clearAll empties the whole "KV_Network" store, not only connect-config
     * keys. Errors are logged and swallowed.
     */
    public final synchronized void clearKvStore() {
        try {
            getKvStore().clearAll();
            getKvStore().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.i(TAG, "clearConnectConfigCache failed, e= " + e);
        }
    }

    /**
     * 不使用缓存，重新获取连接配置
     */
    public ConnectConfigEntity freshConnectConfig(String id, RaceOssResultEntity ossConfig) {
        return doFreshConnectConfig(id, ossConfig, false);
    }

    /**
     * 不使用缓存，重新获取连接配置，失败时抛出 ConnectException
     */
    public ConnectConfigEntity doFreshConnectConfig(String id, RaceOssResultEntity ossConfig, boolean freshByUpdater) {
        LogUtil2.d(TAG, "freshConnectConfig, id= " + id + ", freshByUpdater= " + freshByUpdater );
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        RaceOssResultEntity raceOssResultEntity;
        LogUtil2.trace(TAG, "freshConnectConfig, start getNavOssInfo");
        if (ossConfig == null) {
            LogUtil2.trace(TAG, "freshConnectConfig, ossConfig is null, start getNavOssInfo");
            Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfoResult = getNavOssInfo(id, errorEntity);
            if (getNavOssInfoResult == null) {
                LogUtil2.d(TAG, "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null, return exception");
                // Marks the OSS stage as failed; getNavOssInfo has already set nav code "00" for
                // this case.
                errorEntity.getErrorCodeBuilder().setOssCode("00");
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null", errorEntity);
            }
            if (getNavOssInfoResult.second == null) {
                LogUtil2.d(TAG, "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null, start freshConnectConfigSync, return exception");
                errorEntity.getErrorCodeBuilder().setOssCode("00");
                // Queues a retry with no OSS config, so the retry repeats the nav lookup.
                freshConnectConfigSync(id, null, freshByUpdater);
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null", errorEntity);
            }
            raceOssResultEntity = getNavOssInfoResult.second;
        } else {
            LogUtil2.trace(TAG, "freshConnectConfig, ossConfig not null, use it");
            // Nav code "77" records that the nav lookup was skipped because the caller supplied
            // the OSS config.
            errorEntity.getErrorCodeBuilder().setNavCode("77");
            raceOssResultEntity = ossConfig;
        }
        LogUtil2.trace(TAG, "freshConnectConfig, getNavOssInfo success, start racingConnect");
        ConnectConfigEntity connectConfig = racingConnectWithNav(id, raceOssResultEntity, errorEntity);
        if (connectConfig == null) {
            LogUtil2.d(TAG, "freshConnectConfig, racingWithNav failed, start freshConnectConfigSync, return exception");
            // Passes the caller's ossConfig, which may be null, rather than the OSS result just
            // raced with.
            freshConnectConfigSync(id, ossConfig, freshByUpdater);
            throw new ConnectException("freshConnectConfig, racingWithNav is null", errorEntity);
        } else {
            LogUtil2.trace(TAG, "freshConnectConfig, racingWithNav success, update cache, return result");
            updateConnectConfigCache(id, connectConfig);
            // Attached after the cache write, so the serialized copy is produced before this
            // call's error code builder is set on the entity.
            connectConfig.setErrorCodeBuilder(errorEntity.getErrorCodeBuilder());
            return connectConfig;
        }
    }

    /**
     * 不是由更新器触发时，交给更新器重新刷新连接配置
     */
    public void freshConnectConfigSync(String id, RaceOssResultEntity ossConfig, boolean freshByUpdater) {
        if (freshByUpdater) {
            return;
        }
        LogUtil2.d(TAG, "freshConnectConfigSync, id= " + id);
        connectCache.requestFresh(id, ossConfig);
    }

    /**
     * Synchronized on the instance so only one thread opens the store. The store is named
     * "KV_Network", and MMKV must already be initialized before this first call.
     */
    public final synchronized MMKV getKvStore() {
        if (kvStore == null) {
            synchronized (MMKV.class) {
                kvStore = MMKV.mmkvWithID("KV_Network");
            }
        }
        return kvStore;
    }

    /**
     * 获取连接配置
     * 1.不强制刷新时，先获取本地缓存
     * 2.缓存不存在时，获取oss配置
     * 3.通过oss信息竞速获取连接配置
     * 4.如果失败，清除缓存并重新获取连接配置
     */
    public ConnectConfigEntity getConnectConfig(String id, RaceOssResultEntity ossConfig, boolean forceFresh) {
        LogUtil2.d(TAG, "getConnectConfig, id= " + id + ", forceFresh= " + forceFresh);
        // Called on every request so the updater is running before any refresh can be queued.
        connectCache.ensureStarted();
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        RaceOssResultEntity raceOssResultEntity;
        // The cache is consulted only when forceFresh is false; a forced call always redoes the
        // nav and race steps.
        if (!forceFresh) {
            LogUtil2.trace(TAG, "getConnectConfig, getCache start");
            ConnectConfigEntity connectConfigEntity = getConnectConfigCache(id);
            if (connectConfigEntity != null) {
                LogUtil2.d(TAG, "getConnectConfig, getCache success, return result");
                return connectConfigEntity;
            } else {
                LogUtil2.trace(TAG, "getConnectConfig, getCache failed, start getNavOssInfo");
            }
        } else {
            LogUtil2.trace(TAG, "getConnectConfig, do not use cache");
        }

        if (ossConfig == null) {
            LogUtil2.trace(TAG, "getConnectConfig, ossConfig is null, start getNavOssInfo");
            Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfoResult = getNavOssInfo(id, errorEntity);
            if (getNavOssInfoResult == null) {
                LogUtil2.d(TAG, "getConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null, start freshConnectConfig");
                // Both failure shapes from getNavOssInfo retry the whole nav lookup once in
                // freshConnectConfig, which throws if it fails again.
                return freshConnectConfig(id, null);
            }
            if (getNavOssInfoResult.second == null) {
                LogUtil2.d(TAG, "getConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null, start freshConnectConfig");
                return freshConnectConfig(id, null);
            }
            raceOssResultEntity = getNavOssInfoResult.second;
        } else {
            LogUtil2.trace(TAG, "getConnectConfig, ossConfig not null, use it");
            errorEntity.getErrorCodeBuilder().setNavCode("77");
            raceOssResultEntity = ossConfig;
        }

        LogUtil2.trace(TAG, "getConnectConfig, getNavOssInfo success, start racingConnect");
        ConnectConfigEntity connectConfig = racingConnectWithNav(id, raceOssResultEntity, errorEntity);
        if (connectConfig == null) {
            LogUtil2.d(TAG, "getConnectConfig, racingConnect failed, clear cache, start freshConnectConfig");
            // Removes the cached entry before retrying, so a later non-forced call will not reuse
            // it.
            updateConnectConfigCache(id, null);
            return freshConnectConfig(id, ossConfig);
        } else {
            LogUtil2.trace(TAG, "getConnectConfig, racingConnect success, update cache, return result");
            updateConnectConfigCache(id, connectConfig);
            connectConfig.setErrorCodeBuilder(errorEntity.getErrorCodeBuilder());
            return connectConfig;
        }

    }

    /**
     * Returns null for an empty id, a missing or unparsable entry, or an entry missing any of the
     * three race results, so callers only ever get a complete config. Exceptions are logged and
     * treated as a cache miss.
     */
    public final synchronized ConnectConfigEntity getConnectConfigCache(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        try {
            String storeKey = KV_KEY_CONNECT_CONFIG + id;
            String connectConfigStr = getKvStore().getString(storeKey, "");
            ConnectConfigEntity connectConfigEntity = GsonUtils.fromJson(connectConfigStr, ConnectConfigEntity.class);
            if (connectConfigEntity == null) {
                return null;
            } else {
                if (connectConfigEntity.getRaceOssResult() == null || connectConfigEntity.getRacHttpResult() == null || connectConfigEntity.getRacTcpResult() == null) {
                    return null;
                }
            }
            return connectConfigEntity;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.i(TAG, "getConnectConfigCache failed, id= " + id + ", e= " + e);
        }
        return null;
    }

    /**
     * Tries the TCP nav source first; if it gives no config, or its OSS race fails, it falls back
     * to the HTTP nav source. It returns null only when the HTTP nav config is also missing, and
     * then sets nav code "00". It returns a pair with a null second when the HTTP nav config
     * exists but its OSS race fails. Callers treat both shapes as failure.
     */
    public final Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfo(String id, ConnectErrorEntity errorEntity) {
        NavConfigEntity navConfigEntity = NavTcpConfigManager.getInstance().getNavConfig(id, errorEntity);
        RaceOssResultEntity ossResultEntity;
        if (navConfigEntity != null) {
            //从Tcp获取到了配置
            LogUtil2.trace(TAG, "getNavOssInfo, getTcpNavConfig success, start racingOss");
            // The true flag tells the OSS racer that the nav config came from TCP.
            ossResultEntity = racingOssWithNav(id, true, navConfigEntity, errorEntity);
            if (ossResultEntity != null) {
                LogUtil2.trace(TAG, "getNavOssInfo, racingOss with tcpNavConfig success, return result");
                return new Pair<>(navConfigEntity, ossResultEntity);
            } else {
                LogUtil2.i(TAG, "getNavOssInfo, racingOss with tcpNavConfig failed, and start getHttpNavConfig");
            }
        } else {
            LogUtil2.i(TAG, "getNavOssInfo, getTcpNavConfig failed, and start getHttpNavConfig");
        }

        // Replaces the TCP nav config, so a returned pair always holds the nav config whose OSS
        // race produced its second element.
        navConfigEntity = NavHttpConfigManager.getInstance().getNavConfig(id, errorEntity);
        if (navConfigEntity == null) {
            //Tcp和http都没有获取到配置
            errorEntity.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavOssInfo, getHttpNavConfig failed")));
            errorEntity.getErrorCodeBuilder().setNavCode("00");
            LogUtil2.d(TAG, "getNavOssInfo, getHttpNavConfig failed, return exception");
            return null;
        } else {
            //从http获取到了配置
            ossResultEntity = racingOssWithNav(id, false, navConfigEntity, errorEntity);
            if (ossResultEntity != null) {
                LogUtil2.trace(TAG, "getNavOssInfo, racingOss with httpNavConfig success, return result");
                return new Pair<>(navConfigEntity, ossResultEntity);
            } else {
                LogUtil2.i(TAG, "getNavOssInfo, racingOss with httpNavConfig failed, return null");
                errorEntity.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavOssInfo, racingOss with httpNavConfig failed")));
                return new Pair<>(navConfigEntity, null);
            }
        }
    }

    /**
     * The races run in order: the TCP race starts only after the HTTP race yields a non-null url.
     * The HTTP result needs only a non-null url, while the TCP result needs a non-empty one. Each
     * failure is appended to the matching list in errorEntity, and null is returned.
     */
    public final ConnectConfigEntity racingConnectWithNav(String id, RaceOssResultEntity ossResultEntity, ConnectErrorEntity errorEntity) {
        LogUtil2.d(TAG, "racingConnectWithNav, id= " + id);
        RaceHttpResultEntity raceHttpResultEntity;
        RaceTcpResultEntity raceTcpResultEntity;
        LogUtil2.trace(TAG, "racingConnectWithNav, raceWithOss success, start raceWithHttp");
        raceHttpResultEntity = new HttpRacer(id, ossResultEntity, errorEntity).race();
        if (raceHttpResultEntity == null || raceHttpResultEntity.getUrl() == null) {
            LogUtil2.d(TAG, "racingConnectWithNav, raceWithHttp failed, return null");
            errorEntity.getHttpFailure().add(new RaceFailure(TAG, new RuntimeException("racingConnectWithNav, raceWithHttp failed,")));
            return null;
        }
        LogUtil2.trace(TAG, "racingConnectWithNav, raceWithHttp success, start raceWithTcp");
        raceTcpResultEntity = new TcpRacer(id, ossResultEntity, errorEntity).race();
        if (raceTcpResultEntity == null || TextUtils.isEmpty(raceTcpResultEntity.getUrl())) {
            LogUtil2.d(TAG, "racingConnectWithNav, raceWithTcp failed, return null");
            errorEntity.getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("racingConnectWithNav, raceWithTcp failed,")));
            return null;
        }
        LogUtil2.trace(TAG, "racingConnectWithNav, raceWithTcp success, return result");
        // Sets all three results, which is exactly what getConnectConfigCache requires to accept
        // an entry later.
        ConnectConfigEntity connectConfigEntity = new ConnectConfigEntity();
        connectConfigEntity.setRaceOssResult(ossResultEntity);
        connectConfigEntity.setRacHttpResult(raceHttpResultEntity);
        connectConfigEntity.setRacTcpResult(raceTcpResultEntity);
        return connectConfigEntity;
    }

    /**
     * A null entity deletes the entry; any other entity is stored as JSON. An empty id is ignored,
     * so nothing is stored under the bare prefix. Write errors are logged and swallowed.
     */
    public final synchronized void updateConnectConfigCache(String id, ConnectConfigEntity connectConfigEntity) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            String storeKey = KV_KEY_CONNECT_CONFIG + id;
            if (connectConfigEntity == null) {
                getKvStore().remove(storeKey);
            } else {
                getKvStore().putString(storeKey, GsonUtils.toJson(connectConfigEntity));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil2.i(TAG, "updateConnectConfigCache failed, id= " + id + ", e= " + e);
        }
    }


    /**
     * Runs one OSS race against the given nav config and returns its result, or null when the race
     * produced nothing.
     */
    public RaceOssResultEntity racingOssWithNav(String id, boolean isFromTcp, NavConfigEntity navConfigEntity, ConnectErrorEntity errorEntity) {
        LogUtil2.d(TAG, "racingOssWithNav, id= " + id + ", useTcp= " + isFromTcp);
        RaceOssResultEntity ossResultEntity = new OssRacer(id, isFromTcp, navConfigEntity, errorEntity).race();
        if (ossResultEntity == null) {
            LogUtil2.d(TAG, "racingOssWithNav, raceWithOss failed, return null");
            return null;
        }
        return ossResultEntity;
    }
}
