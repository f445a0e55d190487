/*
 * Subclasses supply the body through request(), and run posts it. On success run calls applyLocal
 * on the worker thread and only then posts onSuccess to the main thread. The callback may be null,
 * in which case the outcome is dropped silently.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;

/**
 * A request whose reply carries no data the SDK keeps: the callback hears onSuccess() or the
 * server's code and message.
 */
public abstract class ResultRequestTask extends SdkTask {

    private final ResultCallback callback;

    protected ResultRequestTask(ResultCallback callback) {
        this.callback = callback;
    }

    protected abstract Object request();

    /** Applies the result here after the server accepted it. */
    protected void applyLocal() {
    }

    @Override
    public void run() {
        try {
            // Parsing the data as Object accepts any shape the server returns, since none of it is
            // kept.
            HttpData<Object> data = post(request(), Object.class);
            if (data == null) {
                fail(1401, networkError());
            } else if (!data.isSuccess()) {
                fail(data.getCode(), data.getMessage());
            } else {
                // applyLocal runs before the callback so listeners find local state already
                // updated; an exception thrown here is reported as a 1402 failure instead.
                applyLocal();
                if (callback != null) {
                    onMain(callback::onSuccess);
                }
            }
        } catch (Exception e) {
            Logger.error(getClass().getSimpleName() + " failed: " + e);
            fail(1402, e.getLocalizedMessage());
        }
    }

    private void fail(int code, String message) {
        if (callback != null) {
            onMain(() -> callback.onFail(code, message));
        }
    }
}
