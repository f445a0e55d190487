/*
 * Callback pair that reports whether changing a member's forbid state worked.
 */
package unnamed;

/**
 * Outcome of changing the forbid (mute) state of group members.
 */
public interface MemberForbidCallback {

    void onSuccess();

    void onFail(int errorCode, String message);
}
