package unnamed;

/**
 * Outcome of an IM request (a group setting, a quit, a sent message). On success the SDK calls
 * onSuccess(msgId, sendTime), or onSuccess(data) when the server returns a value; both go on to
 * onSuccess() unless overridden.
 */
public interface ResultCallback<TResult> {

    default void onSuccess() {
    }

    default void onSuccess(long msgId, long sendTime) {
        onSuccess();
    }

    /**
     * Success with a value from the server (e.g. the id of a published notice).
     */
    default void onSuccess(String data) {
        onSuccess();
    }

    void onFail(int errCode, String errMsg);
}
