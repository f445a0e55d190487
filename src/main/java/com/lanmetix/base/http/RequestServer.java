/*
 * Describes one API server: a JSON request body type, library defaults for cache mode, cache time
 * and OkHttp client, and a base URL. The base URL is built from a host, adding https when no
 * scheme prefix is present.
 */
package com.lanmetix.base.http;

import androidx.annotation.NonNull;

import com.welnetia.network.https.HttpsManager;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

import unnamed.HttpServerConfig;
import unnamed.LogUtil2;

public class RequestServer implements HttpServerConfig {

    private String mBaseUrl;

    public RequestServer(String host) {
        if(!host.startsWith("http")) {
            host = "https://" + host;
        }

        try {
            // A certificate setup failure is only logged; the server is still created with its
            // base URL.
            HttpsManager.getInstance().initRemoteCertificate();
        } catch (Exception e) {
            LogUtil2.error("RequestServer initHttpsConfig failed, host= " + host + ", exception= " + e);
        }

        mBaseUrl = host;
    }

    @Override
    public CacheMode getCacheMode() {
        return HttpServerConfig.super.getCacheMode();
    }

    @NonNull
    @Override
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @Override
    public long getCacheTime() {
        return HttpServerConfig.super.getCacheTime();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return HttpServerConfig.super.getOkHttpClient();
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
