/*
 * A singleton entry point for outside code: it exposes the IM connection and stores a changed
 * message before notifying that chat's listeners.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Access to the IM socket and to stored messages for code outside the SDK.
 */
public class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public ImConnection getConnection() {
        // Always returns the ImConnection singleton; this class holds no connection of its own.
        return ImConnection.getInstance();
    }

    /** Stores a changed message of a chat and tells that chat's listeners. */
    public void updateMsg(MsgBean msg, String chatId) {
        // Saved before notifying, so listeners that read the store see the change.
        MessageRepository.getInstance().saveMessage(msg, chatId);
        MessageNotifier.notifyMessageChanged(msg);
    }
}
