/*
 * Posts one edit request for a chat link and reports once through ChatLinkActionCallback: 1401 for
 * no reply and 1402 for an exception.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;

/**
 * Changes (isEdit) or removes the text of a chat link (activityId).
 */
public class ChatLinkEditTask extends SdkTask {

    private final String activityId;
    private final String message;
    private final boolean isEdit;
    private final ChatLinkActionCallback callback;

    public ChatLinkEditTask(String activityId, String message, boolean isEdit, ChatLinkActionCallback callback) {
        this.activityId = activityId;
        this.message = message;
        this.isEdit = isEdit;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // For example, isEdit false sends text null and delete true, and message is ignored.
            HttpData<Object> data = post(new SdkRequest(SdkApiPath.chatLinkEdit).with("userId", userId()).with("linkId", activityId)
                    .with("text", isEdit ? message : null).with("delete", !isEdit), Object.class);
            if (data != null && data.isSuccess()) {
                onMain(callback::onSuccess);
            } else {
                // Any reply that is not a success, even one with data, reports the server's code
                // and message.
                int code = data == null ? 1401 : data.getCode();
                String error = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, error));
            }
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
