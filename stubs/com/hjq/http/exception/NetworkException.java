// Stand-in for EasyHttp's com.hjq.http.exception.NetworkException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * 没有可用的网络
 */
public final class NetworkException extends HttpException {

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
