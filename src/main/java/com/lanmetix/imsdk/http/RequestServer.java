/*
 * Normalises the configured host once, at construction; host must not be null.
 */
package com.lanmetix.imsdk.http;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestServer;

/**
 * The IM SDK's server: the base URL given at init, with "https://" added when it has no scheme.
 */
public class RequestServer implements IRequestServer {

    private final String mHost;

    public RequestServer(String host) {
        if (!host.startsWith("http")) {
            host = "https://" + host;
        }
        // Strips one trailing slash, so API paths that begin with a slash join without doubling
        // it.
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        mHost = host;
    }

    @Override
    public String getHost() {
        return mHost;
    }
}
