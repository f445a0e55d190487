/*
 * Holds one lazily created Gson with default settings, shared by all callers; getGson and
 * getInstance return the same object.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

/**
 * The one Gson the request layer parses and writes JSON with.
 */
public final class JsonCodec {

    private static volatile Gson sGson;

    public static Gson getGson() {
        // Double-checked locking on the volatile field creates the Gson at most once, even when
        // first calls run at the same time.
        if (sGson == null) {
            synchronized (JsonCodec.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }

    public static Gson getInstance() {
        return getGson();
    }

    /** A JSON value did not fit the field it was read into; it is skipped. */
    public static void reportMismatch() {
        // Only logs a warning; it records neither the value nor the field.
        Log.w("JsonCodec", "JSON value does not match the type of its field, skipped");
    }
}
