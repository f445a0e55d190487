/*
 * Holds, unchanged, the millisecond time DateWheelPicker passes on confirm.
 */
package unnamed;

/**
 * The date chosen in DatePickerHelper.show, as the time of its first day at midnight.
 */
public class DateResult {

    private final long time;

    public DateResult(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
