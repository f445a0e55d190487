package unnamed;

/**
 * Build-time flags.
 */
public class AppFlags {
    /**
     * Debug builds probe nodes without the system proxy.
     */
    public static boolean isDebug = false;
}
