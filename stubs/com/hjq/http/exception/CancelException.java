// Stand-in for EasyHttp's com.hjq.http.exception.CancelException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * 请求被中断或取消
 */
public final class CancelException extends HttpException {

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
