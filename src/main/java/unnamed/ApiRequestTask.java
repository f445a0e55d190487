/*
 * Builds an okhttp Request from a plain API object. The object's fields are turned into JSON by
 * Gson and become the parameters. The shared headers and the interceptor are then applied, and the
 * object can override the path, base URL, body type, client and cache mode through reflection.
 * request sends the call asynchronously, with every callback posted to the main thread, a
 * lifecycle observer that cancels the call, and an optional cache fallback. execute blocks and
 * returns the parsed value. config() lazily rebuilds the shared ApiClientHolder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request: an API object sent by POST (subclasses: GET) through okhttp to the configured
 * server, its result handed to the listener on the main thread while the lifecycle owner lives.
 * The API object may declare getBaseUrl() and a method returning an OkHttpClient, BodyType or
 * CacheMode to override the shared settings.
 */
public class ApiRequestTask implements ApiRequest<ApiRequestTask> {

    /**
     * Every listener callback goes through this handler, so listeners always run on the main
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private final String mMethod;
    /**
     * Must be set with api() before request or execute; newCall and invoke both read it.
     */
    private Object mApi;

    public ApiRequestTask(LifecycleOwner lifecycleOwner) {
        this(lifecycleOwner, "POST");
    }

    protected ApiRequestTask(LifecycleOwner lifecycleOwner, String method) {
        mLifecycleOwner = lifecycleOwner;
        mMethod = method;
    }

    public ApiRequestTask api(Object api) {
        mApi = api;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path comes from the API object's own no-argument getApi that returns a String. It is
        // null when the object has no such method.
        return (String) invoke("getApi", String.class);
    }

    @Override
    public RequestApi getRequestApi() {
        // An API object that does not implement RequestApi is wrapped in a lambda, so callers
        // still get a RequestApi whose path is read by reflection.
        return mApi instanceof RequestApi ? (RequestApi) mApi : this::getApi;
    }

    @Override
    public HttpServerConfig getRequestServer() {
        String host = (String) invoke("getBaseUrl", String.class);
        if (host != null && !host.isEmpty()) {
            // A non-empty getBaseUrl on the API object wins over the shared server. The lambda
            // supplies only the base URL, so all other server settings come from
            // HttpServerConfig's default methods.
            return () -> host;
        }
        return config().getServer();
    }

    @Override
    public String getRequestMethod() {
        return mMethod;
    }

