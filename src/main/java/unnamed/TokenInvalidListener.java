/*
 * One callback with no arguments; the listener decides how to end the session.
 */
package unnamed;

/**
 * Told when the IM server refused the token and it could not be refreshed: the user must sign in again.
 */
public interface TokenInvalidListener {

    void onTokenInvalid();
}
