/*
 * A shared monitor only: callers synchronize on LOCK, and the private constructor prevents
 * instances.
 */
package unnamed;

/**
 * The one lock that token-expiry handling runs under, so concurrent expired requests refresh the
 * token once.
 */
public final class TokenRefreshLock {

    public static final Object LOCK = new Object();

    private TokenRefreshLock() {}
}
