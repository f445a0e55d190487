/*
 * Every method is a single Log call under the fixed tag: d, debug and log write at debug level, i
 * and info at info level, e and error at error level.
 */
package unnamed;

import android.util.Log;

/**
 * Single-tag log over android.util.Log.
 */
public class Logger {
    private static final String TAG = "IMLogger";

    public static void d(String msg) {
        // A null msg is logged as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
