/*
 * Carries the parsed reply along with the message, so a caller catching the exception can still
 * read what the server returned; the second constructor also keeps the cause.
 */
package com.lanmetix.imsdk.http.exception;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.easyhttp.exception.HttpException;

/**
 * 业务结果异常: the reply parsed but its code is not a success.
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return mData;
    }
}
