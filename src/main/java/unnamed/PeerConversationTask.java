/*
 * Sends dialogDisturb with the new flag, then sets it on the entity and in ConversationRepository,
 * and apply() returns the repository's updated entity.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Do not disturb on or off for the conversation with a peer.
 */
public class PeerConversationTask extends ConversationTask {

    private final boolean dnd;

    public PeerConversationTask(String peerUid, boolean dnd, ConversationCallback callback) {
        super(conversationOf(peerUid), callback);
        this.dnd = dnd;
    }

    /**
     * Also used by PeerConversationSyncTask. When the repository has no conversation for the peer,
     * an unsaved entity with only peerUid set is returned, so the task still has a uid to send.
     */
    static ConversationEntity conversationOf(String peerUid) {
        ConversationEntity entity = ConversationRepository.getInstance().getConversationByPeer(peerUid);
        if (entity == null) {
            entity = new ConversationEntity();
            entity.setPeerUid(peerUid);
        }
        return entity;
    }

    @Override
    protected SdkRequest request() {
        return base(SdkApiPath.dialogDisturb).with("disturb", dnd);
    }

    @Override
    protected ConversationEntity apply() {
        entity.setDnd(dnd);
        return ConversationRepository.getInstance().updateDnd(entity.getPeerUid(), dnd);
    }
}
