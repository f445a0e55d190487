// Stand-in for EasyHttp's com.hjq.http.exception.TimeoutException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * 服务器响应超时
 */
public final class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
