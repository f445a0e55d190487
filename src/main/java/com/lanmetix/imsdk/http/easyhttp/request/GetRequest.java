/*
 * Builds a GET by adding each parameter to the URL's query string, which OkHttp encodes.
 */
package com.lanmetix.imsdk.http.easyhttp.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET request: the fields go in the query string.
 */
public final class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request createRequest(Request.Builder builder, String url, JsonObject params) {
        // HttpUrl.get throws IllegalArgumentException when host plus path is not a valid http or
        // https URL.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement value = entry.getValue();
            // Primitives go as bare text, so the string abc is sent as abc, not "abc"; arrays and
            // objects go as their JSON text, for example [1,2].
            urlBuilder.addQueryParameter(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
