/*
 * Describes a JSON submission of the ufb fields plus nickname, user uid and product code, sent to
 * the Api.systemComplain path with "/biz" removed. Unlike most request classes here, it also
 * implements HttpServerConfig, so it supplies its own base URL and its own OkHttpClient.
 * getOkHttpClient builds that client on every call from the interceptors registered in
 * HttpRequests, with new default instances used where none is registered. Setters each return
 * this, so a whole submission is built in one chained expression.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.lanmetix.base.http.TimingEventListener;
import com.lanmetix.base.http.interceptor.RequestFailInterceptor;
import com.lanmetix.base.http.interceptor.ResponseInterceptor;
import com.lanmetix.base.http.interceptor.TokenExpireInterceptor;

import java.net.Proxy;

import okhttp3.OkHttpClient;

import unnamed.HttpRequests;
import unnamed.HttpServerConfig;
import unnamed.NetworkConfig;
import unnamed.RequestContract;
import unnamed.RequestOptions;

public class ServerComplainApi implements RequestContract, RequestOptions, HttpServerConfig {
    /**
     * Uses HttpServerConfig's default cache mode, naming that interface's implementation
     * explicitly.
     */
    @Override
    public CacheMode getCacheMode() {
        return HttpServerConfig.super.getCacheMode();
    }

    /**
     * Uses HttpServerConfig's default cache time, chosen the same way as the cache mode above.
     */
    @Override
    public long getCacheTime() {
        return HttpServerConfig.super.getCacheTime();
    }

    private String nickname;
    private String ufbComment;
    private int ufbContentGroup;
    private String ufbImages;
    private String ufbTo;
    private String ufbToGroupId;
    private String ufbToType;
    private String ufbToUserId;
    private String ufbUserEmail;
    private String userUid;
    /**
     * productCode starts as "alex" and has no setter, so every instance carries that value.
     */
    private String productCode = "alex";



    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }



    /**
     * String.replace removes every "/biz" in the path, not only a leading one; for a path of the
     * form "/biz/a/b" the result is "/a/b".
     */
    @Override
    public @NonNull String getApi() {
        return Api.systemComplain.replace("/biz", "");
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getBaseUrl() {
        return "";
    }

    /**
     * A new OkHttpClient, with its own connection pool, is built on each call. Each interceptor
     * comes from HttpRequests when one is registered there; otherwise a fresh instance is made
     * with its no-argument constructor.
     */
    @Override
    public @NonNull OkHttpClient getOkHttpClient() {
        RequestFailInterceptor requestFailInterceptor = HttpRequests.getRequestFailInterceptor();
        TokenExpireInterceptor tokenExpireInterceptor = HttpRequests.getTokenExpireInterceptor();
        ResponseInterceptor responseInterceptor = HttpRequests.getResponseInterceptor();
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. The token-expire interceptor therefore sees the request first and the response
        // last, and reordering these lines changes which interceptor sees another's output.
        // TimingEventListener::new makes one listener for each call.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .eventListenerFactory(TimingEventListener::new)
                .addInterceptor(tokenExpireInterceptor == null ? new TokenExpireInterceptor() : tokenExpireInterceptor)
                .addInterceptor(responseInterceptor == null ? new ResponseInterceptor() : responseInterceptor)
                .addInterceptor(requestFailInterceptor == null ? new RequestFailInterceptor() : requestFailInterceptor);
        // When NetworkConfig.disableProxy is set, the client ignores any system proxy and connects
        // directly; otherwise OkHttp's default proxy selection applies.
        if (NetworkConfig.disableProxy) {
            okHttpBuilder.proxy(Proxy.NO_PROXY);
        }
        return okHttpBuilder.build();
    }

    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
