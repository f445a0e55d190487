/*
 * A subtype of HttpException, so a handler catching the base type also receives cancellations.
 */
package com.lanmetix.imsdk.http.easyhttp.exception;

/**
 * 请求被取消
 */
public final class CancelException extends HttpException {

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
