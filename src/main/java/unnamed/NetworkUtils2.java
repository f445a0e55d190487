/*
 * Both checks pass straight through to NetworkState, so any change there changes these answers
 * too.
 */
package unnamed;

/**
 * VPN and proxy state for log lines; same answers as NetworkState.
 */
public class NetworkUtils2 {

    public static boolean isVPNConnected() {
        return NetworkState.isVpnConnected();
    }

    public static boolean isUsingProxy() {
        return NetworkState.isUsingProxy();
    }
}
