/*
 * Turns null into an empty string; any other value passes through unchanged.
 */
package unnamed;

/**
 * Null-safe text for display.
 */
public class StringHelper {

    public static String safeText(String text) {
        return text == null ? "" : text;
    }
}
