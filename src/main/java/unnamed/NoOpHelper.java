package unnamed;

/**
 * Holds an empty static hook.
 */
public final class NoOpHelper {
  /**
   * Has no effect. Calling it changes no state.
   */
  public static void doNothing() {
    // Do nothing
  }
}
