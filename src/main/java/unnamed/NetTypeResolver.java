/*
 * Reports NONE when not connected and WIFI when on Wi-Fi. Any other connected transport is
 * reported as MOBILE.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;
import com.lanmetix.imsdk.net.listener.util.NetType;

/**
 * The network the device is on now.
 */
public class NetTypeResolver {

    public static NetType getNetType() {
        if (!NetworkUtils.isConnected()) {
            return NetType.NONE;
        }
        return NetworkUtils.isWifiConnected() ? NetType.WIFI : NetType.MOBILE;
    }
}
