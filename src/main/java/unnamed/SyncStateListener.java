/*
 * Called with true when a sync starts and false when it ends.
 */
package unnamed;

/**
 * Told when the conversation sync starts and ends.
 */
public interface SyncStateListener {

    void onSyncStateChanged(boolean syncing);
}
