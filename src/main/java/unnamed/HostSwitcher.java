/*
 * Runs a timer that probes one enterprise's HTTP nodes through NodeStore and NodeTaskScheduler. It
 * answers switchHost with a reachable node that has not been handed out yet. usedHosts is shared
 * by switchHost and reset and remembers hosts by hostname, ignoring scheme and port, so a failing
 * request cannot bounce between the same two nodes. switchHost returns "" until startNodeRefresh
 * has run for the same enterprise. Every method that touches this state holds the instance lock.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the enterprise's HTTP nodes probed on a timer and hands out another reachable node when
 * a request to the current one fails. Each node is handed out once per probe round.
 */
public class HostSwitcher {
    private static final String TAG = "IDNodeCache";
    /**
     * Created lazily with double-checked locking; volatile ensures that threads skipping the lock
     * see a fully built instance.
     */
    private static volatile HostSwitcher instance;

    private NodeStore nodeStore;
    private NodeTaskScheduler taskScheduler;
    private ScheduledExecutorService timer;
    private final Set<String> usedHosts = new HashSet<>();

    public static HostSwitcher getInstance() {
        if (instance == null) {
            synchronized (HostSwitcher.class) {
                if (instance == null) {
                    instance = new HostSwitcher();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier refresh. The first probe round runs at once, then every interval
     * seconds (60 when the OSS info gives none).
     */
    public synchronized void startNodeRefresh(String enterpriseId, List<String> ipList, int interval) {
        // Stops the old timer and probe threads before replacing them, so two refresh loops never
        // probe at the same time.
        if (timer != null) {
            timer.shutdownNow();
        }
        if (taskScheduler != null) {
            taskScheduler.executor.shutdownNow();
        }
        // Hosts handed out for the previous node list mean nothing for the new one.
        usedHosts.clear();
        final NodeStore store = new NodeStore(enterpriseId, ipList);
        // Sized by the node count but never below 1, so an empty node list still builds a
        // scheduler.
        final NodeTaskScheduler scheduler = new NodeTaskScheduler(Math.max(1, ipList.size()), store);
        nodeStore = store;
        taskScheduler = scheduler;
        timer = Executors.newSingleThreadScheduledExecutor();
        NetLog.LOGD(TAG, "startNodeRefresh, enterpriseId= " + enterpriseId + ", nodes= " + ipList + ", interval= " + interval);
        // With a fixed delay, the next round starts interval seconds after the previous round
        // finishes, so rounds never overlap. The lambda captures store and scheduler rather than
        // the fields, so it keeps probing the list it was built with.
        timer.scheduleWithFixedDelay(() -> scheduler.executeTasks(store.nodesForProbe()),
                0, interval > 0 ? interval : 60, TimeUnit.SECONDS);
    }

    /**
     * The best reachable node of this enterprise not yet handed out this round, other than
     * currentHost; "" when none is left.
     */
    public synchronized String switchHost(String enterpriseId, String currentHost) {
        // A request for another enterprise, or one made before any refresh, gets no alternative.
        if (nodeStore == null || !Objects.equals(nodeStore.getEnterpriseId(), enterpriseId)) {
            return "";
        }
        // The failing host counts as used, so it is never returned as its own replacement.
        usedHosts.add(hostOf(currentHost));
        // Nodes are tried in NodeStore order, and the first available unused one wins. For
        // example, with a, b and c available and a failing, the first call returns b, the next
        // call (with b failing) returns c, and after that calls return "" until reset.
        for (ProbeNode node : nodeStore.getNodes()) {
            String host = hostOf(node.getAddress());
            if (node.isAvailable() && !usedHosts.contains(host)) {
                usedHosts.add(host);
                return node.getAddress();
            }
        }
        return "";
    }

    /**
     * Called after each probe round: every node may be handed out again.
     */
    public synchronized void reset() {
        usedHosts.clear();
    }

    private static String hostOf(String address) {
        if (address == null) {
            return "";
        }
        String url = address.contains("://") ? address : "http://" + address;
        String host = Uri.parse(url).getHost();
        return host == null ? address : host;
    }
}
