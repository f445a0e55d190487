/*
 * Singleton that builds the ordered list of IM addresses, hooks the connection's dispatcher and
 * state listener, and starts ImConnection with the configured heartbeat interval. Both state
 * callbacks and disconnect notify ConnectionManager. disconnect and onDisconnected also fail
 * whatever MessageSender still has pending. syncLimit is a separate shared setting with its own
 * getter and setter.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.base.racing.models.BootInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts and stops the IM socket for the signed-in user and wires it to the SDK: received
 * messages go to ImMessageReceiver, write results to MessageSender, and the connection state to
 * ConnectionManager and the session's online-state listener.
 */
public class SocketManager {

    private static final SocketManager INSTANCE = new SocketManager();

    /**
     * Defaults to 100 per sync request. Volatile so that a change made on one thread is seen by
     * readers on another.
     */
    private volatile int syncLimit = 100;
    /**
     * Used only for the connected log line; each connect call overwrites it.
     */
    private volatile String userId;

    public static SocketManager getInstance() {
        return INSTANCE;
    }

    /**
     * Connects to addresses[index], each "host:port". The TCP address of the stored boot config
     * is tried first when it is not among them.
     */
    public void connect(String userId, List<String> addresses, int index) {
        this.userId = userId;
        // Hosts are ordered as: the boot-config TCP address, then the given addresses, then the
        // boot config's TCP list. Each is added once, and only if it is a valid host:port.
        // Example: boot address a:1, addresses [b:2, a:1] and list [c:3] give [a:1, b:2, c:3].
        // index is passed along with this merged list, not with addresses.
        List<String> hosts = new ArrayList<>();
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && isAddress(bootInfo.getTcpAddress())) {
            hosts.add(bootInfo.getTcpAddress());
        }
        for (String address : addresses) {
            if (isAddress(address) && !hosts.contains(address)) {
                hosts.add(address);
            }
        }
        if (bootInfo != null && bootInfo.getTcpList() != null) {
            for (String address : bootInfo.getTcpList()) {
                if (isAddress(address) && !hosts.contains(address)) {
                    hosts.add(address);
                }
            }
        }
        // When there is nothing to try, the failure is reported through the same ConnectionManager
        // call used for a dropped connection, and no listener is installed.
        if (hosts.isEmpty()) {
            Logger.error("IM connect: no TCP address");
            ConnectionManager.getInstance().notifyConnectFailed();
            return;
        }
        ImConnection connection = ImConnection.getInstance();
        // The receiver, sender and state listener are set on the shared ImConnection on every
        // connect call, before connect is invoked.
        connection.getDispatcher().setListeners(ImMessageReceiver.getInstance(), MessageSender.getInstance());
        connection.setConnectionListener(new ImConnectionListener() {
            @Override
            public void onConnected() {
                Logger.info("IM connected, user " + SocketManager.this.userId);
                ConnectionManager.getInstance().notifyConnected();
                OnlineStateListener listener = ErrorReporterHolder.getInstance().getOnlineStateListener();
                if (listener != null) {
                    listener.onOnlineStateChanged(true);
                }
            }

            @Override
            public void onDisconnected() {
                ConnectionManager.getInstance().notifyConnectFailed();
                OnlineStateListener listener = ErrorReporterHolder.getInstance().getOnlineStateListener();
                if (listener != null) {
                    listener.onOnlineStateChanged(false);
                }
                // Runs after the listeners hear the offline state, so sends that were still
                // waiting are failed once the link drops.
                MessageSender.getInstance().failPending();
            }
        });
        connection.connect(hosts, index, AppConfigManager.getConfig().getHeartbeatInterval());
    }

    /** "host:port" with a port above 0. */
    private static boolean isAddress(String address) {
        // lastIndexOf(':') <= 0 also rejects a string that starts with the colon, so ":80" fails.
        // "host:0" and "host:abc" fail the port check below.
        if (TextUtils.isEmpty(address) || address.lastIndexOf(':') <= 0) {
            return false;
        }
        try {
            return Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void disconnect() {
        // Closes first, then fails pending sends, then reports the disconnect to
        // ConnectionManager.
        ImConnection.getInstance().close();
        MessageSender.getInstance().failPending();
        ConnectionManager.getInstance().notifyConnectFailed();
    }

    public boolean isConnected() {
        return ImConnection.getInstance().isConnected();
    }

    /** How many conversations or messages one sync request asks for. */
    public void setSyncLimit(int limit) {
        syncLimit = limit;
    }

    public int getSyncLimit() {
        return syncLimit;
    }
}
