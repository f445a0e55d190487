/*
 * Delegates to NetworkUtils.isConnected, giving callers one place to ask whether the device is
 * connected.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Whether the device has a usable network connection right now.
 */
public class NetworkStateUtil {

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }
}
