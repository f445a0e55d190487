/*
 * Checked exception that carries only the message given to its constructor and adds no fields or
 * behaviour of its own.
 */
package com.welnetia.network.netty;

/**
 * Thrown by NettyHttpClient when the request was cancelled before a response arrived.
 */
public class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }
}
