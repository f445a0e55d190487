/*
 * Sends the dialogDelete request; in apply, it removes the peer's local data.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Deletes a conversation on the server, then here with its messages and last message.
 */
public class ConversationRemoveTask extends ConversationTask {

    public ConversationRemoveTask(ConversationEntity entity, ConversationCallback callback) {
        super(entity, callback);
    }

    @Override
    protected SdkRequest request() {
        return base(SdkApiPath.dialogDelete);
    }

    @Override
    protected ConversationEntity apply() {
        String peerUid = entity.getPeerUid();
        // Messages and the stored last message go first, then the conversation row itself.
        MessageRepository.getInstance().deleteMessages(peerUid);
        LastMsgStore.getInstance().deleteByPeerUid(peerUid);
        ConversationEntity removed = ConversationRepository.getInstance().deleteConversation(peerUid);
        // Falls back to the given entity when the repository returned none, so a result entity is
        // always handed on.
        return removed != null ? removed : entity;
    }

    @Override
    protected boolean isRead() {
        return true;
    }

    @Override
    protected boolean isClear() {
        return true;
    }
}
