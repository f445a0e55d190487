package unnamed;

/**
 * Network switches for the race requests.
 */
public class NetworkConfig {
    /**
     * When true, the race requests go out directly and ignore any system proxy.
     */
    public static boolean disableProxy = false;
}
