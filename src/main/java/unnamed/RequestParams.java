/*
 * Holds the caller's JsonObject rather than a copy. put turns any value into a JSON tree with the
 * shared Gson and replaces an earlier value under the same key.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * The parameters of one request: the API object's fields as JSON (null fields left out).
 */
public final class RequestParams {

    private final JsonObject mParams;

    public RequestParams(JsonObject params) {
        mParams = params;
    }

    public void put(String key, Object value) {
        mParams.add(key, JsonCodec.getGson().toJsonTree(value));
    }

    public JsonObject getParams() {
        return mParams;
    }
}
