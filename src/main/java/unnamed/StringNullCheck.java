/*
 * Reports whether a string reference is non-null; an empty string counts as present.
 */
package unnamed;

public final class StringNullCheck {

    public static boolean isNotNull(String target) {
        return target != null;
    }
}
