/*
 * Process-wide holder for the network setup that every request reads. A single instance is stored
 * statically; package code replaces it through setInstance, and it is null until then. Client and
 * server can be swapped at run time. Handler and interceptor stay fixed for the life of a holder.
 * Headers are a synchronized map handed out as copies.
 */
package unnamed;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * The shared request configuration set up by HttpRequests.init: client, server, handler,
 * argument interceptor and the headers sent with every request. Null until then.
 */
public final class ApiClientHolder {

    /**
     * Volatile, so a holder stored on one thread is seen by request threads without locking.
     */
    private static volatile ApiClientHolder sInstance;

    public static ApiClientHolder getInstance() {
        return sInstance;
    }

    static void setInstance(ApiClientHolder holder) {
        sInstance = holder;
    }

    /**
     * Client and server are volatile because setClient and setServer may run while requests on
     * other threads are reading them.
     */
    private volatile OkHttpClient mClient;
    private volatile HttpServerConfig mServer;
    private final HttpRequestHandler mHandler;
    private final RequestArgumentsInterceptor mInterceptor;
    /**
     * Guarded by this object's lock; every access goes through a synchronized method.
     */
    private final HashMap<String, String> mHeaders = new HashMap<>();

    ApiClientHolder(OkHttpClient client, HttpServerConfig server, HttpRequestHandler handler,
                    RequestArgumentsInterceptor interceptor) {
        mClient = client;
        mServer = server;
        mHandler = handler;
        mInterceptor = interceptor;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public void setClient(OkHttpClient client) {
        mClient = client;
    }

    public HttpServerConfig getServer() {
        return mServer;
    }

    public void setServer(HttpServerConfig server) {
        mServer = server;
    }

    public HttpRequestHandler getHandler() {
        return mHandler;
    }

    public RequestArgumentsInterceptor getInterceptor() {
        return mInterceptor;
    }

    /** A copy of the shared headers. */
    public synchronized HashMap<String, String> getHeaders() {
        // Callers get a snapshot they can iterate while other threads add or remove headers.
        return new HashMap<>(mHeaders);
    }

    public synchronized ApiClientHolder addHeader(String key, String value) {
        // A pair with a null key or value is silently ignored; an existing key is overwritten.
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
        return this;
    }

    /**
     * putHeader and put are aliases of addHeader and return this holder for chaining.
     */
    public ApiClientHolder putHeader(String key, String value) {
        return addHeader(key, value);
    }

    public ApiClientHolder put(String key, String value) {
        return addHeader(key, value);
    }

    public synchronized ApiClientHolder removeHeader(String key) {
        mHeaders.remove(key);
        return this;
    }
}
