/*
 * Wraps android.util.Log: d and LOGD write at debug level, and i and both log overloads write at
 * info level. The one-argument log always uses the tag "NetWork".
 */
package unnamed;

import android.util.Log;

/**
 * Logcat logging for the network layer.
 */
public class NetLog {
    private static final String TAG = "NetWork";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void LOGD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
