/*
 * Sends one messageLatest request for the signed-in user and reports the outcome to the callback
 * on the main thread: the JSON text on success, a code and message otherwise.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.lanmetix.imsdk.http.HttpData;

/**
 * Asks the server for the messages after lastMsgId; the callback gets their JSON text.
 */
public class LatestMessageTask extends SdkTask {

    private final String lastMsgId;
    private final TaskCallback callback;

    public LatestMessageTask(String lastMsgId, TaskCallback callback) {
        this.lastMsgId = lastMsgId;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<JsonElement> data = post(new SdkRequest(SdkApiPath.messageLatest).with("userId", userId()).with("lastMsgId", lastMsgId), JsonElement.class);
            if (data != null && data.isSuccess()) {
                // A success that carries no data still counts, and gives an empty string rather
                // than null.
                String json = data.getData() == null ? "" : data.getData().toString();
                onMain(() -> callback.onSuccess(json));
            } else {
                // With no response at all, the code is 1401 and the message comes from
                // networkError(). A thrown exception instead gives 1402 with the exception's own
                // message.
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
