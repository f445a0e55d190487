/*
 * Receives the new total rather than a difference, so the listener can show it directly.
 */
package unnamed;

/**
 * Told, on the main thread, when the total unread count of the conversations changed.
 */
public interface UnreadCountListener {

    void onUnreadCountChanged(int unreadCount);
}
