/*
 * OkHttp interceptor that times each call, logs slow calls together with a traceId taken from the
 * JSON response, and records failed requests and responses. intercept proceeds the chain and
 * passes the response through parseTraceId. Non-2xx responses go to logResponseFailure. Any
 * exception from the chain goes to logRequestFailure and is then rethrown. Both loggers collect
 * the URL, the method, the body text from bodyToString and the ZTID from getZtidHeader, and send
 * them to LoganUploader and RequestLogger. The only state is a fixed 2000 ms threshold.
 */
package com.lanmetix.base.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import unnamed.DebugLogger;
import unnamed.JsonRequestBody;
import unnamed.LoganUploader;
import unnamed.RequestLogger;

/**
 * 接口请求失败日志拦截器
 */
public class RequestFailInterceptor implements Interceptor {

    // 默认最大接口请求时长
    private final int MAX_TIME_OUT_DURATION = 2000;

    /**
     * 获取请求头当中的ztid
     *
     * @param request 接口请求
     */
    public final String getZtidHeader(Request request) {
        // Returns an empty string when no header matches. Names are compared case-insensitively,
        // and the loop stops at the first matching name.
        String ztidValue = "";
        Headers headers = request.headers();
        for (String header : headers.names()) {
            if ("ZTID".equalsIgnoreCase(header)) {
                ztidValue = headers.get(header);
                break;
            }
        }
        return ztidValue;
    }

    /**
     * 解析请求的数据内容
     *
     * @param requestBody 请求数据
     */
    public final String bodyToString(RequestBody requestBody) {
        // A form body becomes comma-joined [name:value] pairs, so fields a=1 and b=2 give
        // "[a:1],[b:2]". Multipart parts become {Part #i,Content-Type: …,Body: …}, with each part
        // converted by a recursive call. A JsonRequestBody yields its JSON text, any other body
        // falls back to toString(), and null gives "".
        StringBuilder output = new StringBuilder();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            for (int i = 0; i < formBody.size(); i++) {
                output.append("[").append(formBody.name(i)).append(":").append(formBody.value(i)).append("]");
                // 判断是否是最后一个参数
                if (i < formBody.size() - 1) {
                    output.append(",");
                }
            }
        } else if (requestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) requestBody;
            for (int i = 0; i < multipartBody.size(); i++) {
                RequestBody part = multipartBody.part(i).body();
                output.append("{").append("Part #").append(i).append(",")
                        .append("Content-Type: ").append(part.contentType()).append(",")
                        .append("Body: ").append(bodyToString(part)).append("}");
                // 判断是否是最后一个参数
                if (i < multipartBody.size() - 1) {
                    output.append(",");
                }
            }
        } else if (requestBody instanceof JsonRequestBody) {
            JsonRequestBody jsonRequestBody = (JsonRequestBody) requestBody;
            output.append(jsonRequestBody.getJson());
        } else if (requestBody != null) {
            output.append(requestBody);
        }
        return output.toString();
    }

    /**
     * 请求耗时过长时记录traceId并重建响应体
     */
    public final Response parseTraceId(Request originalRequest, Response originalResponse, long costTime, Response finallyResponse) throws IOException {
        // Only calls slower than 2000 ms are inspected. A costTime of 2500 reads the body, while
        // exactly 2000 does not, because the check is strictly greater.
        String traceId = "";
        if (costTime > MAX_TIME_OUT_DURATION) {
            HttpUrl url = originalRequest.url();
            Response response = originalResponse;
            String ztid = getZtidHeader(originalRequest);
            ResponseBody respBody = response.body();
            if (null != respBody) {
                // string() consumes the one-shot body stream. The text is therefore kept in
                // respData and wrapped in a fresh ResponseBody, so downstream code can still read
                // the body.
                String respData = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(respData);
                    // If the body is not a JSON object or has no traceId key, traceId stays empty.
                    // A parse failure is logged with the raw body.
                    traceId = jsonObject.optString("traceId", "");
                } catch (Exception e) {
                    DebugLogger.log("Failed to parse response body for traceId,当前responseBody:" + respData);
                }
                DebugLogger.log("接口响应时间:::" + costTime + " =====  url::" + url + "  ZTID::" + ztid + " traceId::" + traceId);

                //保存当前的responseBody,
                ResponseBody body = ResponseBody.create(respBody.contentType(), respData);
                //重新返回新的response对象
                Response newResponse = response.newBuilder().body(body).build();
                return newResponse;
            }
        }
        // Reached for fast calls, and for slow responses that have no body.
        return finallyResponse;
    }

    /**
     * 请求接口失败打印
     */
    public final void logRequestFailure(Request request, Exception e) {
        // Used when the chain throws and no response exists, so RequestLogger receives null
        // response data plus the exception. A null exception gives an empty error message.
        HttpUrl originalUrl = request.url();
        String httpMethod = request.method();
        String requestParams = bodyToString(request.body());
        String ztid = getZtidHeader(request);
        String errorMessage = e != null ? "exception: " + e.getMessage() : "";
        LoganUploader.getInstance().logHttpRequest("\u300eIM-BUSINESS\u300f", originalUrl.toString(), httpMethod, requestParams, ztid, errorMessage);
        RequestLogger.getInstance().logRequest(originalUrl.toString(), httpMethod, requestParams, ztid, null, e);
    }

    /**
     * 响应接口失败打印
     */
    public final void logResponseFailure(Request request, Response response) {
        // respData is OkHttp's summary of the protocol, code, message and URL, not the body text.
        // The exception slot is null.
        HttpUrl originalUrl = request.url();
        String httpMethod = request.method();
        String requestParams = bodyToString(request.body());
        String ztid = getZtidHeader(request);
        String respData = response.toString();
        LoganUploader.getInstance().logHttpResponse("\u300eIM-BUSINESS\u300f", originalUrl.toString(), httpMethod, requestParams, ztid, respData);
        RequestLogger.getInstance().logRequest(originalUrl.toString(), httpMethod, requestParams, ztid, respData, null);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            long startTime = System.currentTimeMillis();
            Response response = chain.proceed(request);
            long costTime = System.currentTimeMillis() - startTime;

            // The same response serves as both the original and the fallback. The result is either
            // a copy with a buffered body (slow call) or this response unchanged.
            response = parseTraceId(request, response, costTime, response);
            // 请求结果是否为成功的
            if (response.isSuccessful()) {
                return response;
            } else {
                // Non-2xx responses are only logged and are still returned, so callers see the
                // error status rather than an exception.
                logResponseFailure(request, response);
            }
            return response;
        } catch (Exception e) {
            // Rethrows after logging so that upstream interceptors and the caller still see the
            // failure.
            logRequestFailure(request, e);
            throw e;
        }
    }
}
