/*
 * Stores chat messages in one table of the signed-in user's greenDAO database. Each row keeps the
 * full MsgBean as Gson JSON in BODY, next to the columns used for lookup and ordering. getDatabase
 * resolves the current user's database on each call and creates the table and index once per
 * database object. saveMsgBean upserts by fp or server id. The query methods return beans rebuilt
 * from BODY, and deleted rows (status -1) are left out of history. All public methods are
 * synchronized on the singleton.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.MsgBean;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat messages of the signed-in user, in table "chat_message" of that user's database: one
 * row per message and conversation (CHAT_ID, the peer uid or group id), the whole MsgBean kept as
 * Gson JSON beside the columns it is looked up and ordered by. A message is the same row when its
 * fp matches, or its server id does.
 */
public class MessageDbManager {

    private static final String TABLE = "chat_message";
    private static final MessageDbManager INSTANCE = new MessageDbManager();

    /**
     * The database the table was last created in. A different database object, such as after a
     * user switch, makes getDatabase run the CREATE statements again.
     */
    private Database createdIn;

    public static MessageDbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Resolved from the current user's DaoSession every time, so switching users switches the
     * table's database too.
     */
    public final synchronized Database getDatabase() {
        Database db = DaoSessionManager.getInstance()
                .getDaoSession(AppSession.getInstance().getUserInfo().getUserId()).getDatabase();
        if (db != createdIn) {
            // IF NOT EXISTS makes the statements harmless when repeated for a database that
            // already has the table.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "CHAT_ID TEXT, S_MSG_ID TEXT, FP TEXT, LOCAL_SEND_TIME INTEGER NOT NULL, "
                    + "MESSAGE_TYPE INTEGER NOT NULL, MSG_STATUS INTEGER NOT NULL, BODY TEXT)");
            // The index serves the per-chat lookups ordered by LOCAL_SEND_TIME, as in queryBefore
            // and queryBetween.
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_chat_message_chat ON " + TABLE + " (CHAT_ID, LOCAL_SEND_TIME)");
            createdIn = db;
        }
        return db;
    }

    /**
     * Inserts the message, or replaces the stored row of the same message.
     */
    public synchronized void saveMsgBean(MsgBean msgBean, String chatId) {
        // A null message or an empty chatId is silently ignored.
        if (msgBean == null || TextUtils.isEmpty(chatId)) {
            return;
        }
        Database db = getDatabase();
        String body = JsonCodec.getGson().toJson(msgBean);
        // Matching on fp or server id lets a message first saved locally by fp, and saved again
        // once it has a server id, update its first row instead of adding a second.
        long rowId = findRowId(db, chatId, msgBean.getsMsgId(), msgBean.getFp());
        // s() turns null ids into "", which the lookups rely on: "" never matches, because of the
        // <> '' guards.
        Object[] values = {chatId, s(msgBean.getsMsgId()), s(msgBean.getFp()), msgBean.getLocalSendTime(),
                msgBean.getMessageType(), msgBean.getMsgStatus(), body};
        if (rowId < 0) {
            db.execSQL("INSERT INTO " + TABLE + " (CHAT_ID, S_MSG_ID, FP, LOCAL_SEND_TIME, MESSAGE_TYPE, MSG_STATUS, BODY)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", values);
        } else {
            // The update rewrites every column, including CHAT_ID, with the same values array the
            // insert uses.
            db.execSQL("UPDATE " + TABLE + " SET CHAT_ID = ?, S_MSG_ID = ?, FP = ?, LOCAL_SEND_TIME = ?, MESSAGE_TYPE = ?,"
                    + " MSG_STATUS = ?, BODY = ? WHERE _id = " + rowId, values);
        }
    }

    /**
     * Payment notices are stored like any message, under the payment conversation.
     */
    public void savePaymentMsgBean(MsgBean msgBean, String chatId) {
        saveMsgBean(msgBean, chatId);
    }

    public synchronized MsgBean queryMsgBean(String chatId, String sMsgId) {
        // An empty server id returns null without querying; the fp lookup below does the same for
        // an empty fp.
        if (TextUtils.isEmpty(sMsgId)) {
            return null;
        }
        return queryOne("CHAT_ID = ? AND S_MSG_ID = ?", new String[]{chatId, sMsgId});
    }

    public synchronized MsgBean queryMsgBeanByFp(String chatId, String fp) {
        if (TextUtils.isEmpty(fp)) {
            return null;
        }
        return queryOne("CHAT_ID = ? AND FP = ?", new String[]{chatId, fp});
    }

    /**
     * The newest message of the conversation that is not deleted (msgStatus -1), or null.
     */
    public synchronized MsgBean queryLastMsgBean(String chatId) {
        // _id DESC breaks ties between messages with the same send time, so the later inserted row
        // wins.
        return queryOne("CHAT_ID = ? AND MSG_STATUS <> -1 ORDER BY LOCAL_SEND_TIME DESC, _id DESC LIMIT 1", new String[]{chatId});
    }

    /**
     * Up to limit messages sent before the given time (all when before is 0 or less), oldest
     * first; deleted messages are left out.
     */
    public synchronized List<MsgBean> queryBefore(String chatId, long before, int limit) {
        // For example, before 0 gives the whole chat, while before 1000 adds LOCAL_SEND_TIME <
        // 1000; before is a long, so it is concatenated as digits.
        String where = "CHAT_ID = ? AND MSG_STATUS <> -1" + (before > 0 ? " AND LOCAL_SEND_TIME < " + before : "");
        // The newest limit rows are taken in descending order and then reversed. With limit 20
        // that gives the 20 newest messages before the given time, oldest first.
        List<MsgBean> list = queryList(where + " ORDER BY LOCAL_SEND_TIME DESC, _id DESC LIMIT " + limit, new String[]{chatId});
        Collections.reverse(list);
        return list;
    }

    /**
     * Up to limit messages sent after start and up to end, oldest first; deleted messages are left
     * out.
     */
    public synchronized List<MsgBean> queryBetween(String chatId, long start, long end, int limit) {
        // start is exclusive and end inclusive, and the order is ascending, so LIMIT keeps the
        // oldest limit rows after start.
        return queryList("CHAT_ID = ? AND MSG_STATUS <> -1 AND LOCAL_SEND_TIME > " + start + " AND LOCAL_SEND_TIME <= " + end
                + " ORDER BY LOCAL_SEND_TIME, _id LIMIT " + limit, new String[]{chatId});
    }

    /**
     * Text and at messages of all chats whose stored body holds the value, newest first.
     */
    public synchronized List<MsgBean> queryText(String value) {
        // Types 0 and 10 are the text and at messages. LIKE runs against the whole JSON body, with
        // the value wrapped in % on both sides.
        return queryList("MESSAGE_TYPE IN (0, 10) AND MSG_STATUS <> -1 AND BODY LIKE ? ORDER BY LOCAL_SEND_TIME DESC",
                new String[]{"%" + value + "%"});
    }

    public synchronized void deleteMsgBean(String chatId, String fp) {
        // FP <> '' stops a null or empty fp, which s() turns into "", from deleting every row
        // stored without an fp.
        getDatabase().execSQL("DELETE FROM " + TABLE + " WHERE CHAT_ID = ? AND FP <> '' AND FP = ?", new Object[]{chatId, s(fp)});
    }

    /**
     * Removes the conversation's messages sent at or before the given time.
     */
    public synchronized void deleteBefore(String chatId, long time) {
        // At or before: a row whose send time equals the given time is deleted too.
        getDatabase().execSQL("DELETE FROM " + TABLE + " WHERE CHAT_ID = ? AND LOCAL_SEND_TIME <= " + time, new Object[]{chatId});
    }

    public synchronized void deleteAll(String chatId) {
        getDatabase().execSQL("DELETE FROM " + TABLE + " WHERE CHAT_ID = ?", new Object[]{chatId});
    }

    private long findRowId(Database db, String chatId, String sMsgId, String fp) {
        // Empty ids are excluded on the row side, so two messages that both lack an fp or a server
        // id are not taken for the same message.
        Cursor cursor = db.rawQuery("SELECT _id FROM " + TABLE + " WHERE CHAT_ID = ? AND ((FP <> '' AND FP = ?) OR (S_MSG_ID <> '' AND S_MSG_ID = ?)) LIMIT 1",
                new String[]{chatId, s(fp), s(sMsgId)});
        try {
            // -1 means no matching row, and saveMsgBean then inserts.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    private MsgBean queryOne(String where, String[] args) {
        List<MsgBean> list = queryList(where, args);
        // The first row in the query's order, or null when nothing matched.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Beans come back with their payload objects parsed from the content.
     */
    private List<MsgBean> queryList(String whereAndOrder, String[] args) {
        List<MsgBean> list = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery("SELECT BODY FROM " + TABLE + " WHERE " + whereAndOrder, args);
        try {
            while (cursor.moveToNext()) {
                // The bean is rebuilt from BODY alone; the other columns only serve WHERE and
                // ORDER BY.
                MsgBean msgBean = JsonCodec.getGson().fromJson(cursor.getString(0), MsgBean.class);
                // Runs once per row before the bean is returned.
                ConversationRepository.getInstance().parseMsgContent(msgBean);
                list.add(msgBean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String s(String value) {
        // Maps null to "", the value every stored id column uses for "absent".
        return value == null ? "" : value;
    }
}
