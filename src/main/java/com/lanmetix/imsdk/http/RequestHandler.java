/*
 * Sits between the HTTP layer and its callers: requestSucceed turns a reply into a String, a
 * Gson-parsed object or a ServerException, and requestFail maps any thrown exception onto one of
 * the SDK's exception types.
 */
package com.lanmetix.imsdk.http;

import android.app.Application;

import com.google.gson.Gson;
import com.lanmetix.imsdk.http.easyhttp.exception.CancelException;
import com.lanmetix.imsdk.http.easyhttp.exception.HttpException;
import com.lanmetix.imsdk.http.easyhttp.exception.NetworkException;
import com.lanmetix.imsdk.http.easyhttp.exception.ServerException;
import com.lanmetix.imsdk.http.easyhttp.exception.TimeoutException;
import com.lanmetix.imsdk.http.easyhttp.request.BaseRequest;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses the IM SDK's replies with Gson and turns failures into the SDK's exceptions. An HttpData
 * reply also gets the reply's Date header as its time.
 */
public class RequestHandler {

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public Object requestSucceed(BaseRequest<?> request, Response response, Type type) throws Exception {
        // try-with-resources closes the body on every path, including the early throw for a
        // non-2xx status.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                throw new ServerException("HTTP " + response.code() + " " + response.message(), response.code());
            }
            // A missing body becomes empty text; for a parsed type, Gson then returns null rather
            // than throwing.
            String text = body == null ? "" : body.string();
            if (type == String.class) {
                return text;
            }
            Object result = mGson.fromJson(text, type);
            if (result instanceof HttpData) {
                ((HttpData<?>) result).setTime(response.header("Date"));
            }
            return result;
        }
    }

    public Exception requestFail(BaseRequest<?> request, Exception e) {
        // Already-mapped exceptions pass through unchanged, so they are not wrapped a second time.
        if (e instanceof HttpException) {
            return e;
        }
        // Checked before the broader tests because SocketTimeoutException is itself an
        // InterruptedIOException and an IOException; for example, a read timeout yields
        // TimeoutException, not NetworkException.
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException("请求超时", e);
        }
        // Only an interrupted IO whose message is exactly Canceled counts as cancellation; every
        // other one falls through to NetworkException.
        if (e instanceof InterruptedIOException && "Canceled".equals(e.getMessage())) {
            return new CancelException("请求已取消", e);
        }
        if (e instanceof IOException) {
            return new NetworkException("网络请求失败", e);
        }
        return new HttpException(e.getMessage(), e);
    }
}
