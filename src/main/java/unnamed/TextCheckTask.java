/*
 * Posts the text and its type to the text-check endpoint on a worker thread and reports the
 * outcome through TextCheckCallback on the main thread.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.HttpData;

/**
 * Asks the server whether a text may be sent (textType: what it is, a message or a name); the
 * reply says pass and gives the text with sensitive words masked.
 */
public class TextCheckTask extends SdkTask {

    private final String text;
    private final String textType;
    private final TextCheckCallback callback;

    public TextCheckTask(String text, String textType, TextCheckCallback callback) {
        this.text = text;
        this.textType = textType;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<JsonObject> data = post(new SdkRequest(SdkApiPath.textCheck).with("userId", userId()).with("text", text).with("type", textType), JsonObject.class);
            if (data != null && data.isSuccess()) {
                JsonObject result = data.getData();
                // Missing data or a missing pass field counts as passing, and a missing text field
                // returns the original text. Example: {"pass":false} gives pass false with the
                // text as it was sent.
                boolean pass = result == null || !result.has("pass") || result.get("pass").getAsBoolean();
                String filtered = result != null && result.has("text") ? result.get("text").getAsString() : text;
                onMain(() -> callback.onResult(pass, filtered));
            } else {
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            // JSON access errors, such as a pass value that is an object, also land here and are
            // reported with code 1402.
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
