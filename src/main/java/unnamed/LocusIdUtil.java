/*
 * Wraps a session id string in an Android LocusId.
 */
package unnamed;

import android.content.LocusId;

public final class LocusIdUtil {

    public static LocusId create(String sessionId) {
        return new LocusId(sessionId);
    }
}
