/*
 * A checked exception, so any method that throws it or one of its subtypes must declare or catch
 * it.
 */
package com.lanmetix.imsdk.http.easyhttp.exception;

/**
 * Base of the IM SDK request layer's exceptions.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
