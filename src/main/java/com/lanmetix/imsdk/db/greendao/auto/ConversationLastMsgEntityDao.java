/*
 * Maps ConversationLastMsgEntity objects to and from rows of the SQLite table
 * "conversationLastMsg" for greenDAO's AbstractDao, which calls these methods when it inserts,
 * loads, refreshes and updates. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in both bindValues methods and the 0-based cursor offsets in both
 * readEntity methods all describe the same 46 columns in the same order. A column added, removed
 * or moved must therefore be changed in every one of those places at once. On a write, data flows
 * from the entity through bindValues into a prepared statement, and updateKeyAfterInsert copies
 * the new row id back into the entity. On a read, it flows from a cursor through readEntity into a
 * new or existing entity, while the unique index on MY_ID and PEER_UID keeps at most one row per
 * pair of those values.
 */
package com.lanmetix.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmetix.imsdk.db.greendao.ConversationLastMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * The key type Long is the value of the "_id" column, which getKey, hasKey, readKey and
 * updateKeyAfterInsert all read or write through the entity's id field.
 */
public class ConversationLastMsgEntityDao extends AbstractDao<ConversationLastMsgEntity, Long> {

    /**
     * Same name that createTable and dropTable spell out as literals, so renaming the table means
     * changing all three strings together.
     */
    public static final String TABLENAME = "conversationLastMsg";

