/*
 * Wraps one full ConversationSyncTask run in sync-state signals.
 */
package unnamed;

/**
 * After the SDK starts: the conversation list is loaded from the store and synced with the
 * server, with the sync state told to the session's listener.
 */
public class FullSyncTask extends SdkTask {

    @Override
    public void run() {
        setSyncing(true);
        try {
            new ConversationSyncTask(true).run();
        } finally {
            setSyncing(false);
            AppSession.getInstance().notifyUnreadCount();
        }
    }

    /**
     * The listener is read on every call and the notification is posted to the main thread.
     */
    private static void setSyncing(boolean syncing) {
        SyncStateListener listener = AppConfigManager.getInstance().getSyncStateListener();
        if (listener != null) {
            onMain(() -> listener.onSyncStateChanged(syncing));
        }
    }
}
