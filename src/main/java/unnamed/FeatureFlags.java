package unnamed;

/**
 * In-memory feature switches.
 */
public class FeatureFlags {

    /**
     * Whether the file helper (peer 100002) is shown. AppSettings.saveRoleAuthority writes it
     * together with the stored show_file_assistant permission; false until the first save.
     */
    public static boolean fileAssistantEnabled;

    /**
     * The fileAssistantEnabled value the last "showFileHelper" event was posted for, so the event
     * is posted only when the flag really changes.
     */
    public static boolean appliedShowFileHelper;
}
