/*
 * Formats message times in the device's default time zone and locale. formatReceiveTime picks a
 * longer pattern the further a time lies from today; formatCountdown builds its digits by hand.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the chat screens.
 */
public class TimeFormatUtils {

    /**
     * The clock time of a message, e.g. "09:05".
     */
    public static String formatTime(long time) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe to
        // share.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * The time shown above a group of messages: the clock time today, the date and time on other
     * days of this year, the full date and time before that.
     */
    public static String formatReceiveTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        // The year is compared first, because DAY_OF_YEAR alone matches the same date in another
        // year.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Time left as "mm:ss", or "HH:mm:ss" from an hour up; negative counts as zero.
     */
    public static String formatCountdown(long timeMs) {
        // For example, 3,725,000 ms is 3725 s, split into 1 h, 2 min and 5 s, giving "01:02:05".
        // 65,000 ms gives "01:05".
        long seconds = Math.max(0, timeMs) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits Western and zero-padded whatever the device language.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
