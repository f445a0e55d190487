/*
 * Immutable value object whose fields are all public and final, set once by the constructor. The
 * proxy type comes from ProxyManager's ProxyType enum. The username and password may be null when
 * no credentials are used.
 */
package com.welnetia.network.proxy;

/**
 * One proxy setting: type, address and optional credentials.
 */
public class ProxyConfig {
    public final ProxyManager.ProxyType type;
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public ProxyConfig(ProxyManager.ProxyType type, String host, int port, String username, String password) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    /**
     * The password is left out of the string, so logging a config does not print it.
     */
    @Override
    public String toString() {
        return "ProxyConfig{type=" + type + ", host='" + host + "', port=" + port + ", username='" + username + "'}";
    }
}
