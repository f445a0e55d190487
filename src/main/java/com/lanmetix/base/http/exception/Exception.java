/*
 * Business-level HTTP failure that passes a message and an optional cause to the library's
 * HttpException.
 */
package com.lanmetix.base.http.exception;

import com.hjq.http.exception.HttpException;

/**
 * 异常处理
 */
public final class Exception extends HttpException {

    public Exception(String message) {
        super(message);
    }

    public Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
