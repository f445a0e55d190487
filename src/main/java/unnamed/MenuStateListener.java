/*
 * Listener told that a conversation's swipe menu state changed, with the new state, the peer and
 * an extra string.
 */
package unnamed;

/**
 * Told when something shown in a conversation's swipe menu changed (the peer's online state):
 * state is the new state, peerUid the conversation.
 */
public interface MenuStateListener {

    void onMenuStateChanged(boolean state, String peerUid, String extra);
}
