/*
 * Answers three questions about the device's network: VPN, proxy and internet capability. The VPN
 * and internet checks read the capabilities of the active network, and answer false when there is
 * no active network or the ConnectivityManager call throws. The proxy check reads only the JVM's
 * http.proxyHost and http.proxyPort properties.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * Current network state, read from ConnectivityManager and the proxy system properties.
 */
public class NetworkState {

    public static boolean isVpnConnected() {
        try {
            // Uses the application from Utils.getApp, so, unlike isNetworkAvailable, it needs no
            // Context from the caller.
            ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isUsingProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both properties must be set, and a port of "-1" counts as no proxy; for example, host
        // set with port "8080" gives true, while host set with port "-1" gives false.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
            // The INTERNET capability means the network claims internet access; it doesn't mean
            // the network has been validated as reaching it.
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Exception e) {
            return false;
        }
    }
}
