/*
 * Receives the new token string so that holders of the old one can replace it.
 */
package unnamed;

/**
 * Told when the IM connection refreshed the token.
 */
public interface TokenListener {

    void onTokenRefreshed(String token);
}
