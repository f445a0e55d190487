/*
 * Every method is a single Log call with no level check or filtering of its own. Overloads that
 * take a tag pass it straight through.
 */
package unnamed;

import android.util.Log;

/**
 * App log over android.util.Log. The one-argument forms use the "IM" tag; trace and d log at
 * debug level, i and info at info level, log at debug level, error and logError at error level.
 */
public class LogUtil2 {
    /**
     * The tag used by info, log, error and logError when no tag is given.
     */
    private static final String TAG = "IM";

    public static void d(String tag, String msg) {
        // String.valueOf makes a null msg log as the text "null", and every method below does the
        // same.
        Log.d(tag, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
