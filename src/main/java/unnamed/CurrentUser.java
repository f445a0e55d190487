/*
 * Holds the signed-in uid in one volatile static field, so a value set on one thread is seen by
 * readers on any other.
 */
package unnamed;

/**
 * The uid of the user this process is signed in as, for code that must not reach into the session.
 */
public class CurrentUser {

    private static volatile String uid = "";

    public static void setUid(String value) {
        // null becomes the empty string, so getUid never returns null.
        uid = value == null ? "" : value;
    }

    public static String getUid() {
        return uid;
    }
}
