/*
 * Forwards each level to the matching Logger method unchanged, so output and filtering are
 * whatever Logger does.
 */
package unnamed;

/**
 * Debug log of the request and IM layers; writes through Logger.
 */
public class DebugLogger {

    public static void log(String msg) {
        Logger.log(msg);
    }

    public static void debug(String msg) {
        Logger.debug(msg);
    }

    public static void error(String msg) {
        Logger.error(msg);
    }
}
