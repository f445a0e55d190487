/*
 * Supplies the HTTP client's request callbacks: turning an OkHttp response into the type the
 * caller asked for, reading and writing cached results, and mapping exceptions to the framework's
 * own types. Responses pass through a fixed sequence of type checks before falling back to JSON
 * parsing. An HttpData envelope with a non-success code becomes a ResultException. The cache gets
 * both its key and its MMKV store from HttpCacheManager, storing results as Gson JSON and reading
 * them back into the requested type.
 */
package com.lanmetix.base.http;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.lanmetix.base.R;
import com.lanmetix.base.http.exception.NoAvailableNodeException;
import com.lanmetix.base.http.exception.ResultException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ApiRequest;
import unnamed.BusinessCodeMessages;
import unnamed.HttpLog;
import unnamed.HttpRequestHandler;
import unnamed.JsonCodec;
import unnamed.LoganUploader;
import unnamed.RequestLogger;

public final class RequestHandler implements HttpRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Type getType(Object api) {
        return HttpRequestHandler.super.getType(api);
    }

    @Nullable
    @Override
    public Object readCache(@NonNull ApiRequest<?> api, @NonNull Type type, long cacheTime) {
        String cacheKey = HttpCacheManager.buildCacheKey(api);
        String cacheValue = HttpCacheManager.getCacheStore().getString(cacheKey, null);
        // A missing, empty or "{}" entry counts as a cache miss, matching the values writeCache
        // refuses to store.
        if (cacheValue == null || "".equals(cacheValue) || "{}".equals(cacheValue)) {
            return null;
        }
        HttpLog.printLog(api, "----- readCache cacheKey -----");
        HttpLog.printText(api, cacheKey);
        HttpLog.printLog(api, "----- readCache cacheValue -----");
        HttpLog.printText(api, cacheValue);
        Gson gson = JsonCodec.getGson();
        return gson.fromJson(cacheValue, type);
    }

    @NonNull
    @Override
    public Object parseResponse(@NonNull ApiRequest<?> api, @NonNull Response response, @NonNull Type type) throws Exception {
        // 自己构建处理返回的类
        if (Response.class.equals(type)) {
            // Checked before the status check, so callers asking for the raw Response also receive
            // unsuccessful ones.
            return response;
        }

        // 判断网络请求是否成功
        if (!response.isSuccessful()) {
            // Any non-2xx status stops here with the HTTP code and message, before the body is
            // read.
            throw new ResponseException(String.format(mApplication.getString(R.string.http_response_error),
                    response.code(), response.message()), response);
        }

        if (Headers.class.equals(type)) {
            return response.headers();
        }

        // 获取服务器返回文本
        ResponseBody body = response.body();
        if (body == null) {
            throw new NullBodyException(mApplication.getString(R.string.http_response_null_body));
        }

        // 这里不做处理, 应用直接拿到 ResponseBody
        if (ResponseBody.class.equals(type)) {
            return body;
        }


        // 如果需要的是 byte[], 直接返回字节
        if (type instanceof GenericArrayType) {
            // Matches only when the type is a generic array type whose component is byte.
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            if (byte.class.equals(genericComponentType)) {
                return body.bytes();
            }
        }

        // InputStream 是一个输入流, 这里直接交给应用处理, 不去做 IO 读取操作
        if (InputStream.class.equals(type)) {
            // Returned unread; the caller owns the stream and must close it.
            return body.byteStream();
        }

        // 解码为 Bitmap
        if (Bitmap.class.equals(type)) {
            return BitmapFactory.decodeStream(body.byteStream());
        }

        try {
            // 读取服务器返回的结果
            String text = body.string();
            // Reading the body with string() consumes it, so from here on only this text is used.
            HttpLog.printText(api, text);

            if (String.class.equals(type)) {
                return text;
            } else {
                try {
                    Gson gson = JsonCodec.getGson();
                    Object data = gson.fromJson(text, type);

                    // For an HttpData envelope the date header is copied in, and codes 40015,
                    // 40029 and 40030 bypass the success check. So code 10000 or 40015 returns the
                    // object, while 20001 throws a ResultException whose text comes from
                    // BusinessCodeMessages.
                    if (data != null && data instanceof HttpData) {
                        HttpData response1 = (HttpData) data;
                        response1.setResponseDate(response.header("date"));
                        if(response1.getCode() != 40015 && response1.getCode() != 40029 && response1.getCode() != 40030) {
                            if(!response1.isSuccess()) {
                                throw new ResultException(BusinessCodeMessages.getInstance()
                                        .getFormattedMessage(response1.getCode(), response1.getMessage()), response1);
                            }
                        }
                    }

                    return data;
                } catch (JsonSyntaxException e) {
                    // Malformed JSON becomes a DataException carrying the parse error.
                    throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
                }
            }
        } catch (IOException e) {
            // A failure while reading the body text is reported the same way.
            throw new DataException(mApplication.getString(R.string.http_data_explain_error), e);
        }
    }

    @Override
    public boolean writeCache(@NonNull ApiRequest<?> api, @NonNull Response response, @NonNull Object result) {
        // 构建自己的缓存格式
        String cacheKey = HttpCacheManager.buildCacheKey(api);
        Gson gson = JsonCodec.getGson();
        String cacheValue = gson.toJson(result);
        // Results that serialize to null, empty or "{}" are not stored, and the call reports
        // false.
        if (cacheValue == null || "".equals(cacheValue) || "{}".equals(cacheValue)) {
            return false;
        }
        HttpLog.printLog(api, "----- writeCache cacheKey -----");
        HttpLog.printText(api, cacheKey);
        HttpLog.printLog(api, "----- writeCache cacheValue -----");
        HttpLog.printText(api, cacheValue);
        // Returns the outcome of committing the MMKV write.
        return HttpCacheManager.getCacheStore().putString(cacheKey, cacheValue).commit();
    }

    @NonNull
    @Override
    public Exception handleException(@NonNull ApiRequest<?> api, @NonNull Exception e) {
        // Only this branch writes an error log through logError; every other branch converts the
        // exception without logging.
        if (e instanceof HttpException) {
            // 打印错误日志
            logError(api, e);

            // 本来就是框架异常，直接返回即可
            return e;
        } else if (e instanceof SocketTimeoutException) {
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), e);
        } else if (e instanceof UnknownHostException) {
            // An unknown host while a network is active and connected is treated as a server
            // problem; with no such network it is treated as a network problem.
            ConnectivityManager connectivityManager = (ConnectivityManager) mApplication.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return new ServerException(mApplication.getString(R.string.http_server_error), e);
            }
            return new NetworkException(mApplication.getString(R.string.http_network_error), e);
        } else if (e instanceof NoAvailableNodeException) {
            return e;
        } else if (e instanceof IOException) {
            // SocketTimeoutException and UnknownHostException are IOExceptions, so their branches
            // must stay above this one or they would become CancelExceptions.
            return new CancelException(mApplication.getString(R.string.http_request_io_fail), e);
        } else {
            // Anything else is wrapped in a generic HttpException that keeps the original as its
            // cause.
            return new HttpException(e.getMessage(), e);
        }
    }

    public final void logError(ApiRequest<?> api, Exception exception) {
        // The logged URL is the server base URL joined directly to the API path.
        String url = api.getRequestServer().getBaseUrl() + api.getRequestApi().getApi();

        String method = api.getRequestMethod();
        String requestParams = "";
        try {
            // Serialization failures are ignored and leave the parameters empty.
            requestParams = GsonUtils.toJson(api.getRequestApi());
        } catch (Exception e) {
        }

        String traceId = "";
        String errorInfo = "";
        // A ResultException contributes its trace id plus the server code and message; other
        // exceptions contribute only their message.
        if (exception instanceof ResultException) {
            HttpData httpData = ((ResultException)exception).getHttpData();
            traceId = httpData.getTraceId();
            errorInfo = "code: " + httpData.getCode() + ", message: " + httpData.getMessage();
        } else {
            errorInfo = "exception: " + exception.getMessage();
        }

        // The same record goes both to the log uploader, with a fixed tag, and to RequestLogger.
        LoganUploader.getInstance().logHttpRequest("\u300eIM-BUSINESS\u300f", url, method,
                requestParams, traceId, errorInfo);
        RequestLogger.getInstance().logRequest(url, method, requestParams, traceId, errorInfo, null);
    }

}
