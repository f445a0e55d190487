/*
 * Immutable progress value: a job code, a total and the amount done, all as doubles so a fraction
 * such as 30 of 120 = 0.25 needs no cast.
 */
package unnamed;

/**
 * A progress report posted on the event bus: which job (code), how far, out of how much.
 */
public class ProgressEvent {

    private final int code;
    private final double max;
    private final double progress;

    public ProgressEvent(int code, double max, double progress) {
        this.code = code;
        this.max = max;
        this.progress = progress;
    }

    public int getCode() {
        return code;
    }

    public double getMax() {
        return max;
    }

    public double getProgress() {
        return progress;
    }
}
