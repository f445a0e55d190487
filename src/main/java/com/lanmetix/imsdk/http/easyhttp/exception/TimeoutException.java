/*
 * Keeps the underlying failure as its cause; code that catches HttpException also catches this.
 */
package com.lanmetix.imsdk.http.easyhttp.exception;

/**
 * 服务器响应超时
 */
public final class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
