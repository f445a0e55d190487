/*
 * Delegates both getters to DateUtil, so times are read in the device's time zone and months run
 * from 1 to 12.
 */
package unnamed;

/**
 * Year and month (1-based) of a time in milliseconds; the same reading as DateUtil.
 */
public final class DateHelper {

    private DateHelper() {
    }

    public static int getYear(long millis) {
        return DateUtil.getYear(millis);
    }

    public static int getMonth(long millis) {
        return DateUtil.getMonth(millis);
    }
}
