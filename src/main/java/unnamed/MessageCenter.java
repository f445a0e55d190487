/*
 * A process-wide singleton that sends messages from outside a chat screen. saveMessageLocal stores
 * the message under its fp, and sendToServer records that fp and hands the message to the send
 * pipeline. When MessageNotifier reports a status change, onStatusChanged lets only recorded fps
 * through to the registered RecommendSendListeners. Each listener is posted onMessageFailed or
 * onMessageSent.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sending messages outside a chat screen (a card or QR image sent to several conversations): a
 * message is stored, its file uploaded, then sent over the IM socket; the listeners hear when it
 * was sent (status 3) or failed.
 */
public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    /**
     * A copy-on-write list lets onStatusChanged iterate while listeners are added or removed from
     * other threads.
     */
    private final CopyOnWriteArrayList<RecommendSendListener> listeners = new CopyOnWriteArrayList<>();
    /** fp of each message handed to sendToServer: only theirs reach the listeners. */
    private final java.util.Set<String> sending = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /**
     * Set by init and read from other threads, hence volatile.
     */
    private volatile String userId;
    private volatile String extra;

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    /** For the signed-in user. */
    public void init(String userId, String extra) {
        this.userId = userId;
        this.extra = extra;
    }

    public String getUserId() {
        return userId;
    }

    public void addListener(RecommendSendListener listener) {
        // The contains check keeps one listener from being added, and so notified, twice; null is
        // ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RecommendSendListener listener) {
        listeners.remove(listener);
    }

    /** Stores a message before it is sent. */
    public void saveMessageLocal(String fp, MsgBean msg) {
        // An fp already on the message wins; the given fp only fills a missing one, and that fp is
        // what sendToServer later records.
        if (msg.getFp() == null) {
            msg.setFp(fp);
        }
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
    }

    /** Uploads the message's file when it has one, then sends it. */
    public void sendToServer(MsgBean msg) {
        // Recorded before sending, so a status change that arrives quickly is not filtered out.
        sending.add(msg.getFp());
        AppConfigManager.getInstance().sendMessageInternal(msg, true, null);
    }

    /** A message's send status changed (MessageNotifier). */
    void onStatusChanged(MsgBean msg) {
        // Messages sent elsewhere, such as from chat screens, are not in the set, so these
        // listeners hear only messages that went through sendToServer.
        if (!sending.contains(msg.getFp())) {
            return;
        }
        for (RecommendSendListener listener : listeners) {
            // Status -1 means failure; any other status goes to onMessageSent as it is, for
            // example 3 when sent.
            if (msg.getSendStatus() == -1) {
                // Posted through the session's handler, not called directly on the notifying
                // thread.
                AppSession.getInstance().getHandler().post(() -> listener.onMessageFailed(msg));
            } else {
                AppSession.getInstance().getHandler().post(() -> listener.onMessageSent(msg, msg.getSendStatus()));
            }
        }
    }
}
