/*
 * Queues background refreshes of connect configs on a single worker thread, so refreshes run one
 * after another in submission order. The pending set allows at most one queued or running refresh
 * per id.
 */
package unnamed;

import com.welnetia.network.entity.RaceOssResultEntity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background refresher of the connect config cache: after a failed lookup it runs one fresh
 * lookup per id on its own thread, so the next connect can find a good config in the cache.
 */
public class ConnectConfigUpdater {
    private static final String TAG = "NetWork->ConnectConfigUpdater";
    private ExecutorService executor;
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<>());

    public synchronized void ensureStarted() {
        // A shut-down executor is replaced, so the updater keeps working after its executor has
        // been shut down.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * A request for an id already queued is dropped.
     */
    public synchronized void requestFresh(final String id, final RaceOssResultEntity ossConfig) {
        ensureStarted();
        // add returns false for an id that is already pending. For example, a second call for "a"
        // while the first still runs returns here without queueing.
        if (!pending.add(id)) {
            return;
        }
        executor.execute(() -> {
            try {
                ConnectConfigManager.getInstance().doFreshConnectConfig(id, ossConfig, true);
                NetLog.d(TAG, "requestFresh success, id= " + id);
            } catch (Exception e) {
                NetLog.i(TAG, "requestFresh failed, id= " + id + ", e= " + e);
            } finally {
                // The id is removed whether the refresh succeeded or threw, so a later request for
                // the same id runs again.
                pending.remove(id);
            }
        });
    }
}
