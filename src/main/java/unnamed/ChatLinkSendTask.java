/*
 * Posts one send request for a chat link and reports once through the callback; finish maps the
 * reply, and the catch turns exceptions into 1402.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.ChatLinkGetListApi;

/**
 * Sends a chat link (pinned link) to a conversation (channelId), with a title and a text;
 * isGroup for a group conversation.
 */
public class ChatLinkSendTask extends SdkTask {

    private final String channelId;
    private final ChatLinkGetListApi.ChatLinkDTO link;
    private final String title;
    private final String text;
    private final boolean isGroup;
    private final ChatLinkActionCallback callback;

    public ChatLinkSendTask(String channelId, ChatLinkGetListApi.ChatLinkDTO link, String title, String text, boolean isGroup, ChatLinkActionCallback callback) {
        this.channelId = channelId;
        this.link = link;
        this.title = title;
        this.text = text;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A null link sends a null id and url, leaving only the title and text; chatType is 2
            // for a group and 1 for a single chat.
            HttpData<Object> data = post(new SdkRequest(SdkApiPath.chatLinkSend).with("userId", userId()).with("conversationId", channelId)
                    .with("linkId", link == null ? null : link.getId()).with("url", link == null ? null : link.getUrl())
                    .with("title", title).with("text", text).with("chatType", isGroup ? 2 : 1), Object.class);
            finish(data);
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }

    /**
     * On success, calls onSuccess. Otherwise a null reply gives 1401 with the network error text,
     * and a failed reply passes on the server's code and message.
     */
    private void finish(HttpData<Object> data) {
        if (data != null && data.isSuccess()) {
            onMain(callback::onSuccess);
        } else {
            int code = data == null ? 1401 : data.getCode();
            String message = data == null ? networkError() : data.getMessage();
            onMain(() -> callback.onFail(code, message));
        }
    }
}
