/*
 * Called once by ChatStatusTask; code is 0 whenever canSend is true.
 */
package unnamed;

/**
 * Whether the user may send in a chat now; when not, the server's code and message say why.
 */
public interface ChatStatusCallback {

    void onResult(boolean canSend, int code, String message);
}
