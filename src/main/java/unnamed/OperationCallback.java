/*
 * onSuccess carries no data; onFail gives a business code and a message.
 */
package unnamed;

/**
 * Outcome of a group operation that returns nothing, such as marking a notice read.
 */
public interface OperationCallback {

    void onSuccess();

    void onFail(int businessCode, String message);
}
