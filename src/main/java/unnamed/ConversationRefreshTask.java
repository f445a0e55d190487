/*
 * Builds the dialogReadTag request from markUnread. In apply, it mirrors the same read tag
 * locally, on the entity and in ConversationRepository.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Marks a conversation unread by hand (markUnread: read tag 1) or read (read tag 0 and no
 * unread messages).
 */
public class ConversationRefreshTask extends ConversationTask {

    private final boolean markUnread;

    public ConversationRefreshTask(ConversationEntity entity, boolean markUnread, ConversationCallback callback) {
        super(entity, callback);
        this.markUnread = markUnread;
    }

    @Override
    protected SdkRequest request() {
        return base(SdkApiPath.dialogReadTag).with("readTag", markUnread ? 1 : 0);
    }

    @Override
    protected ConversationEntity apply() {
        entity.setReadTag(markUnread ? 1 : 0);
        // Marking read also zeroes the unread count, both on the entity and in the repository;
        // marking unread keeps the count.
        if (!markUnread) {
            entity.setUnReadCount(0);
            ConversationRepository.getInstance().clearUnReadCount(entity.getPeerUid());
        }
        // The result is the repository's updated row, not the entity that was passed in.
        return ConversationRepository.getInstance().updateReadTag(entity.getPeerUid(), markUnread ? 1 : 0);
    }

    @Override
    protected boolean isRead() {
        return true;
    }
}
