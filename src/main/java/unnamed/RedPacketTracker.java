/*
 * One shared set backed by ConcurrentHashMap, so threads may add and remove ids concurrently;
 * getPending returns the live set itself rather than a copy.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ids of the red packets the user has opened whose outcome is not settled yet.
 */
public class RedPacketTracker {

    private static final RedPacketTracker INSTANCE = new RedPacketTracker();

    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    public static RedPacketTracker getInstance() {
        return INSTANCE;
    }

    public Set<String> getPending() {
        return pending;
    }
}
