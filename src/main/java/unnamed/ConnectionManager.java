/*
 * Holds the current IM connection state in one process-wide instance and passes changes to
 * registered listeners on the main thread. The notify methods may be called from any thread: each
 * stores the new state, then posts its delivery through the main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the UI about the IM connection's state. A listener added later hears the current state
 * at once.
 */
public class ConnectionManager {

    public static final int STATE_CONNECTING = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_FAILED = 2;

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<ConnectStatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts as connecting, so a listener added before any notify hears onConnecting.
     */
    private volatile int state = STATE_CONNECTING;

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    public void addConnectStatusListener(ConnectStatusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            // The lambda reads the state field when it runs. The new listener therefore gets the
            // state current at delivery time, not the state at registration.
            mainHandler.post(() -> deliver(listener, state));
        }
    }

    public void removeConnectStatusListener(ConnectStatusListener listener) {
        listeners.remove(listener);
    }

    public void notifyConnecting() {
        update(STATE_CONNECTING);
    }

    public void notifyConnected() {
        update(STATE_CONNECTED);
    }

    public void notifyConnectFailed() {
        update(STATE_FAILED);
    }

    private void update(int newState) {
        state = newState;
        // newState is captured in the lambda, so each update delivers its own state in post order,
        // even when a later update has already changed the field.
        mainHandler.post(() -> {
            // Iterates over a snapshot of the list, so a listener may remove itself inside its
            // callback without breaking the loop.
            for (ConnectStatusListener listener : listeners) {
                deliver(listener, newState);
            }
        });
    }

    /**
     * Maps a state to its callback. Any value other than connected or connecting, including
     * unknown ones, reports failure.
     */
    private static void deliver(ConnectStatusListener listener, int state) {
        if (state == STATE_CONNECTED) {
            listener.onConnected();
        } else if (state == STATE_CONNECTING) {
            listener.onConnecting();
        } else {
            listener.onConnectFailed();
        }
    }
}
