/*
 * Runs a single server check and calls back exactly once. The request carries the user, the peer,
 * the text, the message and the group and temporary-chat flags. The reply's text field, when
 * present, replaces the content that was passed in.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.HttpData;

/**
 * Asks the server whether a message may be sent in a chat (friendship, group ban, sensitive
 * words); the callback gets the text to send, with sensitive words masked.
 */
public class ChatCheckTask extends SdkTask {

    private final String chatId;
    private final String content;
    private final String message;
    private final boolean isGroup;
    private final boolean isTempChat;
    private final ChatCheckCallback callback;

    public ChatCheckTask(String chatId, String content, String message, boolean isGroup, boolean isTempChat, ChatCheckCallback callback) {
        this.chatId = chatId;
        this.content = content;
        this.message = message;
        this.isGroup = isGroup;
        this.isTempChat = isTempChat;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<JsonObject> data = post(new SdkRequest(SdkApiPath.textCheck).with("userId", userId()).with("peerUid", chatId)
                    .with("text", content).with("message", message).with("isGroup", isGroup).with("isTempChat", isTempChat), JsonObject.class);
            if (data != null && data.isSuccess()) {
                JsonObject result = data.getData();
                // A success with no data, or with no text field, passes the original content
                // unchanged.
                String text = result != null && result.has("text") ? result.get("text").getAsString() : content;
                onMain(() -> callback.onPass(text));
            } else {
                // 1401 marks no reply at all, with the network error text; 1402 below marks a
                // thrown exception, with its message.
                int code = data == null ? 1401 : data.getCode();
                String error = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, error));
            }
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
