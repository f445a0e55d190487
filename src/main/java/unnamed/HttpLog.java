/*
 * Writes request-layer lines to logcat under one tag, each prefixed with the request path so lines
 * from concurrent requests can be told apart.
 */
package unnamed;

import android.util.Log;

/**
 * Request-layer log lines, tagged with the request's path.
 */
public final class HttpLog {

    private static final String TAG = "HttpRequests";
    /** Logcat cuts longer lines. */
    private static final int MAX_LENGTH = 3000;

    public static void printLog(ApiRequest<?> request, String log) {
        Log.d(TAG, request.getApi() + " " + log);
    }

    /** Prints a response or cache text, split into chunks that logcat keeps whole. */
    public static void printText(ApiRequest<?> request, String text) {
        if (text == null) {
            return;
        }
        // Walks the text in steps of MAX_LENGTH. For example, 7000 characters print as the ranges
        // 0-3000, 3000-6000 and 6000-7000, each with the path in front.
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.d(TAG, request.getApi() + " " + text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }
}
