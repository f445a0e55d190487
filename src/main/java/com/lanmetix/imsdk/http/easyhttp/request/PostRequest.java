/*
 * Builds the POST body from the API object's IRequestType and attaches it to the URL that
 * BaseRequest built.
 */
package com.lanmetix.imsdk.http.easyhttp.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.easyhttp.body.JsonBody;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST request: the fields go as JSON unless the API object asks for a form.
 */
public final class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request createRequest(Request.Builder builder, String url, JsonObject params) {
        Object api = getApi();
        // An API object that does not implement IRequestType, such as one implementing only
        // IRequestApi, is sent as JSON.
        if (api instanceof IRequestType && ((IRequestType) api).getBodyType() == BodyType.FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                JsonElement value = entry.getValue();
                // Values are flattened as in GetRequest: primitives as bare text, and lists and
                // objects as one field of JSON text.
                form.add(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return builder.url(url).post(form.build()).build();
        }
        // JsonBody keeps the text, so a logged or inspected request shows the JSON that was sent.
        return builder.url(url).post(new JsonBody(params.toString())).build();
    }
}
