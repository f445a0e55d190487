/*
 * Listener interface whose four methods all have empty defaults, so an implementation overrides
 * only the events it needs. Every call carries the affected ConversationEntity.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Changes of single conversations, on the main thread. onSwipeAction: isDelete for a removed conversation; isPinned false when its pin changed; isDnd false when its do-not-disturb or read state changed; all true for a new last message. onConversationChanged: isMessage for a new message, isRead when the unread count changed, isClear when it was removed.
 */
public interface ConversationListener {

    default void onConversationAdded(ConversationEntity entity) {
    }

    default void onConversationChanged(boolean isMessage, boolean isRead, boolean isClear, ConversationEntity entity) {
    }

    /** A single-chat conversation was updated; its peer may not be among the local contacts. */
    default void onPeerUnknown(ConversationEntity entity) {
    }

    default void onSwipeAction(boolean isDelete, boolean isPinned, boolean isDnd, ConversationEntity entity) {
    }
}
