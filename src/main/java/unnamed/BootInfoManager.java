/*
 * Lazily created singleton that hands the boot step to ConfigFetcher, passing the listener's
 * onBootInfo as the result callback and an empty string as the third argument.
 */
package unnamed;

import android.content.Context;

/**
 * Boot step for a scanned direct-connect server: serverId is the server's "host[:port]".
 */
public class BootInfoManager {
    /**
     * Volatile so that the double-checked locking in getInstance never gives another thread a
     * half-built instance.
     */
    private static volatile BootInfoManager instance;

    public static BootInfoManager getInstance() {
        if (instance == null) {
            synchronized (BootInfoManager.class) {
                if (instance == null) {
                    instance = new BootInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Answers on the main thread, like ConfigFetcher.getConfig.
     */
    public void fetchBootInfo(Context context, String serverId, BootInfoListener listener) {
        ConfigFetcher.getInstance().getConfig(context, serverId, "", listener::onBootInfo);
    }
}