    /**
     * Properties of entity ConversationLastMsgEntity.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name;
         * the ordinal equals the cursor offset used in readEntity and is one less than the bind
         * index in bindValues, so Id is offset 0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MyId = new Property(1, String.class, "myId", false, "MY_ID");
        public final static Property SMsgId = new Property(2, String.class, "sMsgId", false, "S_MSG_ID");
        public final static Property PeerUid = new Property(3, String.class, "peerUid", false, "PEER_UID");
        /**
         * Primitive-typed properties like this int map to NOT NULL INTEGER columns, while
         * String-typed ones map to nullable TEXT columns; that split decides which values
         * bindValues may leave unbound and which readEntity checks with isNull.
         */
        public final static Property DisplayType = new Property(4, int.class, "displayType", false, "DISPLAY_TYPE");
        /**
         * Stored as INTEGER 0 or 1 because SQLite has no boolean type; bindValues writes the
         * number and readEntity turns any non-zero value back into true.
         */
        public final static Property IsMeSend = new Property(5, boolean.class, "isMeSend", false, "IS_ME_SEND");
        public final static Property Fp = new Property(6, String.class, "fp", false, "FP");
        public final static Property LocalSendTime = new Property(7, long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property IsRead = new Property(8, int.class, "isRead", false, "IS_READ");
        public final static Property FromNickName = new Property(9, String.class, "fromNickName", false, "FROM_NICK_NAME");
        public final static Property RoleName = new Property(10, String.class, "roleName", false, "ROLE_NAME");
        public final static Property RoleNameEn = new Property(11, String.class, "roleNameEn", false, "ROLE_NAME_EN");
        public final static Property HeadWearUrl = new Property(12, String.class, "headWearUrl", false, "HEAD_WEAR_URL");
        public final static Property FromRealName = new Property(13, String.class, "fromRealName", false, "FROM_REAL_NAME");
        public final static Property FromAvatar = new Property(14, String.class, "fromAvatar", false, "FROM_AVATAR");
        public final static Property FromUid = new Property(15, String.class, "fromUid", false, "FROM_UID");
        public final static Property FromRealUid = new Property(16, String.class, "fromRealUid", false, "FROM_REAL_UID");
        public final static Property Gid = new Property(17, String.class, "gid", false, "GID");
        public final static Property GName = new Property(18, String.class, "gName", false, "G_NAME");
        public final static Property IsSelector = new Property(19, boolean.class, "isSelector", false, "IS_SELECTOR");
        public final static Property ParentPosition = new Property(20, int.class, "parentPosition", false, "PARENT_POSITION");
        public final static Property ExpireTime = new Property(21, long.class, "expireTime", false, "EXPIRE_TIME");
        public final static Property NoticeID = new Property(22, String.class, "noticeID", false, "NOTICE_ID");
        public final static Property QuoteID = new Property(23, String.class, "quoteID", false, "QUOTE_ID");
        /**
         * Both send counts are long values stored in NOT NULL INTEGER columns, so they are always
         * bound and read with getLong.
         */
        public final static Property SendReadCount = new Property(24, long.class, "sendReadCount", false, "SEND_READ_COUNT");
        public final static Property SendTotalCount = new Property(25, long.class, "sendTotalCount", false, "SEND_TOTAL_COUNT");
        public final static Property SendStatus = new Property(26, int.class, "sendStatus", false, "SEND_STATUS");
        public final static Property Content = new Property(27, String.class, "content", false, "CONTENT");
        public final static Property ContentTranslate = new Property(28, String.class, "contentTranslate", false, "CONTENT_TRANSLATE");
        public final static Property MessageType = new Property(29, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property HaveReadType = new Property(30, String.class, "haveReadType", false, "HAVE_READ_TYPE");
        public final static Property Type = new Property(31, int.class, "type", false, "TYPE");
        public final static Property Result = new Property(32, String.class, "result", false, "RESULT");
        public final static Property Ext = new Property(33, String.class, "ext", false, "EXT");
        /**
         * The Java field name keeps its underscore, and bindValues and readEntity use the matching
         * accessors getMessage_mode and setMessage_mode.
         */
        public final static Property Message_mode = new Property(34, int.class, "message_mode", false, "MESSAGE_MODE");
        public final static Property UploadFileStatus = new Property(35, int.class, "uploadFileStatus", false, "UPLOAD_FILE_STATUS");
        public final static Property IsUpload = new Property(36, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property MsgStatus = new Property(37, int.class, "msgStatus", false, "MSG_STATUS");
        public final static Property FilePath = new Property(38, String.class, "filePath", false, "FILE_PATH");
        public final static Property LocalFilePath = new Property(39, String.class, "localFilePath", false, "LOCAL_FILE_PATH");
        public final static Property ThumbPath = new Property(40, String.class, "thumbPath", false, "THUMB_PATH");
        public final static Property LocalFileThumbPath = new Property(41, String.class, "localFileThumbPath", false, "LOCAL_FILE_THUMB_PATH");
        public final static Property FileName = new Property(42, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileThumbName = new Property(43, String.class, "fileThumbName", false, "FILE_THUMB_NAME");
        public final static Property FromDisableStatus = new Property(44, int.class, "fromDisableStatus", false, "FROM_DISABLE_STATUS");
        /**
         * Last ordinal is 45, so the table has 46 columns and the highest bind index used in
         * bindValues is 46.
         */
        public final static Property TranslateStatus = new Property(45, int.class, "translateStatus", false, "TRANSLATE_STATUS");
    }


    /**
     * The config carries the table metadata and statements that AbstractDao uses, and the session
     * is handed on unchanged to the base class.
     */
    public ConversationLastMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both the table and the index statement, so calling with true on an
        // existing schema succeeds without error, while calling with false fails if either object
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes "_id" an alias of SQLite's rowid, and AUTOINCREMENT stops ids
        // of deleted rows from being handed out again; the trailing numbers in the comments are
        // the property ordinals for each column.
        db.execSQL("CREATE TABLE " + constraint + "\"conversationLastMsg\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MY_ID\" TEXT," + // 1: myId
                "\"S_MSG_ID\" TEXT," + // 2: sMsgId
                "\"PEER_UID\" TEXT," + // 3: peerUid
                "\"DISPLAY_TYPE\" INTEGER NOT NULL ," + // 4: displayType
                "\"IS_ME_SEND\" INTEGER NOT NULL ," + // 5: isMeSend
                "\"FP\" TEXT," + // 6: fp
                "\"LOCAL_SEND_TIME\" INTEGER NOT NULL ," + // 7: localSendTime
                "\"IS_READ\" INTEGER NOT NULL ," + // 8: isRead
                "\"FROM_NICK_NAME\" TEXT," + // 9: fromNickName
                "\"ROLE_NAME\" TEXT," + // 10: roleName
                "\"ROLE_NAME_EN\" TEXT," + // 11: roleNameEn
                "\"HEAD_WEAR_URL\" TEXT," + // 12: headWearUrl
                "\"FROM_REAL_NAME\" TEXT," + // 13: fromRealName
                "\"FROM_AVATAR\" TEXT," + // 14: fromAvatar
                "\"FROM_UID\" TEXT," + // 15: fromUid
                "\"FROM_REAL_UID\" TEXT," + // 16: fromRealUid
                "\"GID\" TEXT," + // 17: gid
                "\"G_NAME\" TEXT," + // 18: gName
                "\"IS_SELECTOR\" INTEGER NOT NULL ," + // 19: isSelector
                "\"PARENT_POSITION\" INTEGER NOT NULL ," + // 20: parentPosition
                "\"EXPIRE_TIME\" INTEGER NOT NULL ," + // 21: expireTime
                "\"NOTICE_ID\" TEXT," + // 22: noticeID
                "\"QUOTE_ID\" TEXT," + // 23: quoteID
                "\"SEND_READ_COUNT\" INTEGER NOT NULL ," + // 24: sendReadCount
                "\"SEND_TOTAL_COUNT\" INTEGER NOT NULL ," + // 25: sendTotalCount
                "\"SEND_STATUS\" INTEGER NOT NULL ," + // 26: sendStatus
                "\"CONTENT\" TEXT," + // 27: content
                "\"CONTENT_TRANSLATE\" TEXT," + // 28: contentTranslate
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 29: messageType
                "\"HAVE_READ_TYPE\" TEXT," + // 30: haveReadType
                "\"TYPE\" INTEGER NOT NULL ," + // 31: type
                "\"RESULT\" TEXT," + // 32: result
                "\"EXT\" TEXT," + // 33: ext
                "\"MESSAGE_MODE\" INTEGER NOT NULL ," + // 34: message_mode
                "\"UPLOAD_FILE_STATUS\" INTEGER NOT NULL ," + // 35: uploadFileStatus
                "\"IS_UPLOAD\" INTEGER NOT NULL ," + // 36: isUpload
                "\"MSG_STATUS\" INTEGER NOT NULL ," + // 37: msgStatus
                "\"FILE_PATH\" TEXT," + // 38: filePath
                "\"LOCAL_FILE_PATH\" TEXT," + // 39: localFilePath
                "\"THUMB_PATH\" TEXT," + // 40: thumbPath
                "\"LOCAL_FILE_THUMB_PATH\" TEXT," + // 41: localFileThumbPath
                "\"FILE_NAME\" TEXT," + // 42: fileName
                "\"FILE_THUMB_NAME\" TEXT," + // 43: fileThumbName
                "\"FROM_DISABLE_STATUS\" INTEGER NOT NULL ," + // 44: fromDisableStatus
                "\"TRANSLATE_STATUS\" INTEGER NOT NULL );"); // 45: translateStatus
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_conversationLastMsg_MY_ID_PEER_UID" +
                " ON \"conversationLastMsg\"" +
                " (\"MY_ID\" ASC,\"PEER_UID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping a table in SQLite also removes its indexes, so the unique index made in
        // createTable needs no separate statement here; with ifExists false a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"conversationLastMsg\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConversationLastMsgEntity entity) {
        // The statement is reused from one entity to the next, and null String fields are skipped
        // rather than bound, so without clearing, a slot could keep the previous entity's value
        // and write it into this row.
        stmt.clearBindings();
 
        // When id is null, slot 1 stays NULL after clearBindings, and on insert SQLite then picks
        // the next rowid for the INTEGER PRIMARY KEY column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String myId = entity.getMyId();
        if (myId != null) {
            // Bind indexes start at 1 while ordinals start at 0, so myId with ordinal 1 goes to
            // index 2; the same off-by-one holds for every field below.
            stmt.bindString(2, myId);
        }
 
        String sMsgId = entity.getSMsgId();
        if (sMsgId != null) {
            stmt.bindString(3, sMsgId);
        }
 
        String peerUid = entity.getPeerUid();
        if (peerUid != null) {
            stmt.bindString(4, peerUid);
        }
        // Primitive fields are bound with no null check because they cannot be null in Java and
        // their columns are NOT NULL; the int is widened to long for bindLong.
        stmt.bindLong(5, entity.getDisplayType());
        // true becomes 1L and false becomes 0L, matching the getShort(...) != 0 test that
        // readEntity uses to turn the value back into a boolean.
        stmt.bindLong(6, entity.getIsMeSend() ? 1L: 0L);
 
        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(7, fp);
        }
        // A long field is bound unchanged, so its full 64-bit range round-trips through the
        // INTEGER column and comes back via getLong in readEntity.
        stmt.bindLong(8, entity.getLocalSendTime());
        stmt.bindLong(9, entity.getIsRead());
 
        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(10, fromNickName);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(11, roleName);
        }
 
        String roleNameEn = entity.getRoleNameEn();
        if (roleNameEn != null) {
            stmt.bindString(12, roleNameEn);
        }
 
        String headWearUrl = entity.getHeadWearUrl();
        if (headWearUrl != null) {
            stmt.bindString(13, headWearUrl);
        }
 
        String fromRealName = entity.getFromRealName();
        if (fromRealName != null) {
            stmt.bindString(14, fromRealName);
        }
 
        String fromAvatar = entity.getFromAvatar();
        if (fromAvatar != null) {
            stmt.bindString(15, fromAvatar);
        }
 
        String fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindString(16, fromUid);
        }
 
