/*
 * Callback pair that reports whether a member operation worked, or its business code and message.
 */
package unnamed;

/**
 * Outcome of an operation on group members (forbid, remove).
 */
public interface MemberOperationCallback {

    void onSuccess();

    void onFail(int businessCode, String message);
}
