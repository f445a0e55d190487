/*
 * Immutable holder for the start of the picked month as a long time value.
 */
package unnamed;

/**
 * The month chosen in a month picker, as the time of its first day at midnight.
 */
public class PickedDate {

    private final long time;

    public PickedDate(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
