/*
 * Turns an API object into an OkHttp call and runs it. execute reads the published IMEasyConfig,
 * builds the URL, fields and headers, and lets the interceptor change them. It then asks the
 * subclass to build the GET or POST, retries transport failures, and hands either the reply or the
 * error to the configured RequestHandler.
 */
package com.lanmetix.imsdk.http.easyhttp.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.easyhttp.IMEasyConfig;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One request of the IM SDK: the API object's fields are sent to the configured server with the
 * configured headers, on the calling thread; network failures are retried up to the configured
 * retry count.
 */
public abstract class BaseRequest<T extends BaseRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private Object mApi;

    public BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T api(Object api) {
        mApi = api;
        return (T) this;
    }

    public Object getApi() {
        return mApi;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Sends the request and returns the reply parsed into the response class's type. */
    @SuppressWarnings("unchecked")
    public <R> R execute(ResponseClass<R> responseClass) throws Exception {
        IMEasyConfig config = IMEasyConfig.getInstance();
        String url = config.getServer().getHost() + ((IRequestApi) mApi).getApi();
        // Each non-transient field becomes a parameter under its field name, and null fields are
        // left out by Gson's default; anything that does not serialize as an object gives an empty
        // parameter set.
        JsonElement fields = new Gson().toJsonTree(mApi);
        JsonObject params = fields.isJsonObject() ? fields.getAsJsonObject() : new JsonObject();
        // A copy, so the interceptor's changes apply to this request only.
        Map<String, String> headers = new HashMap<>(config.getHeaders());
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(mApi, params, headers);
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // The interceptor may put a null value, and such headers are skipped rather than sent.
            if (entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        Request request = createRequest(builder, url, params);
        if (config.isLogEnabled()) {
            unnamed.Logger.d("IMEasyHttp " + request.method() + " " + url + " " + params);
        }
        IOException failure = null;
        // Makes retryCount + 1 attempts: with 2, the third IOException ends the loop, and that
        // last failure goes to requestFail. Any other exception, including one thrown by
        // requestSucceed, ends the request at once without a retry.
        for (int i = 0; i <= config.getRetryCount(); i++) {
            try {
                Response response = config.getClient().newCall(request).execute();
                return (R) config.getHandler().requestSucceed(this, response, responseClass.getType());
            } catch (IOException e) {
                failure = e;
            } catch (Exception e) {
                throw config.getHandler().requestFail(this, e);
            }
        }
        throw config.getHandler().requestFail(this, failure);
    }

    protected abstract Request createRequest(Request.Builder builder, String url, JsonObject params);
}
