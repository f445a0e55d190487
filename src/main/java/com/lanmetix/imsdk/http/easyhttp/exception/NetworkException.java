/*
 * Keeps the underlying failure as its cause, so the original error stays reachable.
 */
package com.lanmetix.imsdk.http.easyhttp.exception;

/**
 * 没有可用的网络
 */
public final class NetworkException extends HttpException {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
