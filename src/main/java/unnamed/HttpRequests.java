/*
 * Static front for sending API objects. init builds one OkHttpClient with a fixed interceptor
 * chain and publishes it through ApiClientHolder, together with the server, the response handler
 * and the saved login token. The interceptors init creates are also kept in static fields, so
 * other code can reach the live instances through the getters. Every request method is a thin
 * alias that ends in either HttpRequestTask (GET) or ApiRequestTask (POST). init and reset are
 * synchronized, so a rebuild and a teardown never interleave.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.lanmetix.base.http.RequestHandler;
import com.lanmetix.base.http.RequestServer;
import com.lanmetix.base.http.TimingEventListener;
import com.lanmetix.base.http.interceptor.RequestFailInterceptor;
import com.lanmetix.base.http.interceptor.ResponseInterceptor;
import com.lanmetix.base.http.interceptor.SignInterceptor;
import com.lanmetix.base.http.interceptor.TokenExpireInterceptor;
import com.lanmetix.base.http.interceptor.UUIDInterceptor;
import com.lanmetix.base.http.interceptor.UpdateHostInterceptor;
import com.lanmetix.base.http.model.LoginModel;
import com.welnetia.network.https.HttpsManager;

import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * Entry point of the app's HTTP requests. init(...) sets up the shared client for a server
 * address; get, fetch and executeAsync send the API object by GET, the other request methods by
 * POST. Without a lifecycle owner a request lives as long as the application.
 */
public final class HttpRequests {

    /**
     * init sets these and reset clears them, so the getters return null before the first init and
     * after any reset.
     */
    private static SignInterceptor sSignInterceptor;
    private static TokenExpireInterceptor sTokenExpireInterceptor;
    private static ResponseInterceptor sResponseInterceptor;
    private static RequestFailInterceptor sRequestFailInterceptor;

    /** Sets up the shared client, server, handler and headers for the given server address. */
    public static synchronized void init(Context context, String baseUrl) {
        // Everything is built anew on each call, so calling init again with another address
        // replaces the whole client rather than changing the old one.
        RequestServer server = new RequestServer(baseUrl);
        sSignInterceptor = new SignInterceptor();
        sTokenExpireInterceptor = new TokenExpireInterceptor();
        sResponseInterceptor = new ResponseInterceptor();
        sRequestFailInterceptor = new RequestFailInterceptor();
        // Signing first, then token expiry, host switching, response handling and failure logging.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .eventListenerFactory(TimingEventListener::new)
                .addInterceptor(sSignInterceptor)
                .addInterceptor(sTokenExpireInterceptor)
                .addInterceptor(new UpdateHostInterceptor())
                .addInterceptor(sResponseInterceptor)
                .addInterceptor(sRequestFailInterceptor);
        // With the flag set, requests bypass any system proxy and connect directly.
        if (NetworkConfig.disableProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // HttpsManager applies its SSL settings to the builder before the client is built.
        HttpsManager.getInstance().addOkHttpSSLParam(builder, false);

        // Takes the application context for the handler, so passing an activity does not tie the
        // handler to that activity.
        ApiClientHolder holder = new ApiClientHolder(builder.build(), server,
                new RequestHandler((Application) context.getApplicationContext()), new UUIDInterceptor());
        // With a saved login, its token goes out as a "token" header on every request; without
        // one, no token header is added here.
        LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
        if (loginModel != null) {
            holder.addHeader("token", loginModel.getToken());
        }
        // Published only after the token header is added, so a request that picks up the new
        // holder already carries the token.
        ApiClientHolder.setInstance(holder);
    }

    /**
     * Changing the address rebuilds the whole setup through init.
     */
    public static void setBaseUrl(Context context, String baseUrl) {
        init(context, baseUrl);
    }

    /** Drops the shared setup; the next request rebuilds it from the saved server address. */
    public static synchronized void reset() {
        // The interceptor getters return null from here until init runs again.
        ApiClientHolder.setInstance(null);
        sSignInterceptor = null;
        sTokenExpireInterceptor = null;
        sResponseInterceptor = null;
        sRequestFailInterceptor = null;
    }

    /**
     * Does the same as reset.
     */
    public static void initialize() {
        reset();
    }

    public static SignInterceptor getSignInterceptor() {
        return sSignInterceptor;
    }

    public static TokenExpireInterceptor getTokenExpireInterceptor() {
        return sTokenExpireInterceptor;
    }

    public static ResponseInterceptor getResponseInterceptor() {
        return sResponseInterceptor;
    }

    public static RequestFailInterceptor getRequestFailInterceptor() {
        return sRequestFailInterceptor;
    }

    /*** GET ***/

    public static void get(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        // Each call makes a new task; nothing is reused between requests.
        new HttpRequestTask(lifecycleOwner).api(api).request(listener);
    }

    public static void get(Object api, OnHttpListener<?> listener) {
        get(ApplicationLifecycle.getInstance(), api, listener);
    }

    /**
     * fetch and executeAsync are aliases of get and send by GET, even though execute below sends
     * by POST.
     */
    public static void fetch(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        get(lifecycleOwner, api, listener);
    }

    public static void executeAsync(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        get(lifecycleOwner, api, listener);
    }

    /*** POST ***/

    public static void post(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        // Every POST alias below ends here, in a new ApiRequestTask built with only the owner.
        new ApiRequestTask(lifecycleOwner).api(api).request(listener);
    }

    public static void post(Object api, OnHttpListener<?> listener) {
        post(ApplicationLifecycle.getInstance(), api, listener);
    }

    /**
     * request, execute, submit and send all just call post with the same arguments; send has no
     * lifecycle-owner overload.
     */
    public static void request(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        post(lifecycleOwner, api, listener);
    }

    public static void request(Object api, OnHttpListener<?> listener) {
        post(api, listener);
    }

    public static void execute(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        post(lifecycleOwner, api, listener);
    }

    public static void execute(Object api, OnHttpListener<?> listener) {
        post(api, listener);
    }

    public static void submit(LifecycleOwner lifecycleOwner, Object api, OnHttpListener<?> listener) {
        post(lifecycleOwner, api, listener);
    }

    public static void send(Object api, OnHttpListener<?> listener) {
        post(api, listener);
    }
}
