// Stand-in for EasyHttp's com.hjq.http.exception.ServerException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * 服务器连接失败
 */
public final class ServerException extends HttpException {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
