package unnamed;

/**
 * Entry point for syncing the logged-in user's data with the server. Called after the IM session
 * connects, when the server asks for a sync, and after the boot config is refreshed.
 */
public class DataSyncHelper {

    /**
     * The sync this starts (contact list under "ContactList_lastSyncTime_" + uid, which
     * ConversationFragment reads) has no request class in the code base yet, so for now this
     * does nothing.
     */
    public static void sync() {
    }
}
