/*
 * Serves a read-only copy of entries, built lazily under the object's lock.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SnapshotMap
{
    @Nullable
    public Map<String, String> snapshot;
    public final Map<String, String> entries = new HashMap<>();

    public synchronized Map<String, String> getSnapshot()
    {
        // The copy is built only while snapshot is null; nothing here resets it, so later changes
        // to entries are not seen.
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<>(entries));
        }

        return snapshot;
    }
}
