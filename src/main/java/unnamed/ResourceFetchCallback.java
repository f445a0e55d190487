/*
 * ResourceFetchTask always calls these on the main thread.
 */
package unnamed;

/**
 * A resource fetched from the server, as the JSON text of its data, or why it could not be.
 */
public interface ResourceFetchCallback {

    void onSuccess(String json);

    void onFail(int code, String message);
}
