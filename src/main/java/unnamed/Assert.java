/*
 * Guards arguments: check throws a NullPointerException for a null value and returns otherwise.
 */
package unnamed;

/**
 * Argument checks.
 */
public class Assert {

    /**
     * Throws NullPointerException when value is null.
     */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
    }
}
