package unnamed;

/**
 * Helpers for generic value passing.
 */
public final class UncheckedCasts {
  /**
   * Returns the given value unchanged.
   */
  public static <T> T cast(T value) {
    // Returns its argument unchanged, with no runtime type check.
    return value;
  }

  /**
   * Returns null typed as {@code T}.
   */
  public static <T> T autobox() {
    return null;
  }
}
