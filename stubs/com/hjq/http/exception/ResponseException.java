// Stand-in for EasyHttp's com.hjq.http.exception.ResponseException (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.exception;

import okhttp3.Response;

/**
 * 服务器响应码不是 2xx
 */
public final class ResponseException extends HttpException {

    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
