/*
 * Thin forwarder to ConversationNotifier.notifyChanged, so an update also stores the entity's last
 * message before the list is told.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Tells the conversation list that a conversation's state (e.g. its unread count) changed, so it
 * shows the entity again.
 */
public class ConversationEvents {

    public static void notifyUpdated(ConversationEntity entity) {
        ConversationNotifier.notifyChanged(entity);
    }
}
