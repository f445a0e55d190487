/*
 * Sends dialogReadTag for the conversation with a peer, then mirrors it locally through
 * ConversationRepository. conversationOf supplies a fresh entity holding only the peer uid when
 * none is stored.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Tells the server the conversation with a peer was read (markUnread false) or marks it unread.
 */
public class PeerConversationSyncTask extends ConversationTask {

    private final boolean markUnread;

    public PeerConversationSyncTask(String peerUid, boolean markUnread, ConversationCallback callback) {
        super(PeerConversationTask.conversationOf(peerUid), callback);
        this.markUnread = markUnread;
    }

    @Override
    protected SdkRequest request() {
        return base(SdkApiPath.dialogReadTag).with("readTag", markUnread ? 1 : 0);
    }

    @Override
    protected ConversationEntity apply() {
        // Marking read also clears the local unread count before the read tag is set to 0; marking
        // unread leaves the count alone and sets the tag to 1.
        if (!markUnread) {
            ConversationRepository.getInstance().clearUnReadCount(entity.getPeerUid());
        }
        return ConversationRepository.getInstance().updateReadTag(entity.getPeerUid(), markUnread ? 1 : 0);
    }

    @Override
    protected boolean isRead() {
        return true;
    }
}
