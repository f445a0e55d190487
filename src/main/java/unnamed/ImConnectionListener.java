/*
 * Callback pair telling listeners when the IM connection comes up or goes down.
 */
package unnamed;

/**
 * State of the IM connection: onConnected after a successful handshake, onDisconnected when the
 * socket is lost or refused.
 */
public interface ImConnectionListener {

    void onConnected();

    void onDisconnected();
}
