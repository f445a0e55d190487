// Stand-in for EasyHttp's com.hjq.http.exception.HttpException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

/**
 * Base of the request layer's exceptions.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
