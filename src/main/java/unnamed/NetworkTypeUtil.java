/*
 * Classifies the active network and reads whether it is blocked or has background data restricted.
 * Each method looks up ConnectivityManager again through the Context it is given. getNetworkType
 * tests transports in a fixed order, so a VPN is reported ahead of the Wi-Fi or cellular link it
 * runs over.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Network facts for log lines and reports, read from ConnectivityManager.
 */
public class NetworkTypeUtil {

    public enum NetworkType {
        NONE, WIFI, MOBILE, ETHERNET, VPN, OTHER
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = manager(context);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // No active network, or no capabilities for it, both give NONE.
        if (caps == null) {
            return NetworkType.NONE;
        }
        // The order matters: a VPN over Wi-Fi carries both transports, so it reports VPN; moving
        // this check lower would make it report WIFI.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return NetworkType.VPN;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.MOBILE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.ETHERNET;
        }
        // Any transport not listed above, such as Bluetooth, falls through to OTHER.
        return NetworkType.OTHER;
    }

    /**
     * True when the active network is reported BLOCKED, as a firewall or security app does.
     */
    public static boolean isBlockedBySecurityApp(Context context) {
        NetworkInfo info = manager(context).getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, gives false.
        return info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED;
    }

    public static boolean isBackgroundDataRestricted(Context context) {
        // True only for the ENABLED status, which means Data Saver is on and this app is not
        // exempt; the WHITELISTED and DISABLED statuses both give false.
        return manager(context).getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public static boolean isNetworkActive(Context context) {
        // Only checks that an active network exists, not that it can reach the internet.
        return manager(context).getActiveNetwork() != null;
    }

    private static ConnectivityManager manager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
