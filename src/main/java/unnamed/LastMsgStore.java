/*
 * Keeps one preview row per conversation, scoped to the signed-in user by its myId column. A
 * MsgBean is copied into an entity through a Gson round trip and saved over any earlier row for
 * the same peer, then read back the same way with its content parsed again. Every call looks up
 * the DAO for the current user's session afresh, so a change of signed-in user takes effect
 * without resetting this singleton.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationLastMsgEntity;
import com.lanmetix.imsdk.db.greendao.auto.ConversationLastMsgEntityDao;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * The last message of each conversation (table conversationLastMsg), one row per signed-in user
 * (myId) and peer, which the conversation list shows as its preview.
 */
public class LastMsgStore {

    private static final LastMsgStore INSTANCE = new LastMsgStore();

    public static LastMsgStore getInstance() {
        return INSTANCE;
    }

    public final ConversationLastMsgEntityDao getDao() {
        return DaoSessionManager.getInstance().getDaoSession(getCurrentUserId()).getConversationLastMsgEntityDao();
    }

    public final String getCurrentUserId() {
        return AppSession.getInstance().getUserInfo().getUserId();
    }

    public ConversationLastMsgEntity getEntity(String peerUid) {
        // limit(1) makes unique() return a single row even if several match, and null when none
        // does.
        return getDao().queryBuilder()
                .where(ConversationLastMsgEntityDao.Properties.MyId.eq(getCurrentUserId()),
                        ConversationLastMsgEntityDao.Properties.PeerUid.eq(peerUid))
                .limit(1)
                .unique();
    }

    /**
     * Replaces the stored row of the same peer; the row belongs to the signed-in user.
     */
    public synchronized void save(ConversationLastMsgEntity entity) {
        entity.setMyId(getCurrentUserId());
        ConversationLastMsgEntity old = getEntity(entity.getPeerUid());
        // Reusing the old row's id makes insertOrReplace overwrite that row instead of adding a
        // second row for the peer. A null id inserts a new row.
        entity.setId(old == null ? null : old.getId());
        getDao().insertOrReplace(entity);
    }

    /**
     * Keeps the message as the peer's last message (a Gson copy of its fields).
     */
    public void saveMessage(String peerUid, MsgBean msgBean) {
        // Serialising to JSON and back copies each field whose name matches in both classes.
        // Fields the entity lacks are dropped.
        ConversationLastMsgEntity entity = JsonCodec.getGson().fromJson(JsonCodec.getGson().toJson(msgBean), ConversationLastMsgEntity.class);
        entity.setPeerUid(peerUid);
        save(entity);
    }

    /**
     * Holding the lock across the loop keeps other saves from interleaving. An empty list does
     * nothing.
     */
    public synchronized void saveAll(List<ConversationLastMsgEntity> entities) {
        for (ConversationLastMsgEntity entity : entities) {
            save(entity);
        }
    }

    /**
     * The stored last message as a MsgBean with its payload parsed, or null when none is stored
     * or the row holds no message.
     */
    public MsgBean getLastMessage(String peerUid) {
        ConversationLastMsgEntity entity = getEntity(peerUid);
        if (entity == null || entity.getContent() == null) {
            return null;
        }
        // Converts the row back with the same JSON round trip as saveMessage, then runs
        // parseMsgContent on the bean before returning it.
        MsgBean msgBean = JsonCodec.getGson().fromJson(JsonCodec.getGson().toJson(entity), MsgBean.class);
        ConversationRepository.getInstance().parseMsgContent(msgBean);
        return msgBean;
    }

    /**
     * Counts the rows of the given myId, which need not be the signed-in user's id, though the DAO
     * used still belongs to the current user's session.
     */
    public long getCount(String myId) {
        return getDao().queryBuilder()
                .where(ConversationLastMsgEntityDao.Properties.MyId.eq(myId))
                .count();
    }

    public synchronized void deleteByPeerUid(String peerUid) {
        getDao().queryBuilder()
                .where(ConversationLastMsgEntityDao.Properties.MyId.eq(getCurrentUserId()),
                        ConversationLastMsgEntityDao.Properties.PeerUid.eq(peerUid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves already-loaded entities in the session, so detachAll drops all of
        // them afterwards.
        getDao().detachAll();
    }
}
