/*
 * Posts a report request with the given userId, content and type, and passes a success flag and a
 * message to the optional callback on the main thread.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;

/**
 * Sends a report (complaint) of the user about content of a kind (type).
 */
public class ReportTask extends SdkTask {

    public interface Callback {
        void onResult(boolean success, String message);
    }

    private final String content;
    private final String userId;
    private final int type;
    private final Callback callback;

    public ReportTask(String content, String userId, int type, Callback callback) {
        this.content = content;
        this.userId = userId;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success;
        String message;
        try {
            HttpData<Object> data = post(new SdkRequest(SdkApiPath.report).with("userId", userId).with("content", content).with("type", type), Object.class);
            success = data != null && data.isSuccess();
            // The server's message is passed on whether or not the report succeeded; a null
            // response gives networkError()'s text and an exception gives its localized message,
            // both with success false.
            message = data == null ? networkError() : data.getMessage();
        } catch (Exception e) {
            success = false;
            message = e.getLocalizedMessage();
        }
        if (callback != null) {
            boolean ok = success;
            String text = message;
            onMain(() -> callback.onResult(ok, text));
        }
    }
}
