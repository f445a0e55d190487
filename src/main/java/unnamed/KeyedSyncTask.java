/*
 * Runs a group member sync on the calling thread, then notifies the update listener on the main
 * thread when notify is set. onDone always runs last.
 */
package unnamed;

/**
 * Syncs one group's members (label: the group id) and then runs onDone, so the same group is
 * not synced twice at once.
 */
public class KeyedSyncTask extends SdkTask {

    private final String label;
    private final boolean notify;
    private final Runnable onDone;

    public KeyedSyncTask(String label, boolean notify, Runnable onDone) {
        this.label = label;
        this.notify = notify;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        try {
            // The sync runs inline, so the listener is read, and onDone is run, only after the
            // sync has returned.
            new GroupMemberSyncTask(label, null).run();
            GroupMemberUpdateListener listener = ErrorReporterHolder.getInstance().getListener();
            if (notify && listener != null) {
                onMain(listener::onUpdate);
            }
        } finally {
            // onDone sits in finally, so it runs even when the sync throws.
            if (onDone != null) {
                onDone.run();
            }
        }
    }
}
