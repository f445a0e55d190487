/*
 * Callback that receives a message's server id and whether the server accepted the request.
 */
package unnamed;

/**
 * Result of a request about one message: its server id and whether the server accepted it.
 */
public interface MessageActionCallback {

    void onResult(String msgId, boolean success);
}
