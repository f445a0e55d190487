/*
 * Two-way outcome: a string on success, or a code and a message on failure.
 */
package unnamed;

/**
 * Result of a background task: a text result (a path, an id) or why it failed.
 */
public interface TaskCallback {

    void onSuccess(String result);

    void onFail(int code, String message);
}
