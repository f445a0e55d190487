/*
 * onSuccess carries no data; onFail gives a numeric code and a reason.
 */
package unnamed;

/**
 * Outcome of a group operation (admins set, master handed over), on the main thread.
 */
public interface OperateCallback {

    void onSuccess();

    void onFail(int code, String reason);
}
