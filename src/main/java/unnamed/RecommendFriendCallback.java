/*
 * Single-method callback with one boolean for the whole send.
 */
package unnamed;

/**
 * Whether a contact card was sent to every chosen conversation.
 */
public interface RecommendFriendCallback {

    void onResult(boolean success);
}
