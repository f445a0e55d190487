/*
 * Two outcomes of a mute request: success, or a code and reason.
 */
package unnamed;

/**
 * Outcome of forbidding group members to speak, on the main thread.
 */
public interface ForbidCallback {

    void onSuccess();

    void onFail(int code, String reason);
}
