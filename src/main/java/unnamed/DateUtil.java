/*
 * Each getter builds a fresh Calendar in the default time zone, so results follow the device
 * settings at call time and no state is shared between calls or threads.
 */
package unnamed;

import java.util.Calendar;

/**
 * Year, month (1-based: March is 3) and day of month of a time in milliseconds, in the device's
 * time zone.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    public static int getMonth(long millis) {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