        String fromRealUid = entity.getFromRealUid();
        if (fromRealUid != null) {
            stmt.bindString(17, fromRealUid);
        }
 
        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(18, gid);
        }
 
        String gName = entity.getGName();
        if (gName != null) {
            stmt.bindString(19, gName);
        }
        // Second boolean column, stored with the same 1L/0L encoding as isMeSend at index 6.
        stmt.bindLong(20, entity.getIsSelector() ? 1L: 0L);
        stmt.bindLong(21, entity.getParentPosition());
        stmt.bindLong(22, entity.getExpireTime());
 
        String noticeID = entity.getNoticeID();
        if (noticeID != null) {
            stmt.bindString(23, noticeID);
        }
 
        String quoteID = entity.getQuoteID();
        if (quoteID != null) {
            stmt.bindString(24, quoteID);
        }
        // Indexes 25 to 27 are ordinals 24 to 26; two long counts are followed by an int status,
        // and all three are bound without null checks.
        stmt.bindLong(25, entity.getSendReadCount());
        stmt.bindLong(26, entity.getSendTotalCount());
        stmt.bindLong(27, entity.getSendStatus());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(28, content);
        }
 
        String contentTranslate = entity.getContentTranslate();
        if (contentTranslate != null) {
            stmt.bindString(29, contentTranslate);
        }
        stmt.bindLong(30, entity.getMessageType());
 
        String haveReadType = entity.getHaveReadType();
        if (haveReadType != null) {
            stmt.bindString(31, haveReadType);
        }
        stmt.bindLong(32, entity.getType());
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(33, result);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(34, ext);
        }
        // Index 35 is ordinal 34, the MESSAGE_MODE column, read back at offset 34 in readEntity.
        stmt.bindLong(35, entity.getMessage_mode());
        stmt.bindLong(36, entity.getUploadFileStatus());
        stmt.bindLong(37, entity.getIsUpload() ? 1L: 0L);
        stmt.bindLong(38, entity.getMsgStatus());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(39, filePath);
        }
 
        String localFilePath = entity.getLocalFilePath();
        if (localFilePath != null) {
            stmt.bindString(40, localFilePath);
        }
 
        String thumbPath = entity.getThumbPath();
        if (thumbPath != null) {
            stmt.bindString(41, thumbPath);
        }
 
        String localFileThumbPath = entity.getLocalFileThumbPath();
        if (localFileThumbPath != null) {
            stmt.bindString(42, localFileThumbPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(43, fileName);
        }
 
        String fileThumbName = entity.getFileThumbName();
        if (fileThumbName != null) {
            stmt.bindString(44, fileThumbName);
        }
        // The last two slots, 45 and 46, hold ordinals 44 and 45; every one of the 46 slots is
        // either bound here or left NULL by clearBindings.
        stmt.bindLong(45, entity.getFromDisableStatus());
        stmt.bindLong(46, entity.getTranslateStatus());
    }

    /**
     * Does the same work as the DatabaseStatement version, but against Android's SQLiteStatement,
     * so any change to the bind order has to be copied into both methods or the two write paths
     * will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ConversationLastMsgEntity entity) {
        // Cleared for the same reason as in the other overload, because skipped null Strings must
        // not inherit values left over from the last entity bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(2, myId);
        }
 
        String sMsgId = entity.getSMsgId();
        if (sMsgId != null) {
            stmt.bindString(3, sMsgId);
        }
 
        String peerUid = entity.getPeerUid();
        if (peerUid != null) {
            stmt.bindString(4, peerUid);
        }
        // From here on, the indexes and the null handling match the DatabaseStatement overload
        // line for line.
        stmt.bindLong(5, entity.getDisplayType());
        stmt.bindLong(6, entity.getIsMeSend() ? 1L: 0L);
 
        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(7, fp);
        }
        stmt.bindLong(8, entity.getLocalSendTime());
        stmt.bindLong(9, entity.getIsRead());
 
        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(10, fromNickName);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(11, roleName);
        }
 
        String roleNameEn = entity.getRoleNameEn();
        if (roleNameEn != null) {
            stmt.bindString(12, roleNameEn);
        }
 
        String headWearUrl = entity.getHeadWearUrl();
        if (headWearUrl != null) {
            stmt.bindString(13, headWearUrl);
        }
 
        String fromRealName = entity.getFromRealName();
        if (fromRealName != null) {
            stmt.bindString(14, fromRealName);
        }
 
        String fromAvatar = entity.getFromAvatar();
        if (fromAvatar != null) {
            stmt.bindString(15, fromAvatar);
        }
 
        String fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindString(16, fromUid);
        }
 
        String fromRealUid = entity.getFromRealUid();
        if (fromRealUid != null) {
            stmt.bindString(17, fromRealUid);
        }
 
        String gid = entity.getGid();
        if (gid != null) {
            stmt.bindString(18, gid);
        }
 
        String gName = entity.getGName();
        if (gName != null) {
            stmt.bindString(19, gName);
        }
        stmt.bindLong(20, entity.getIsSelector() ? 1L: 0L);
        stmt.bindLong(21, entity.getParentPosition());
        stmt.bindLong(22, entity.getExpireTime());
 
        String noticeID = entity.getNoticeID();
        if (noticeID != null) {
            stmt.bindString(23, noticeID);
        }
 
        String quoteID = entity.getQuoteID();
        if (quoteID != null) {
            stmt.bindString(24, quoteID);
        }
        stmt.bindLong(25, entity.getSendReadCount());
        stmt.bindLong(26, entity.getSendTotalCount());
        stmt.bindLong(27, entity.getSendStatus());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(28, content);
        }
 
        String contentTranslate = entity.getContentTranslate();
        if (contentTranslate != null) {
            stmt.bindString(29, contentTranslate);
        }
        stmt.bindLong(30, entity.getMessageType());
 
        String haveReadType = entity.getHaveReadType();
        if (haveReadType != null) {
            stmt.bindString(31, haveReadType);
        }
        stmt.bindLong(32, entity.getType());
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(33, result);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(34, ext);
        }
        stmt.bindLong(35, entity.getMessage_mode());
        stmt.bindLong(36, entity.getUploadFileStatus());
        stmt.bindLong(37, entity.getIsUpload() ? 1L: 0L);
        stmt.bindLong(38, entity.getMsgStatus());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(39, filePath);
        }
 
        String localFilePath = entity.getLocalFilePath();
        if (localFilePath != null) {
            stmt.bindString(40, localFilePath);
        }
 
        String thumbPath = entity.getThumbPath();
        if (thumbPath != null) {
            stmt.bindString(41, thumbPath);
        }
 
        String localFileThumbPath = entity.getLocalFileThumbPath();
        if (localFileThumbPath != null) {
            stmt.bindString(42, localFileThumbPath);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(43, fileName);
        }
 
        String fileThumbName = entity.getFileThumbName();
        if (fileThumbName != null) {
            stmt.bindString(44, fileThumbName);
        }
        stmt.bindLong(45, entity.getFromDisableStatus());
        // The highest index, 46, matches TRANSLATE_STATUS, the last column that createTable
        // declares.
        stmt.bindLong(46, entity.getTranslateStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row, so the key is the
        // first of them; a NULL there comes back as null rather than as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConversationLastMsgEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, so the argument order must
        // match that constructor's parameter list exactly. Each value comes from offset plus
        // ordinal; for example, with offset 10, fromNickName is read from column 19. Only the id
        // and the String fields are checked with isNull, because the primitive columns are
        // declared NOT NULL.
        ConversationLastMsgEntity entity = new ConversationLastMsgEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // myId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sMsgId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // peerUid
            cursor.getInt(offset + 4), // displayType
            cursor.getShort(offset + 5) != 0, // isMeSend
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fp
            cursor.getLong(offset + 7), // localSendTime
            cursor.getInt(offset + 8), // isRead
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fromNickName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // roleName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // roleNameEn
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // headWearUrl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fromRealName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fromAvatar
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fromUid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fromRealUid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // gName
            cursor.getShort(offset + 19) != 0, // isSelector
            cursor.getInt(offset + 20), // parentPosition
            cursor.getLong(offset + 21), // expireTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // noticeID
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // quoteID
            cursor.getLong(offset + 24), // sendReadCount
            cursor.getLong(offset + 25), // sendTotalCount
            cursor.getInt(offset + 26), // sendStatus
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // content
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // contentTranslate
            cursor.getInt(offset + 29), // messageType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // haveReadType
            cursor.getInt(offset + 31), // type
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // result
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ext
            cursor.getInt(offset + 34), // message_mode
            cursor.getInt(offset + 35), // uploadFileStatus
            cursor.getShort(offset + 36) != 0, // isUpload
            cursor.getInt(offset + 37), // msgStatus
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // filePath
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // localFilePath
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // thumbPath
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // localFileThumbPath
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // fileName
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // fileThumbName
            cursor.getInt(offset + 44), // fromDisableStatus
            cursor.getInt(offset + 45) // translateStatus
        );
        // The entity carries the row's "_id", so a later update or delete by key reaches this same
        // row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversationLastMsgEntity entity, int offset) {
        // Fills an entity that already exists instead of making a new one, for example when an
        // object is refreshed from the database; every field is overwritten, including the id, and
        // with the same offsets as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSMsgId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPeerUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayType(cursor.getInt(offset + 4));
        // Any non-zero stored value reads back as true, and 0 reads back as false.
        entity.setIsMeSend(cursor.getShort(offset + 5) != 0);
        entity.setFp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read with getLong to match the long bound for LOCAL_SEND_TIME, so no precision is lost.
        entity.setLocalSendTime(cursor.getLong(offset + 7));
        entity.setIsRead(cursor.getInt(offset + 8));
        entity.setFromNickName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoleName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRoleNameEn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHeadWearUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFromRealName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFromAvatar(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFromUid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFromRealUid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsSelector(cursor.getShort(offset + 19) != 0);
        entity.setParentPosition(cursor.getInt(offset + 20));
        entity.setExpireTime(cursor.getLong(offset + 21));
        entity.setNoticeID(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setQuoteID(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSendReadCount(cursor.getLong(offset + 24));
        entity.setSendTotalCount(cursor.getLong(offset + 25));
        entity.setSendStatus(cursor.getInt(offset + 26));
        entity.setContent(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setContentTranslate(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMessageType(cursor.getInt(offset + 29));
        entity.setHaveReadType(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setType(cursor.getInt(offset + 31));
        entity.setResult(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setExt(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMessage_mode(cursor.getInt(offset + 34));
        entity.setUploadFileStatus(cursor.getInt(offset + 35));
        entity.setIsUpload(cursor.getShort(offset + 36) != 0);
        entity.setMsgStatus(cursor.getInt(offset + 37));
        entity.setFilePath(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setLocalFilePath(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setThumbPath(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setLocalFileThumbPath(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFileName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setFileThumbName(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setFromDisableStatus(cursor.getInt(offset + 44));
        // Offset 45 is the last column, so a cursor passed here needs at least offset plus 46
        // columns.
        entity.setTranslateStatus(cursor.getInt(offset + 45));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ConversationLastMsgEntity entity, long rowId) {
        // Because "_id" aliases the rowid, the row id returned by the insert is the new primary
        // key; an insert that returns 42 sets the entity's id to 42 and reports 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConversationLastMsgEntity entity) {
        // Returns null both for a null entity and for one that has not been inserted yet and so
        // still has no id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationLastMsgEntity entity) {
        // Unlike getKey, this dereferences the entity directly, so a null argument raises
        // NullPointerException; a non-null id counts as having a key even if no row with that id
        // exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements against this table, matching rows
        // by the key that getKey returns.
        return true;
    }
    
}
