/*
 * Two-way result: onSuccess with no data, or onFail with a code and text.
 */
package unnamed;

/**
 * Outcome of a group notice change (delete, update).
 */
public interface ActionCallback {

    void onSuccess();

    void onFail(int code, String message);
}
