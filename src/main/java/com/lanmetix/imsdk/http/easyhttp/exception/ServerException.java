/*
 * Keeps the HTTP status as its code, for example 500, and has no cause, because the status alone
 * reports the error.
 */
package com.lanmetix.imsdk.http.easyhttp.exception;

/**
 * 服务器响应异常: the server answered with an HTTP error status.
 */
public final class ServerException extends HttpException {

    private final int mCode;

    public ServerException(String message, int code) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
