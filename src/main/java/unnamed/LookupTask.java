/*
 * Posts the token as content to the scan lookup endpoint for the signed-in user and passes the
 * outcome to the callback on the main thread.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.HttpData;

/**
 * Asks the server what a scanned code (token) stands for.
 */
public class LookupTask extends SdkTask {

    private final String token;
    private final LookupCallback callback;

    public LookupTask(String token, LookupCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<JsonObject> data = post(new SdkRequest("/biz/scan/readScanContent").with("userId", userId()).with("content", token), JsonObject.class);
            if (data != null && data.isSuccess()) {
                // A success without data gives an empty JsonObject, so onResult never receives
                // null.
                JsonObject result = data.getData() == null ? new JsonObject() : data.getData();
                onMain(() -> callback.onResult(result));
            } else {
                // 1401 when nothing came back, with networkError() as the text. 1402 with the
                // exception's message when the request threw.
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
