/*
 * Callback receiving a conversation id and a message id when the peer reads messages there.
 */
package unnamed;

/**
 * Told when messages of a conversation were read by the peer.
 */
public interface ReadStateListener {

    void onReadStateChanged(String chatId, String msgId);
}
