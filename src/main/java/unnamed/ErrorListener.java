/*
 * Callback interface through which the IM connection passes the app a business error type and the
 * message to show for it.
 */
package unnamed;

/**
 * Told about business errors of the IM connection (type 3: the server ended the login, the account
 * restricted or forced offline, with the message to show).
 */
public interface ErrorListener {

    void onError(int type, String message);
}
