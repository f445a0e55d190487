/*
 * Single-method callback for the two totals that ConversationCountTask reads.
 */
package unnamed;

/**
 * The number of stored conversations and of their unread messages.
 */
public interface ConversationCountCallback {

    void onCount(long conversations, int unread);
}
