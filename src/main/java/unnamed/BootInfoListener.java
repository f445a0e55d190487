/*
 * Callback with a single method, which BootInfoManager passes straight to ConfigFetcher as its
 * result handler.
 */
package unnamed;

import com.lanmetix.base.racing.models.BootInfo;

/**
 * Result of BootInfoManager.fetchBootInfo, on the main thread. Never null; a failed step leaves
 * its part (config info or TCP address) empty.
 */
public interface BootInfoListener {
    void onBootInfo(BootInfo bootInfo);
}
