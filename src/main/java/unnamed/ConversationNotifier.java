/*
 * Posts conversation changes on AppSession's handler to the ConversationChangeListener held by
 * ErrorReporterHolder. The listener is looked up when the posted task runs, so a listener set or
 * cleared in between is honoured, and a missing listener simply drops the event.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Tells the conversation list (the ConversationChangeListener the session holds) that one
 * conversation changed or went away, on the main thread.
 */
public class ConversationNotifier {

    /**
     * The list drops its entry for the same peer and shows this one first. The last message the
     * entity carries is kept as the conversation's stored last message, which the list reads when
     * it is loaded again.
     */
    public static void notifyChanged(ConversationEntity entity) {
        // Runs at once on the calling thread, so the message is stored before the posted notice
        // reaches the list.
        if (entity.getLastMessage() != null) {
            LastMsgStore.getInstance().saveMessage(entity.getPeerUid(), entity.getLastMessage());
        }
        AppSession.getInstance().getHandler().post(() -> {
            ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
            if (listener != null) {
                // The entity goes in a one-element mutable list, passed with the flags false and
                // true.
                listener.onConversationsLoaded(new ArrayList<>(Collections.singletonList(entity)), false, true);
            }
        });
    }

    public static void notifyConversationChanged(ConversationEntity entity) {
        notifyChanged(entity);
    }

    /**
     * The list removes the conversation.
     */
    public static void notifyRemoved(ConversationEntity entity) {
        AppSession.getInstance().getHandler().post(() -> {
            ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
            if (listener != null) {
                // Removal is reported through onConversationUpdated, with the removed entity.
                listener.onConversationUpdated(entity);
            }
        });
    }
}
