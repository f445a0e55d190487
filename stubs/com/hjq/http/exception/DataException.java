// Stand-in for EasyHttp's com.hjq.http.exception.DataException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * 返回数据解析失败
 */
public final class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
