/*
 * The group flag picks ChatManager's group loader or its single-chat loader. The task always asks
 * for the newest page and posts it to the main thread.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Reads the newest page of a chat's stored messages; the callback gets it on the main thread.
 */
public class MessagePageTask extends SdkTask {

    private final String chatId;
    private final boolean group;
    private final MessagePageCallback callback;

    public MessagePageTask(String chatId, boolean group, MessagePageCallback callback) {
        this.chatId = chatId;
        this.group = group;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Group chats and single chats use different ChatManager loaders; both get true and 0, the
        // newest-page request.
        List<MsgBean> page = group
                ? ChatManager.getInstance().loadGroupMessages(true, 0, chatId)
                : ChatManager.getInstance().loadSingleMessages(true, 0, chatId);
        // There is no subscribed check here, so the callback always runs; a full page sets
        // hasMore.
        onMain(() -> callback.onPage(page, page.size() >= ChatManager.PAGE_SIZE));
    }
}
