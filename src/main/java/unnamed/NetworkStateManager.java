/*
 * Keeps the latest network type and starts reconnecting when a network comes back. The reconnect
 * runs only if the IM connection is not closed, not connected and not already connecting. In that
 * case the reconnect helper is reset before reconnect(false) runs.
 */
package unnamed;

import com.lanmetix.imsdk.net.listener.util.NetType;

/**
 * Hears the network changes NetworkChangeCallback reports. When a network is back and the IM
 * socket of a signed-in session is down, it opens the socket again at once instead of waiting out
 * the reconnect back-off.
 */
public class NetworkStateManager {

    private static final NetworkStateManager INSTANCE = new NetworkStateManager();

    /**
     * Volatile so that a type written on a callback thread is seen by other threads; it starts as
     * NONE.
     */
    private volatile NetType netType = NetType.NONE;

    public static NetworkStateManager getInstance() {
        return INSTANCE;
    }

    public void notifyNetChange(NetType netType) {
        this.netType = netType;
        ImConnection connection = ImConnection.getInstance();
        // The isClosed check leaves a closed connection closed, and the isConnecting check avoids
        // starting a second attempt on top of one already in flight.
        if (netType != NetType.NONE && !connection.isClosed() && !connection.isConnected() && !connection.isConnecting()) {
            // The reset comes before the reconnect, so the new attempt starts from a cleared
            // back-off state.
            connection.getReconnectHelper().reset();
            connection.reconnect(false);
        }
    }
}
