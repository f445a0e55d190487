/*
 * Single-method callback that ConfigFetcher.getConfig hands the BootInfo it built.
 */
package unnamed;

import com.lanmetix.base.racing.models.BootInfo;

/**
 * Result of ConfigFetcher.getConfig, on the main thread. Never null; a failed step leaves its
 * part (config info or TCP address) empty.
 */
public interface ConnectListener {
    void onBootInfo(BootInfo info);
}
