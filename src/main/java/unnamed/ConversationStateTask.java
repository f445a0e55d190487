/*
 * Sends dialogReadTag with the new unread count; in apply, it stores the same state in
 * ConversationRepository.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Sends a conversation's read state to the server: its unread count, and read (read tag 0) when
 * read is set.
 */
public class ConversationStateTask extends ConversationTask {

    private final int unreadCount;
    private final boolean read;

    public ConversationStateTask(ConversationEntity entity, int unreadCount, boolean read, ConversationCallback callback) {
        super(entity, callback);
        this.unreadCount = unreadCount;
        this.read = read;
    }

    @Override
    protected SdkRequest request() {
        // Without read, the entity's current tag is sent back unchanged. For example, a
        // conversation marked unread (tag 1) stays 1.
        return base(SdkApiPath.dialogReadTag).with("readTag", read ? 0 : entity.getReadTag()).with("unReadCount", unreadCount);
    }

    @Override
    protected ConversationEntity apply() {
        if (read) {
            // The read tag is reset only when read is set. The unread count is always written, and
            // its updated row is the result.
            ConversationRepository.getInstance().updateReadTag(entity.getPeerUid(), 0);
        }
        return ConversationRepository.getInstance().updateUnReadCount(entity.getPeerUid(), unreadCount);
    }

    @Override
    protected boolean isRead() {
        return true;
    }
}
