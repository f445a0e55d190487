/*
 * onOnlineStateChanged receives true on going online and false on going offline.
 */
package unnamed;

/**
 * Told when the IM connection goes on or off line.
 */
public interface OnlineStateListener {

    void onOnlineStateChanged(boolean online);
}
