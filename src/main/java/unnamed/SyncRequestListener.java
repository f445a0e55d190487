/*
 * Single callback with no arguments; the listener decides what to reload.
 */
package unnamed;

/**
 * Told when the server asks the client to sync its data again.
 */
public interface SyncRequestListener {

    void onSyncRequested();
}
