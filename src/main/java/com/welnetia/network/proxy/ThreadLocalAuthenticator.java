/*
 * Installs one shared Authenticator whose answers come from a ThreadLocal. Each thread calls set
 * before its proxied connection and clear afterwards. Any thread that has not called set, or has
 * cleared, gets null, which means no credentials.
 */
package com.welnetia.network.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Process-wide Authenticator that answers with the credentials set on the asking thread, so
 * concurrent proxy tests with different credentials do not see each other's.
 */
public class ThreadLocalAuthenticator extends Authenticator {
    public static final ThreadLocalAuthenticator INSTANCE = new ThreadLocalAuthenticator();

    private final ThreadLocal<PasswordAuthentication> credentials = new ThreadLocal<>();

    /**
     * The password must not be null, because toCharArray is called on it.
     */
    public void set(String username, String password) {
        credentials.set(new PasswordAuthentication(username, password.toCharArray()));
    }

    public void clear() {
        credentials.remove();
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return credentials.get();
    }
}
