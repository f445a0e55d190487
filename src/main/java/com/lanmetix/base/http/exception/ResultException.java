/*
 * HttpException that also carries the parsed HttpData result, so handlers can inspect the business
 * response that failed.
 */
package com.lanmetix.base.http.exception;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.lanmetix.base.http.HttpData;

/**
 * 业务结果异常处理
 */
public final class ResultException extends HttpException {

    /**
     * 请求结果
     */
    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    /**
     * 获取请求结果
     */
    @NonNull
    public HttpData<?> getHttpData() {
        // Returns the same HttpData instance that was given to the constructor.
        return mData;
    }
}
