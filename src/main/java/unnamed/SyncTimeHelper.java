/*
 * Reads the previous sync time and replaces it with ServerClock.now() in a single call.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The server time of the previous translate-config sync. Reading it marks the current server time
 * as the start of the sync being made, so the next one asks only for what changed since.
 */
public class SyncTimeHelper {

    private static final String KEY = "translateConfig_lastSyncTime";

    public static String getLastSyncTime() {
        // Returns "" on the first call. Every call overwrites the stored value, so calling it
        // twice for one sync loses the earlier time.
        String last = SPUtils.getInstance().getString(KEY, "");
        SPUtils.getInstance().put(KEY, String.valueOf(ServerClock.now()));
        return last;
    }
}
