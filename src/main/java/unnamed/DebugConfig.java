package unnamed;

/**
 * Debug switches.
 */
public class DebugConfig {
    /**
     * Whether the address settings screen runs and shows the network diagnostics line.
     */
    public static boolean netCheckEnabled = false;
}