    /** Sends the request; the listener hears onStart, then onSucceed or onFail, then onEnd. */
    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        // The unchecked cast is allowed because the real result type is taken from the listener by
        // handler.getType, not from the generic parameter.
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        HttpRequestHandler handler = config().getHandler();
        Type type = handler.getType(listener);
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            MAIN_HANDLER.post(() -> {
                if (isAlive()) {
                    callback.onFail(handler.handleException(this, e));
                }
            });
            return;
        }
        // Registering the observer has to happen on the main thread, as androidx Lifecycle
        // requires, so the whole setup and the enqueue run in this posted block.
        MAIN_HANDLER.post(() -> {
            if (!isAlive()) {
                // If the owner is destroyed before the block runs, the call is never sent and the
                // listener hears nothing.
                return;
            }
            CancelOnDestroy observer = new CancelOnDestroy(call);
            mLifecycleOwner.getLifecycle().addObserver(observer);
            callback.onStart(call);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        Object result = handler.parseResponse(ApiRequestTask.this, response, type);
                        // Cache writing is turned on by any cache mode other than DEFAULT.
                        if (getCacheMode() != CacheMode.DEFAULT) {
                            handler.writeCache(ApiRequestTask.this, response, result);
                        }
                        deliver(callback, observer, call, result, null);
                    } catch (Exception e) {
                        // A parse or cache-write failure takes the same path as a network failure.
                        onFailure(call, e);
                    }
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    onFailure(call, (Exception) e);
                }

                private void onFailure(Call call, Exception e) {
                    Exception error = handler.handleException(ApiRequestTask.this, e);
                    // In this mode a cached result that is still within the cache time is
                    // delivered as a success, and the network error is dropped.
                    if (getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
                        Object cache = handler.readCache(ApiRequestTask.this, type, getCacheTime());
                        if (cache != null) {
                            deliver(callback, observer, call, cache, null);
                            return;
                        }
                    }
                    deliver(callback, observer, call, null, error);
                }
            });
        });
    }

    /** Sends the request on the calling thread and returns the parsed result. */
    @SuppressWarnings("unchecked")
    public <T> T execute(ResponseType<T> responseType) throws Exception {
        HttpRequestHandler handler = config().getHandler();
        Type type = handler.getType(responseType);
        try {
            Response response = newCall().execute();
            return (T) handler.parseResponse(this, response, type);
        } catch (Exception e) {
            throw handler.handleException(this, e);
        }
    }

    private void deliver(OnHttpListener<Object> callback, CancelOnDestroy observer, Call call,
                         Object result, Exception error) {
        MAIN_HANDLER.post(() -> {
            // The observer is removed even when the owner is already destroyed, so it does not
            // stay attached to a finished call.
            mLifecycleOwner.getLifecycle().removeObserver(observer);
            if (!isAlive()) {
                return;
            }
            if (error == null) {
                callback.onSucceed(result);
            } else {
                callback.onFail(error);
            }
            // onEnd follows onSucceed or onFail only while the owner is alive.
            callback.onEnd(call);
        });
    }

    private Call newCall() {
        ApiClientHolder config = config();
        HttpServerConfig server = getRequestServer();
        String url = server.getBaseUrl() + getApi();

        JsonElement fields = JsonCodec.getGson().toJsonTree(mApi);
        // A value that does not serialise to a JSON object leaves the parameters empty.
        RequestParams params = new RequestParams(fields.isJsonObject() ? fields.getAsJsonObject() : new JsonObject());
        RequestHeaders headers = new RequestHeaders();
        // Shared headers are copied first so the interceptor can change or override them, along
        // with the parameters.
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(this, params, headers);
        }

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if ("GET".equals(mMethod)) {
            // For GET every parameter goes into the query string, and no body is sent.
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, JsonElement> entry : params.getParams().entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), text(entry.getValue()));
            }
            builder.url(urlBuilder.build()).get();
            HttpLog.printLog(this, "GET " + urlBuilder.build());
        } else {
            // Any no-argument method that returns BodyType counts, whatever its name; otherwise
            // the server's body type is used.
            BodyType bodyType = (BodyType) invoke(null, BodyType.class);
            if (bodyType == null) {
                bodyType = server.getBodyType();
            }
            if (bodyType == BodyType.JSON) {
                // A JSON body is the whole parameter object as text; for any other body type the
                // request is form-encoded.
                builder.url(url).post(new JsonRequestBody(params.getParams().toString()));
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, JsonElement> entry : params.getParams().entrySet()) {
                    form.add(entry.getKey(), text(entry.getValue()));
                }
                builder.url(url).post(form.build());
            }
            HttpLog.printLog(this, "POST " + url + " " + params.getParams());
        }

        // A no-argument method on the API object that returns OkHttpClient replaces the server's
        // client for this call only.
        OkHttpClient client = (OkHttpClient) invoke(null, OkHttpClient.class);
        if (client == null) {
            client = server.getOkHttpClient();
        }
        return client.newCall(builder.build());
    }

    private CacheMode getCacheMode() {
        CacheMode mode = (CacheMode) invoke(null, CacheMode.class);
        return mode != null ? mode : getRequestServer().getCacheMode();
    }

    private long getCacheTime() {
        // Only a method that returns primitive long matches; its boxed result is unboxed here.
        Object time = invoke("getCacheTime", long.class);
        return time != null ? (Long) time : getRequestServer().getCacheTime();
    }

    private boolean isAlive() {
        return mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /** The shared configuration; rebuilt from the saved server address after a reset. */
    private static ApiClientHolder config() {
        // If the holder is null, for example after a reset, it is rebuilt from the saved base URL
        // before it is used.
        if (ApiClientHolder.getInstance() == null) {
            HttpRequests.init(Utils.getApp(), AppSettings.getInstance().getBaseUrl());
        }
        return ApiClientHolder.getInstance();
    }

    private static String text(JsonElement value) {
        // Primitives are sent without JSON quotes, so the string abc becomes abc rather than
        // "abc". Objects and arrays are sent as JSON text.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * Calls the API object's public no-argument method with this name (any name when null)
     * returning the given type, preferring one the class writes itself to an interface default;
     * null when it has none.
     */
    private Object invoke(String name, Class<?> returnType) {
        Method found = null;
        // getMethods lists public methods, inherited ones included. A match replaces the current
        // pick only while that pick is null or an interface default. So a method written in the
        // class always beats a default, whatever the order in the list.
        for (Method method : mApi.getClass().getMethods()) {
            if (method.getParameterCount() == 0 && method.getReturnType() == returnType
                    && (name == null || method.getName().equals(name))
                    && (found == null || found.isDefault())) {
                found = method;
            }
        }
        if (found == null) {
            return null;
        }
        try {
            // Needed for public methods declared on a non-public class, such as an anonymous API
            // object, which reflection would otherwise refuse to call.
            found.setAccessible(true);
            return found.invoke(mApi);
        } catch (ReflectiveOperationException e) {
            // Both access errors and exceptions thrown inside the called method end up wrapped
            // here.
            throw new IllegalStateException(e);
        }
    }

    /** Cancels the call when its owner is destroyed. */
    private static final class CancelOnDestroy implements LifecycleObserver {

        private final Call mCall;

        CancelOnDestroy(Call call) {
            mCall = call;
        }

        /**
         * Cancelling makes okhttp report a failure, and deliver then drops it because the owner is
         * destroyed.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            mCall.cancel();
        }
    }
}
