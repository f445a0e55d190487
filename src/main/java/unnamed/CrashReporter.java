/*
 * Sends a caught throwable and its stack trace to the Android error log under the CrashReporter
 * tag; nothing is stored or sent elsewhere.
 */
package unnamed;

import android.util.Log;

/**
 * Records a caught exception; kept local, so it goes to the log only.
 */
public class CrashReporter {

    private static final String TAG = "CrashReporter";

    public static void report(Throwable e) {
        Log.e(TAG, "caught exception", e);
    }
}
