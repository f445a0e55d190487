/*
 * Maps MessageTempEntity objects to the two-column "messageTemp" table through greenDAO's
 * AbstractDao, keyed by the fp string rather than a row id. createTable and dropTable manage the
 * schema, bindValues writes chatId and fp into parameters 1 and 2, and readKey and readEntity read
 * them back from cursor columns offset and offset plus 1. A null chatId is stored as NULL, while
 * fp must be set before an insert because its column is the NOT NULL primary key.
 */
package com.lanmetix.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmetix.imsdk.db.greendao.MessageTempEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * GreenDao管理类
 * DAO for table "messageTemp".
 */
public class MessageTempEntityDao extends AbstractDao<MessageTempEntity, String> {

    public static final String TABLENAME = "messageTemp";

    /* 属性 */
    public static class Properties {
        public final static Property ChatId = new Property(0, String.class, "chatId", false, "CHAT_ID");
        /**
         * The primary key sits at ordinal 1, after chatId, which is why readKey reads offset plus
         * 1.
         */
        public final static Property Fp = new Property(1, String.class, "fp", true, "FP");
    }


    public MessageTempEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
            // Only FP is unique: a second row with the same fp is rejected, while CHAT_ID may
            // repeat or be NULL.
            db.execSQL("CREATE TABLE " + constraint + "\"messageTemp\" (" + //
                "\"CHAT_ID\" TEXT," + // 0: chatId
                "\"FP\" TEXT PRIMARY KEY NOT NULL );"); // 1: fp
    }

    /**
     * 删除表
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"messageTemp\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MessageTempEntity entity) {
        // Clearing first keeps a null chatId from reusing the value bound for a previous entity on
        // the same statement.
        stmt.clearBindings();
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(1, chatId);
        }
 
        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(2, fp);
        }
    }

    /**
     * Mirrors the overload above for the framework SQLiteStatement; both must bind the same
     * positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MessageTempEntity entity) {
        stmt.clearBindings();
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(1, chatId);
        }
 
        String fp = entity.getFp();
        if (fp != null) {
            stmt.bindString(2, fp);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public MessageTempEntity readEntity(Cursor cursor, int offset) {
        MessageTempEntity entity = new MessageTempEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chatId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // fp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageTempEntity entity, int offset) {
        entity.setChatId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(MessageTempEntity entity, long rowId) {
        // The key is the entity's own fp, so the rowId from the insert is ignored.
        return entity.getFp();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MessageTempEntity entity) {
        if(entity != null) {
            return entity.getFp();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(MessageTempEntity entity) {
        // A null fp means the entity has no key yet.
        return entity.getFp() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
