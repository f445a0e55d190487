// Stand-in for EasyHttp's com.hjq.http.exception.NullBodyException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * 服务器返回的响应体为空
 */
public final class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }
}
