/*
 * Requests a new token for a user from Api.refreshToken. Unlike the other requests here, it
 * supplies its own base URL and OkHttp client by also implementing HttpServerConfig.
 * getOkHttpClient builds a new client on each call. It reuses the sign, response and fail
 * interceptors held by HttpRequests when they exist and creates new ones when they are null. The
 * base URL is read from AppSettings at call time, so a changed server address takes effect on the
 * next refresh.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.lanmetix.base.http.TimingEventListener;
import com.lanmetix.base.http.interceptor.RequestFailInterceptor;
import com.lanmetix.base.http.interceptor.ResponseInterceptor;
import com.lanmetix.base.http.interceptor.SignInterceptor;

import java.net.Proxy;

import okhttp3.OkHttpClient;

import unnamed.AppSettings;
import unnamed.BuildFlags;
import unnamed.HttpRequests;
import unnamed.HttpServerConfig;
import unnamed.RequestApi;
import unnamed.RequestType;

public class RefreshTokenApi implements RequestApi, RequestType, HttpServerConfig {

    private String token;
    private String userUid;

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }
    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.refreshToken;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        RequestFailInterceptor interceptor = HttpRequests.getRequestFailInterceptor();
        ResponseInterceptor interceptor1 = HttpRequests.getResponseInterceptor();
        SignInterceptor interceptor2 = HttpRequests.getSignInterceptor();
        // OkHttp calls application interceptors in the order added, so SignInterceptor sees the
        // request first and the response last, with RequestFailInterceptor innermost.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().eventListenerFactory(TimingEventListener::new)
                .addInterceptor(interceptor2 == null ? new SignInterceptor() : interceptor2)
                .addInterceptor(interceptor1 == null ? new ResponseInterceptor() : interceptor1)
                .addInterceptor(interceptor == null ? new RequestFailInterceptor() : interceptor);
        // 调试模式下不走系统代理
        if (BuildFlags.debug) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // Each call builds a separate client with its own connection pool, so no connections are
        // shared with clients built by earlier calls.
        return builder.build();
    }
    @Override
    public CacheMode getCacheMode() {
        // getCacheMode and getCacheTime only forward to the HttpServerConfig defaults, so they
        // behave as if they were not overridden.
        return HttpServerConfig.super.getCacheMode();
    }
    @NonNull
    @Override
    public String getBaseUrl() {
        return AppSettings.getInstance().getBaseUrl();
    }
    @Override
    public long getCacheTime() {
        return HttpServerConfig.super.getCacheTime();
    }

}
