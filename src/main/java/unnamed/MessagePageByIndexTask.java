/*
 * Runs on the SDK's task thread and reads one page of a single chat's history through ChatManager.
 * It hands that page back through onMain, or drops it when the caller has unsubscribed.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Reads the page of a chat's stored messages sent before the given time (0: the newest page);
 * the callback gets it on the main thread unless the caller no longer wants it (subscribed false).
 */
public class MessagePageByIndexTask extends SdkTask {

    private final String chatId;
    private final long before;
    private final boolean subscribed;
    private final MessagePageCallback callback;

    public MessagePageByIndexTask(String chatId, long before, boolean subscribed, MessagePageCallback callback) {
        this.chatId = chatId;
        this.before = before;
        this.subscribed = subscribed;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A before of 0 passes true and asks ChatManager for the newest page. Any other value
        // pages back from that time, so a caller passes the oldest shown send time to go further
        // back.
        List<MsgBean> page = ChatManager.getInstance().loadSingleMessages(before == 0, before, chatId);
        // The store is read even when subscribed is false; only the delivery is skipped.
        if (subscribed) {
            // A full page (size at least PAGE_SIZE) reports hasMore; a shorter one ends paging.
            onMain(() -> callback.onPage(page, page.size() >= ChatManager.PAGE_SIZE));
        }
    }
}
