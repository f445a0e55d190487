/*
 * Both methods have default bodies, so implementers override only what they need. Overriding
 * onOnlineStatusChanged without calling onStatusChanged stops the forward. OnlineStatusManager
 * calls onStatusChanged directly, with a null login.
 */
package unnamed;

/**
 * Online state of a contact: ip is the contact's login info (JSON with ip and area) when online. The SDK calls onOnlineStatusChanged; by default it goes on to onStatusChanged.
 */
public interface OnlineStatusListener {

    default void onOnlineStatusChanged(boolean isOnline, String uid, String ip) {
        onStatusChanged(isOnline, uid, ip);
    }

    default void onStatusChanged(boolean isOnline, String userId, String login) {
    }
}
