/*
 * Insertion-ordered header map; put drops null keys and values, and getHeaders returns the live
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers of one request: the shared ones plus whatever interceptors put.
 */
public final class RequestHeaders {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        // A later put with the same key replaces the value but keeps the key's first position.
        if (key == null || value == null) {
            return;
        }
        mHeaders.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
