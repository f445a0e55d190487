/*
 * Keeps the gap between server time and device time. sync parses a server timestamp, subtracts the
 * device clock from it, and stores the result both in a volatile static and in private
 * preferences. now() reloads the stored gap lazily after a process restart and adds it to the
 * device clock. syncTime and syncServerTime forward to sync, and currentTime, currentTimeMillis
 * and getServerTime forward to now, so every entry point shares one offset. formatDuration is a
 * separate helper for elapsed-time labels.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server's clock: each sync stores how far the server's time is from this device's, in the
 * "server_clock" preferences, and now() adds that offset to the device time.
 */
public class ServerClock {
    private static final String PREFS = "server_clock";
    private static final String KEY_OFFSET = "offset";

    /**
     * Null until the first sync or the first now() call in this process. Volatile so that a value
     * written on a network thread is seen on other threads.
     */
    private static volatile Long offset;

    /**
     * serverTime is an HTTP Date header ("Tue, 15 Nov 1994 08:12:31 GMT") or epoch milliseconds
     * as text; an empty or unreadable value leaves the offset as it was.
     */
    public static void sync(Context context, String serverTime) {
        if (TextUtils.isEmpty(serverTime)) {
            return;
        }
        long serverMillis;
        try {
            // Numeric text is tried first. Anything that does not parse as a long falls through to
            // the HTTP date pattern.
            serverMillis = Long.parseLong(serverTime.trim());
        } catch (NumberFormatException e) {
            // Locale.US keeps the English day and month names parsable on devices set to other
            // languages, and GMT matches the zone the header format uses.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                serverMillis = format.parse(serverTime).getTime();
            } catch (ParseException ex) {
                return;
            }
        }
        // Example: a server time of 1,000,500 ms against a device time of 1,000,000 ms gives an
        // offset of +500, so now() runs half a second ahead of the device clock.
        long newOffset = serverMillis - System.currentTimeMillis();
        offset = newOffset;
        // apply() writes asynchronously, but the in-memory field is already set, so now() in this
        // process sees the new value at once.
        prefs(context).edit().putLong(KEY_OFFSET, newOffset).apply();
    }

    public static void syncTime(Context context, String serverTime) {
        sync(context, serverTime);
    }

    public static void syncServerTime(Context context, String serverTime) {
        sync(context, serverTime);
    }

    /**
     * Server time in epoch milliseconds.
     */
    public static long now() {
        if (offset == null) {
            // Falls back to 0 when no sync was ever stored, which makes now() equal device time.
            // The application context is used because now() takes no Context.
            offset = prefs(Utils.getApp()).getLong(KEY_OFFSET, 0L);
        }
        return System.currentTimeMillis() + offset;
    }

    public static long currentTime() {
        return now();
    }

    public static long currentTimeMillis() {
        return now();
    }

    public static long getServerTime() {
        return now();
    }

    /**
     * A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(int seconds) {
        // Example: 3725 seconds gives h 1, m 2, s 5, shown as 1:02:05. 125 seconds gives h 0,
        // shown as 02:05.
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
