/*
 * A single shared monitor; the private constructor prevents instances.
 */
package unnamed;

/**
 * Lock held while the IM connection refreshes an expired token, so refreshes run one at a time.
 */
public final class AuthLock {

    public static final Object LOCK = new Object();

    private AuthLock() {
    }
}
