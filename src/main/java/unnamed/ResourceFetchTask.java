/*
 * Posts userId, type and value to the resource path on the thread that runs it, then reports the
 * outcome to the callback on the main thread.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.lanmetix.imsdk.http.HttpData;

/**
 * Fetches a resource of a kind (type) by key (value) from the server.
 */
public class ResourceFetchTask extends SdkTask {

    private final String type;
    private final String value;
    private final ResourceFetchCallback callback;

    public ResourceFetchTask(String type, String value, ResourceFetchCallback callback) {
        this.type = type;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<JsonElement> data = post(new SdkRequest(SdkApiPath.resource).with("userId", userId()).with("type", type).with("value", value), JsonElement.class);
            if (data != null && data.isSuccess()) {
                // A successful reply with null data yields an empty string, so onSuccess never
                // receives null.
                String json = data.getData() == null ? "" : data.getData().toString();
                onMain(() -> callback.onSuccess(json));
            } else {
                // No reply at all maps to 1401 with the network error text; a refused reply passes
                // the server's own code and message through.
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            // Any thrown exception, including a parse failure, is reported as 1402 with its
            // message.
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
