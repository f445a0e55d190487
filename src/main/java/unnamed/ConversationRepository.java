package unnamed;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.db.greendao.auto.ConversationEntityDao;
import com.lanmetix.imsdk.db.greendao.auto.ConversationLastMsgEntityDao;
import com.lanmetix.imsdk.netty.model.BackMsgContent;
import com.lanmetix.imsdk.netty.model.CardMsgContent;
import com.lanmetix.imsdk.netty.model.FileMsgContent;
import com.lanmetix.imsdk.netty.model.GameStickersMsgContent;
import com.lanmetix.imsdk.netty.model.GeoMsgContent;
import com.lanmetix.imsdk.netty.model.GroupNoticeMsgContent;
import com.lanmetix.imsdk.netty.model.ImageMsgContent;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.PaymentNoticeMsgContent;
import com.lanmetix.imsdk.netty.model.RedPackMsgContent;
import com.lanmetix.imsdk.netty.model.StickersMsgContent;
import com.lanmetix.imsdk.netty.model.SystemMsgContent;
import com.lanmetix.imsdk.netty.model.SystemNoticeMessage;
import com.lanmetix.imsdk.netty.model.TextMsgContent;
import com.lanmetix.imsdk.netty.model.VideoMsgContent;
import com.lanmetix.imsdk.netty.model.VoiceMsgContent;
import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.lanmetix.imsdk.netty.model.call.SingleCallEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class ConversationRepository {
    public static ConversationRepository instance;

    public static ConversationRepository getInstance() {
        synchronized (ConversationRepository.class) {
            if (instance == null) {
                instance = new ConversationRepository();
            }
            return instance;
        }
    }

    public ConversationEntity getConversationByPeer(String peerUid) {
        try {
            return getDao().queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveConversations(List<ConversationEntity> conversationDTOs) {
        getDao().insertOrReplaceInTx(conversationDTOs, true);
    }

    public ConversationEntity upsertConversation(MsgBean messageBean, String peerUid, String userName,
                                                 String avatar, boolean shouldIncreaseUnread) {
        ConversationEntityDao dao = getDao();
        ConversationEntity existingConversation = dao.queryBuilder()
                .where(ConversationEntityDao.Properties.PeerUid.eq(peerUid),
                        ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()))
                .unique();

        if (existingConversation != null) {
            if (!TextUtils.isEmpty(userName)) existingConversation.setUserName(userName);
            if (!TextUtils.isEmpty(avatar)) existingConversation.setAvatar(avatar);
            existingConversation.setDialogTime(messageBean.getLocalSendTime());
            existingConversation.setLastMsgId(messageBean.getsMsgId());
            existingConversation.setLastMessage(messageBean);
            if (shouldIncreaseUnread) existingConversation.setUnReadCount(existingConversation.getUnReadCount() + 1);
            dao.insertOrReplaceInTx(new ConversationEntity[]{existingConversation});
            return existingConversation;
        } else {
            ConversationEntity newConversation = new ConversationEntity();
            newConversation.setMyId(getCurrentUserId());
            newConversation.setDialogType(1);
            newConversation.setPeerUid(peerUid);
            newConversation.setUserName(userName);
            newConversation.setAvatar(avatar);
            newConversation.setDialogTime(messageBean.getLocalSendTime());
            newConversation.setLastMsgId(messageBean.getsMsgId());
            newConversation.setLastMessage(messageBean);
            if (shouldIncreaseUnread) newConversation.setUnReadCount(1);
            else newConversation.setUnReadCount(0);
            newConversation.setPinnedTime(0L);
            newConversation.setDnd(false);
            dao.insertOrReplace(newConversation);
            return newConversation;
        }
    }

    public ConversationEntity upsertTextConversation(MsgBean messageBean, String peerUid, String userName, String avatar, boolean shouldIncreaseUnread) {
        ConversationEntityDao dao = getDao();
        ConversationEntity existingConversation = dao.queryBuilder()
                .where(ConversationEntityDao.Properties.PeerUid.eq(peerUid),
                        ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()))
                .unique();

        if (existingConversation == null) {
            existingConversation = new ConversationEntity();
            existingConversation.setMyId(getCurrentUserId());
            existingConversation.setDialogType(0);
            existingConversation.setPeerUid(peerUid);
            existingConversation.setPinnedTime(0L);
            existingConversation.setDnd(false);
        }

        if (!TextUtils.isEmpty(userName)) existingConversation.setUserName(userName);
        if (!TextUtils.isEmpty(avatar)) existingConversation.setAvatar(avatar);
        existingConversation.setDialogTime(messageBean.getLocalSendTime());

        if (messageBean.getMessageType() == 0 && !TextUtils.isEmpty(messageBean.getTextMsgContent().getContent())) {
            existingConversation.setLastMsgId(messageBean.getsMsgId());
            existingConversation.setLastMessage(messageBean);
        } else if (messageBean.getMessageType() != 0) {
            existingConversation.setLastMsgId(messageBean.getsMsgId());
            existingConversation.setLastMessage(messageBean);
        }

        if ((messageBean.getMessageType() != 0 || !TextUtils.isEmpty(messageBean.getTextMsgContent().getContent()))
                && shouldIncreaseUnread) {
            existingConversation.setUnReadCount(existingConversation.getUnReadCount() + 1);
        }

        dao.insertOrReplaceInTx(new ConversationEntity[]{existingConversation});
        return existingConversation;
    }

    public void refreshLastMessage(MsgBean messageBean, String peerUid) {
        if (messageBean == null) return;

        ConversationEntity conversation = getInstance().getConversationByPeer(peerUid);
        if (conversation != null) {
            boolean isReceived = !messageBean.isMeSend && messageBean.getSendStatus() != 4;
            if (isReceived && conversation.getUnReadCount() > 0) {
                conversation.setUnReadCount(conversation.getUnReadCount() - 1);
            }

            MsgBean latestMessage = MessageStore.getInstance().getLatestMessage(peerUid);
            if (latestMessage != null) {
                conversation.setLastMessage(latestMessage);
                conversation.setLastMsgId(latestMessage.getsMsgId());
                conversation.setDialogTime(latestMessage.getLocalSendTime());
            } else {
                conversation.setLastMessage(null);
                conversation.setLastMsgId(null);
            }

            getInstance().updateEntity(conversation);
            ConversationNotifier.notifyConversationChanged(conversation);
        }
    }

    public ConversationEntity getConversationByLastMsgId(String lastMsgId) {
        try {
            return getDao().queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.LastMsgId.eq(lastMsgId))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ConversationEntity getConversationOfType3(String myId) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.DialogType.eq(3),
                        ConversationEntityDao.Properties.MyId.eq(myId))
                .unique();
    }

    public ConversationEntity getConversationOfType5(String gid) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.DialogType.eq(5),
                        ConversationEntityDao.Properties.PeerUid.eq(gid))
                .unique();
    }

    public ConversationEntity getConversationOfType6() {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.DialogType.eq(6))
                .unique();
    }

    /**
     * The system notice conversation (dialog type 4) of the signed-in user, or null.
     */
    public ConversationEntity getSystemNoticeConversation() {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.DialogType.eq(4),
                        ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()))
                .unique();
    }

    public ConversationEntity getConversationOfType99() {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.DialogType.eq(99))
                .unique();
    }

    public List<ConversationEntity> getPinnedConversations(String myId) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(myId), ConversationEntityDao.Properties.PinnedTime.gt(0))
                .orderAsc(ConversationEntityDao.Properties.PinnedTime)
                .list();
    }

    public List<ConversationEntity> getConversationsByType(String myId, int limit) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(myId), ConversationEntityDao.Properties.DialogType.eq(0),
                        ConversationEntityDao.Properties.PeerUid.notEq("100002"))
                .orderDesc(ConversationEntityDao.Properties.DialogTime)
                .limit(limit)
                .list();
    }

    public List<ConversationEntity> getRecentConversations(String myId, int limit) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(myId), ConversationEntityDao.Properties.DialogType.between(0, 1),
                        ConversationEntityDao.Properties.PeerUid.notEq("100002"))
                .orderDesc(ConversationEntityDao.Properties.DialogTime)
                .limit(limit)
                .list();
    }

    public List<ConversationEntity> getUnreadConversations(String myId) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(myId))
                .whereOr(ConversationEntityDao.Properties.UnReadCount.notEq(0), ConversationEntityDao.Properties.ReadTag.notEq(0))
                .orderDesc(ConversationEntityDao.Properties.DialogTime)
                .list();
    }

    public long countConversations(String myId) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(myId))
                .count();
    }

    public int getTotalUnreadCount(String myId) {
        Database wrapper = getDao().getDatabase();
        Cursor cursor = null;
        int totalUnread = 0;

        try {
            // Sums unread counts and read tags of all non-muted conversations
            String sql = "SELECT SUM(" + ConversationEntityDao.Properties.UnReadCount.columnName + "), SUM(" + ConversationEntityDao.Properties.ReadTag.columnName + ") " +
                    "FROM conversation WHERE " + ConversationEntityDao.Properties.MyId.columnName + " = ?" +
                    " AND " + ConversationEntityDao.Properties.Dnd.columnName + " = 0" +
                    " AND (" + ConversationEntityDao.Properties.UnReadCount.columnName + " <> 0 OR " + ConversationEntityDao.Properties.ReadTag.columnName + " <> 0)";
            cursor = wrapper.rawQuery(sql, new String[]{myId});
            if (cursor.moveToFirst()) {
                totalUnread = cursor.getInt(0) + cursor.getInt(1);
            }
        } catch (Exception e) {
            return 0;
        } finally {
            if (cursor != null) cursor.close();
        }

        return totalUnread;
    }

    public static int compareByDialogTime(ConversationEntity a, ConversationEntity b) {
        int result = -Long.compare(a.getDialogTime(), b.getDialogTime());
        return result != 0 ? result : Long.compare(a.getId(), b.getId());
    }

    public List<ConversationEntity> getAllConversations(String myId) {
        return getDao().queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(myId))
                .orderDesc(ConversationEntityDao.Properties.DialogTime)
                .list();
    }

    public String getDraft(String peerUid) {
        if (TextUtils.isEmpty(peerUid)) return "";

        try {
            ConversationEntity conversation = getInstance().getConversationByPeer(peerUid);
            return conversation != null ? conversation.getDraft() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void persistConversation(ConversationEntity conversation) {
        getDao().insertOrReplace(conversation);
    }

    public List<ConversationEntity> loadConversationPage(String myId, long lastId, int pageSize, long lastTime) {
        ArrayList<ConversationEntity> conversations = new ArrayList<>();
        String role = AppSession.getInstance().getUserInfo().getUserId();
        SQLiteDatabase db = (SQLiteDatabase) DaoSessionManager.getInstance().getDaoSession(role).getDatabase().getRawDatabase();
        String sql = "SELECT c.*, cl.S_MSG_ID, cl.DISPLAY_TYPE, cl.IS_ME_SEND, cl.FP, cl.LOCAL_SEND_TIME, cl.IS_READ, "
                + "cl.FROM_NICK_NAME, cl.FROM_UID, cl.FROM_REAL_UID, cl.GID, cl.G_NAME, cl.IS_SELECTOR, cl.PARENT_POSITION, cl.EXPIRE_TIME"
                + "\n, cl.FROM_AVATAR, cl.NOTICE_ID, cl.FROM_REAL_NAME, cl.QUOTE_ID, cl.SEND_STATUS, cl.SEND_READ_COUNT, "
                + "cl.SEND_TOTAL_COUNT, cl.CONTENT, cl.MESSAGE_TYPE, cl.MESSAGE_MODE"
                + "\nFROM conversation c\nLEFT JOIN conversationLastMsg cl ON c.PEER_UID = cl.PEER_UID AND c.MY_ID = cl.MY_ID"
                + "\nWHERE c.MY_ID = ? AND (c.DIALOG_TIME < " + lastTime
                + " OR (c.DIALOG_TIME = " + lastTime + " AND c._id > " + lastId + "))\nORDER BY c.DIALOG_TIME DESC, c._id\nLIMIT " + pageSize + ";";

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{myId});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                do {
                    addEntityFromCursor(conversations, cursor, myId);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(cursor);
        }

        Collections.sort(conversations, (a, b) -> compareByDialogTime(a, b));
        return conversations;
    }

    public void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }

    @SuppressLint("Range")
    public final void addEntityFromCursor(List<ConversationEntity> list, Cursor cursor, String myId) {
        long id = cursor.getLong(cursor.getColumnIndex(ConversationEntityDao.Properties.Id.columnName));
        int dialogType = cursor.getInt(cursor.getColumnIndex(ConversationEntityDao.Properties.DialogType.columnName));
        String peerUid = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.PeerUid.columnName));
        String userName = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.UserName.columnName));
        String avatar = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.Avatar.columnName));
        long dialogTime = cursor.getLong(cursor.getColumnIndex(ConversationEntityDao.Properties.DialogTime.columnName));
        String lastMsgId = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.LastMsgId.columnName));
        int unreadCount = cursor.getInt(cursor.getColumnIndex(ConversationEntityDao.Properties.UnReadCount.columnName));
        long pinnedTime = cursor.getLong(cursor.getColumnIndex(ConversationEntityDao.Properties.PinnedTime.columnName));
        int dnd = cursor.getInt(cursor.getColumnIndex(ConversationEntityDao.Properties.Dnd.columnName));
        String roleName = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.RoleName.columnName));
        String roleNameEn = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.RoleNameEn.columnName));
        String headWearUrl = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.HeadWearUrl.columnName));
        String draft = cursor.getString(cursor.getColumnIndex(ConversationEntityDao.Properties.Draft.columnName));
        ConversationEntity conversationEntity = new ConversationEntity();
        conversationEntity.setId(id);
        conversationEntity.setMyId(myId);
        conversationEntity.setDialogType(dialogType);
        conversationEntity.setPeerUid(peerUid);
        conversationEntity.setUserName(userName);
        conversationEntity.setAvatar(avatar);
        conversationEntity.setDialogTime(dialogTime);
        conversationEntity.setLastMsgId(lastMsgId);
        conversationEntity.setUnReadCount(unreadCount);
        conversationEntity.setPinnedTime(pinnedTime);
        conversationEntity.setDnd(dnd == 1);
        conversationEntity.setRoleName(roleName);
        conversationEntity.setRoleNameEn(roleNameEn);
        conversationEntity.setHeadWearUrl(headWearUrl);
        conversationEntity.setDraft(draft);
        String cSMsgId = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.SMsgId.columnName));
        int cDisplayType = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.DisplayType.columnName));
        int cIsMeSend = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.IsMeSend.columnName));
        String cFp = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.Fp.columnName));
        long cLocalSendTime = cursor.getLong(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.LocalSendTime.columnName));
        int cIsRead = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.IsRead.columnName));
        String cFromNickName = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.FromNickName.columnName));
        String cFromUid = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.FromUid.columnName));
        String cFromRealUid = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.FromRealUid.columnName));
        String cGid = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.Gid.columnName));
        String cGName = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.GName.columnName));
        int cIsSelector = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.IsSelector.columnName));
        int cParentPosition = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.ParentPosition.columnName));
        long cExpireTime = cursor.getLong(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.ExpireTime.columnName));
        String cFromAvatar = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.FromAvatar.columnName));
        String cNoticeId = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.NoticeID.columnName));
        String cQuoteId = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.QuoteID.columnName));
        int cSendStatus = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.SendStatus.columnName));
        int cSendReadCount = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.SendReadCount.columnName));
        int cSendTotalCount = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.SendTotalCount.columnName));
        String cContent = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.Content.columnName));
        int cMessageType = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.MessageType.columnName));
        int cMessage_mode = cursor.getInt(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.Message_mode.columnName));
        String cFromRealName = cursor.getString(cursor.getColumnIndex(ConversationLastMsgEntityDao.Properties.FromRealName.columnName));
        if (!TextUtils.isEmpty(cContent)) {
            MsgBean msgBean = new MsgBean(cDisplayType);
            msgBean.setsMsgId(cSMsgId);
            msgBean.setMessage_mode(cMessage_mode);
            msgBean.setMeSend(cIsMeSend != 0);
            msgBean.setFp(cFp);
            msgBean.setLocalSendTime(cLocalSendTime);
            msgBean.setIsRead(cIsRead);
            msgBean.setFromNickName(cFromNickName);
            msgBean.setFromUid(cFromUid);
            msgBean.setFromRealUid(cFromRealUid);
            msgBean.setFromRealName(cFromRealName);
            msgBean.setGid(cGid);
            msgBean.setgName(cGName);
            msgBean.setSelector(cIsSelector != 0);
            msgBean.setParentPosition(cParentPosition);
            msgBean.setExpireTime(cExpireTime);
            msgBean.setFromAvatar(cFromAvatar);
            msgBean.setNoticeID(cNoticeId);
            msgBean.setQuoteID(cQuoteId);
            msgBean.setSendStatus(cSendStatus);
            msgBean.setSendReadCount(cSendReadCount);
            msgBean.setSendTotalCount(cSendTotalCount);
            msgBean.setContent(cContent);
            msgBean.setMessageType(cMessageType);
            parseMsgContent(msgBean);
            conversationEntity.setLastMsgId(msgBean.getsMsgId());
            conversationEntity.setLastMessage(msgBean);
        } else {
            conversationEntity.setLastMsgId(null);
        }

        list.add(conversationEntity);
    }

    public void parseMsgContent(MsgBean msgBean) {
        try {
            switch (msgBean.getMessageType()) {
                case 1:
                    ImageMsgContent imageMsgContent = ImageMsgContent.fromBytes(msgBean.getContentByte());
                    imageMsgContent.setLocalPath(msgBean.getLocalFilePath());
                    msgBean.setImageMsgContent(imageMsgContent);
                    return;
                case 2:
                    VideoMsgContent videoMsgContent = VideoMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setVideoMsgContent(videoMsgContent);
                    return;
                case 3:
                    GeoMsgContent geoMsgContent = GeoMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setGeoMsgContent(geoMsgContent);
                    return;
                case 4:
                    VoiceMsgContent voiceMsgContent = VoiceMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setVoiceMsgContent(voiceMsgContent);
                    return;
                case 5:
                    FileMsgContent fileMsgContent = FileMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setFileMsgContent(fileMsgContent);
                    return;
                case 6:
                    CardMsgContent cardMsgContent = CardMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setCardMsgContent(cardMsgContent);
                    return;
                case 8:
                    BackMsgContent backMsgContent = BackMsgContent.fromMsgBean(msgBean);
                    msgBean.setBackMsgContent(backMsgContent);
                    return;
                // Types 0 and 10 both carry text content
                case 0:
                case 10:
                    TextMsgContent textMsgContent = TextMsgContent.from(msgBean.getContent());
                    msgBean.setTextMsgContent(textMsgContent);
                    return;
                case 12:
                    StickersMsgContent stickersMsgContent = StickersMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setStickersMsgContent(stickersMsgContent);
                    return;
                case 14:
                    RedPackMsgContent redPackMsgContent = RedPackMsgContent.fromBytes(msgBean.getContentByte());
                    msgBean.setRedPackMsgContent(redPackMsgContent);
                    return;
                case 16:
                    msgBean.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(msgBean.getContentByte()));
                    return;
                case 18:
                    msgBean.setMergeForwardMessage(MergeForwardMessage.fromBytesNested(msgBean.getContentByte(), true));
                    return;
                case 19:
                    msgBean.setSystemNoticeMessage(new Gson().fromJson(msgBean.getContent(), SystemNoticeMessage.class));
                    return;
                case 20:
                    msgBean.setBizCallEvent(new Gson().fromJson(msgBean.getContent(), BizCallEvent.class));
                    return;
                case 21:
                    msgBean.setmGameStickersMsgContent(GameStickersMsgContent.fromBytes(msgBean.getContentByte()));
                    return;
                case 100:
                    if (msgBean.getDisplayType() == 600) {
                        PaymentNoticeMsgContent paymentNoticeMsgContent = PaymentNoticeMsgContent.fromJson2(msgBean.getContent());
                        msgBean.setPaymentNoticeMsgContent(paymentNoticeMsgContent);
                    } else {
                        SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(msgBean.getContent());
                        msgBean.setSystemMsgContent(systemMsgContent);
                        parseSystemContentExtra(systemMsgContent, msgBean);
                    }
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseSystemContentExtra(SystemMsgContent m, MsgBean msgBean) {
        try {
            switch (msgBean.getDisplayType()) {
                case 208:
                    m.setExtraGroupNotice(new Gson().fromJson(m.getExtra(), GroupEntity.GroupNoticeDTO.class));
                    break;
                case 504:
                    m.setExtraGroupCall(new Gson().fromJson(m.getExtra(), GroupCallNotifyEvent.class));
                    break;
                case 5041:
                    if (msgBean.getMessage_mode() == 0)
                        m.setExtraSingleCall(new Gson().fromJson(m.getExtra(), SingleCallEvent.class));
                    else m.setExtraGroupCall(new Gson().fromJson(m.getExtra(), GroupCallNotifyEvent.class));
                    break;
                case 5042:
                case 5043:
                    m.setExtraGroupCall(new Gson().fromJson(m.getExtra(), GroupCallNotifyEvent.class));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final ConversationEntityDao getDao() {
        return DaoSessionManager.getInstance().getDaoSession(getCurrentUserId()).getConversationEntityDao();
    }

    public final String getCurrentUserId() {
        return AppSession.getInstance().getUserInfo().getUserId();
    }

    public void updateEntity(ConversationEntity conversationEntity) {
        getDao().insertOrReplace(conversationEntity);
    }

    public ConversationEntity updatePinnedTime(String peerUid, long pinnedTime) {
        try {
            ConversationEntityDao dao = getDao();
            ConversationEntity conversation = dao.queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();

            if (conversation != null) {
                conversation.setPinnedTime(pinnedTime);
                dao.update(conversation);
                dao.refresh(conversation);
            }

            return conversation;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ConversationEntity updateUnReadCount(String peerUid, int unreadCount) {
        try {
            ConversationEntityDao dao = getDao();
            ConversationEntity conversation = dao.queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();

            if (conversation != null) {
                conversation.setUnReadCount(unreadCount);
                conversation.setReadTag(0);
                dao.update(conversation);
                dao.refresh(conversation);
                return conversation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public ConversationEntity updateReadTag(String peerUid, int readTag) {
        try {
            ConversationEntityDao dao = getDao();
            ConversationEntity conversation = dao.queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();

            if (conversation != null) {
                conversation.setReadTag(readTag);
                if (conversation.getUnReadCount() > 0 && readTag == 0) {
                    conversation.setUnReadCount(0);
                }
                dao.update(conversation);
                dao.refresh(conversation);
            }

            return conversation;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ConversationEntity updateDnd(String peerUid, boolean dnd) {
        try {
            ConversationEntityDao dao = getDao();
            ConversationEntity conversation = dao.queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();

            if (conversation != null) {
                conversation.setDnd(dnd);
                dao.update(conversation);
                dao.refresh(conversation);
            }

            return conversation;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ConversationEntity saveDraft(String peerUid, String draft) {
        if (TextUtils.isEmpty(peerUid)) return null;

        try {
            ConversationEntity conversation = getInstance().getConversationByPeer(peerUid);
            if (conversation == null) return null;

            if (!TextUtils.isEmpty(draft)) {
                conversation.setDraft(draft);
            } else {
                conversation.setDraft("");
            }

            getInstance().updateEntity(conversation);
            return conversation;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ConversationEntity clearUnReadCount(String peerUid) {
        try {
            ConversationEntityDao dao = getDao();
            ConversationEntity conversation = dao.queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();

            if (conversation != null) {
                if (conversation.getUnReadCount() > 0) {
                    conversation.setUnReadCount(0);
                }
                dao.update(conversation);
                dao.refresh(conversation);
                return conversation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void updateUserInfo(String peerUid, String userName, String avatar) {
        ConversationEntityDao dao = getDao();
        ConversationEntity conversation = dao.queryBuilder()
                .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                        ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                .unique();

        if (conversation != null) {
            conversation.setUserName(userName);
            conversation.setAvatar(avatar);
            dao.update(conversation);
            dao.refresh(conversation);
        }
    }

    public ConversationEntity deleteConversation(String peerUid) {
        try {
            ConversationEntityDao dao = getDao();
            ConversationEntity conversation = dao.queryBuilder()
                    .where(ConversationEntityDao.Properties.MyId.eq(getCurrentUserId()),
                            ConversationEntityDao.Properties.PeerUid.eq(peerUid))
                    .unique();

            if (conversation != null) {
                dao.delete(conversation);
                LastMsgStore.getInstance().deleteByPeerUid(peerUid);
                return conversation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
