/*
 * Notifies about a message only when three conditions hold: a notification listener is registered
 * on ErrorReporterHolder, AppSession says the chat with chatId is not open, and new-message
 * notifications are on in AppConfigManager. Otherwise the message is dropped without a
 * notification.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Shows a notification for a group's message when its chat is not open and the user has new
 * message notifications on, through the session's notification listener.
 */
public class NotificationHelper {

    public static void showNotification(MsgBean msg, String chatId, String chatName, String chatAvatar, boolean group, boolean mention) {
        NotificationListener listener = ErrorReporterHolder.getInstance().getNotificationListener();
        // The null check comes first, so the session and config lookups are skipped when nobody
        // listens.
        if (listener != null && !AppSession.getInstance().isChatPageOpen(chatId)
                && AppConfigManager.getConfig().isNewMsgNotify()) {
            listener.onNotify(msg, chatId);
        }
    }
}
