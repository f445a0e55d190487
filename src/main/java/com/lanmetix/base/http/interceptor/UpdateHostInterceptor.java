/*
 * OkHttp interceptor that fails over to another host when a call times out, cannot connect, or
 * fails the TLS handshake. intercept catches those three exceptions and asks switchToNewHost for a
 * copy of the request aimed at the host picked by HostSwitcher. It then proceeds once with that
 * copy. switchToNewHost also changes the server and the OkHttpClient held in ApiClientHolder, so
 * later requests use the new host too. When no host is available, the failure is logged through
 * logRequestFailure and NoAvailableNodeException is thrown.
 */
package com.lanmetix.base.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanmetix.base.http.RequestServer;
import com.lanmetix.base.http.exception.NoAvailableNodeException;
import com.lanmetix.imsdk.http.easyhttp.body.JsonBody;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ApiClientHolder;
import unnamed.AppSettings;
import unnamed.HostSwitcher;
import unnamed.LoganUploader;
import unnamed.Logger;
import unnamed.NetworkConfig;
import unnamed.RequestLogger;

public class UpdateHostInterceptor implements Interceptor {

    /**
     * 获取请求头当中的ztid
     *
     * @param request 接口请求
     */
    public final String getZtidHeader(Request request) {
        // Returns "" when no header matches. The case-insensitive search stops at the first
        // matching name.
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
        // Same format as the logging helper in RequestFailInterceptor, except that JSON bodies are
        // recognised as JsonBody. Null gives "", and multipart parts are expanded recursively.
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
        } else if (requestBody instanceof JsonBody) {
            JsonBody jsonRequestBody = (JsonBody) requestBody;
            output.append(jsonRequestBody.getJson());
        } else if (requestBody != null) {
            output.append(requestBody);
        }
        return output.toString();
    }

    /**
     * 请求接口失败打印
     */
    public final void logRequestFailure(Request request, Exception e) {
        // Receives the NoAvailableNodeException built in intercept, so its message appears as the
        // error text.
        HttpUrl originalUrl = request.url();
        String httpMethod = request.method();
        String requestParams = bodyToString(request.body());
        String ztid = getZtidHeader(request);
        String errorMessage = e != null ? "exception: " + e.getMessage() : "";
        LoganUploader.getInstance().logHttpRequest("\u300eIM-BUSINESS\u300f", originalUrl.toString(), httpMethod, requestParams, ztid, errorMessage);
        RequestLogger.getInstance().logRequest(originalUrl.toString(), httpMethod, requestParams, ztid, null, e);
    }

    /**
     * 切换域名并构建新的请求
     *
     * @return 新的请求，没有可用域名时为null
     */
    public final Request switchToNewHost(Request request) {

        // The current host and the enterprise id choose the replacement. An empty result returns
        // null before any shared state changes.
        String host = request.url().host();
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();

        String newHost = HostSwitcher.getInstance().switchHost(enterpriseId, host);
        Logger.log(String.format("当前使用的域名: %s, 切换的新的域名: %s", host, newHost));

        if (TextUtils.isEmpty(newHost)) {
            return null;
        }

        //设置新的请求服务器
        ApiClientHolder.getInstance().setServer(new RequestServer(newHost));

        //设置新的okhttpClient
        OkHttpClient.Builder okHttpBuilder = ApiClientHolder.getInstance().getClient().newBuilder();

        //代理设置
        if (NetworkConfig.disableProxy) {
            // The proxy is bypassed only when disableProxy is set; otherwise the rebuilt client
            // keeps the existing proxy settings.
            okHttpBuilder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient okHttpClient2 = okHttpBuilder.build();
        // Replacing the held client affects later requests made through the holder. The retry in
        // intercept still runs on the current chain.
        ApiClientHolder.getInstance().setClient(okHttpClient2);


        // 解析新域名，提取主机名和端口
        String urlHostNew = newHost.trim();
        if (urlHostNew.startsWith("http://") || urlHostNew.startsWith("https://")) {
            urlHostNew = urlHostNew.replace("http://", "").replace("https://", "");
        }
        int slashIndex = urlHostNew.indexOf('/');
        if (slashIndex != -1) {
            urlHostNew = urlHostNew.substring(0, slashIndex);
        }
        // 去除斜杠
        urlHostNew = urlHostNew.replace("/", "").trim();

        // 构建新的 URL
        HttpUrl.Builder newUrlBuilder = request.url().newBuilder();
        // With a colon, host and port are split: "api.example.com:8443" sets port 8443, and a port
        // outside 1–65535 is logged and returns null. Without a colon only the host changes and
        // the old port stays.
        if (urlHostNew.contains(":")) {
            String[] hostPort = urlHostNew.split(":");
            String hostNew = hostPort[0];
            int portNewInt = Integer.parseInt(hostPort[1]);
            if (portNewInt < 1 || portNewInt > 65535) {
                Logger.log("newHost: " + urlHostNew + "====Invalid port: " + portNewInt);
                return null;
            }
            newUrlBuilder.host(hostNew).port(portNewInt);
        } else {
            newUrlBuilder.host(urlHostNew);
        }

        HttpUrl newUrl = newUrlBuilder.build();
        // Only the URL changes; the method, headers and body of the original request are kept.
        Request newRequest = request.newBuilder().url(newUrl).build();
        return newRequest;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest;
        try {
            // Only the three exception types caught below trigger failover. Other exceptions, and
            // any response including error statuses, pass straight through.
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            //处理请求超时
            Logger.log("UpdateHostInterceptor Request timed out: " + e.getMessage());
            newRequest = switchToNewHost(request);
        } catch (ConnectException e) {
            //处理连接失败
            Logger.log("UpdateHostInterceptor  Connection failed: " + e.getMessage());
            newRequest = switchToNewHost(request);
        } catch (SSLHandshakeException e) {
            Logger.log("UpdateHostInterceptor SSLHandshakeException Connection failed: " + e.getMessage());
            newRequest = switchToNewHost(request);
        }

        if (newRequest != null) {
            // Retries only once. If the retry also fails, its exception propagates from here
            // without another switch.
            return chain.proceed(newRequest);
        }

        // Reached when switchToNewHost returned null, either because no host was left or because
        // the port was invalid.
        String logMessage = "There are currently no available nodes";
        logRequestFailure(request, new NoAvailableNodeException(logMessage));
        throw new NoAvailableNodeException(logMessage);
    }
}
