/*
 * Three callbacks, one for each connection state that ConnectionManager delivers.
 */
package unnamed;

/**
 * State of the IM connection for the UI, called on the main thread.
 */
public interface ConnectStatusListener {

    void onConnecting();

    void onConnectFailed();

    void onConnected();
}
