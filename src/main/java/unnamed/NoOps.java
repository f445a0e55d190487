/*
 * Static method that does nothing, for places that require an action.
 */
package unnamed;

public final class NoOps {
    public static void doNothing() {
    }
}
