/*
 * Accepts a callback and ignores it, for places that require a consumer.
 */
package unnamed;

public final class NoOpHandler {
    public static void accept(CallbackHolder.Callback callback) {
    }
}
