/*
 * Holds the settings every IM SDK request reads; BaseRequest.execute gets the published instance
 * through getInstance and reads all its parts. with creates an unpublished instance, the setters
 * fill it, and into publishes it, replacing any earlier one. Until into has run, getInstance
 * throws. Headers can still change after publishing, and each request copies them when it starts.
 */
package com.lanmetix.imsdk.http.easyhttp;

import com.lanmetix.imsdk.http.RequestHandler;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestInterceptor;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * The IM SDK's request settings: client, server, reply handler, argument interceptor, retry count
 * and the headers sent with every request. Built with with(client)...into().
 */
public final class IMEasyConfig {

    /**
     * volatile so that a configuration published by into on one thread is seen by requests running
     * on other threads.
     */
    private static volatile IMEasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private RequestHandler mHandler;
    private IRequestInterceptor mInterceptor;
    private boolean mLogEnabled;
    private int mRetryCount;
    /**
     * ConcurrentHashMap accepts no null keys or values, which is why addHeader turns a null value
     * into a removal.
     */
    private final Map<String, String> mHeaders = new ConcurrentHashMap<>();

    private IMEasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static IMEasyConfig with(OkHttpClient client) {
        return new IMEasyConfig(client);
    }

    public static IMEasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("IMEasyConfig is not initialized, call into() first");
        }
        return sConfig;
    }

    public static boolean isInitialized() {
        return sConfig != null;
    }

    public IMEasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public IMEasyConfig setHandler(RequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public IMEasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public IMEasyConfig setLogEnabled(boolean logEnabled) {
        mLogEnabled = logEnabled;
        return this;
    }

    /**
     * Counts retries after the first attempt: BaseRequest makes retryCount + 1 attempts, so 2
     * gives three tries, and only an IOException leads to another try.
     */
    public IMEasyConfig setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    /** A null value removes the header. */
    public IMEasyConfig addHeader(String key, String value) {
        if (value == null) {
            mHeaders.remove(key);
        } else {
            mHeaders.put(key, value);
        }
        return this;
    }

    public IMEasyConfig removeHeader(String key) {
        mHeaders.remove(key);
        return this;
    }

    /**
     * Returns a copy, so an interceptor can change one request's headers without touching the
     * shared ones.
     */
    public Map<String, String> getHeaders() {
        return new HashMap<>(mHeaders);
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public RequestHandler getHandler() {
        return mHandler;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /** Makes this the configuration every later request uses. */
    public void into() {
        // Only the server and the handler are checked, because every request dereferences both.
        if (mServer == null || mHandler == null) {
            throw new IllegalArgumentException("The server and handler must be set");
        }
        sConfig = this;
    }
}
