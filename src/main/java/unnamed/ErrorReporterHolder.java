package unnamed;

/**
 * Holds the listener that business errors are reported to (type 3: the account is restricted or
 * abnormal, with the message to show).
 */
public class ErrorReporterHolder {

    public interface Reporter {
        void report(int type, String message);
    }

    private static final ErrorReporterHolder INSTANCE = new ErrorReporterHolder();

    private volatile Reporter mReporter;

    public static ErrorReporterHolder getInstance() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return mReporter;
    }

    public void setReporter(Reporter reporter) {
        mReporter = reporter;
    }
}
