/*
 * Maps ConversationEntity to SQLite for greenDAO. createTable defines sixteen columns, bindValues
 * writes an entity's fields into statement parameters 1 to 16, and readEntity fills an entity from
 * cursor columns offset+0 to offset+15. Those three lists and the Properties ordinals share one
 * column order. A field that is added or moved must change all of them together, including both
 * bindValues overloads. After an insert, updateKeyAfterInsert copies the new row id back into the
 * entity, so later updates and deletes by key find the row.
 */
package com.lanmetix.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "conversation": one row per conversation of a signed-in user (MY_ID) with a peer
 * or group (PEER_UID).
 */
public class ConversationEntityDao extends AbstractDao<ConversationEntity, Long> {

    public static final String TABLENAME = "conversation";

    /**
     * Each Property's ordinal equals its cursor offset in readEntity and is one less than its bind
     * index. Id alone is the primary key, stored in column _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MyId = new Property(1, String.class, "myId", false, "MY_ID");
        public final static Property PeerUid = new Property(2, String.class, "peerUid", false, "PEER_UID");
        public final static Property DialogType = new Property(3, int.class, "dialogType", false, "DIALOG_TYPE");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property DialogTime = new Property(6, long.class, "dialogTime", false, "DIALOG_TIME");
        public final static Property LastMsgId = new Property(7, String.class, "lastMsgId", false, "LAST_MSG_ID");
        public final static Property UnReadCount = new Property(8, int.class, "unReadCount", false, "UN_READ_COUNT");
        public final static Property ReadTag = new Property(9, int.class, "readTag", false, "READ_TAG");
        public final static Property PinnedTime = new Property(10, long.class, "pinnedTime", false, "PINNED_TIME");
        public final static Property Dnd = new Property(11, boolean.class, "dnd", false, "DND");
        public final static Property Draft = new Property(12, String.class, "draft", false, "DRAFT");
        public final static Property RoleName = new Property(13, String.class, "roleName", false, "ROLE_NAME");
        public final static Property RoleNameEn = new Property(14, String.class, "roleNameEn", false, "ROLE_NAME_EN");
        public final static Property HeadWearUrl = new Property(15, String.class, "headWearUrl", false, "HEAD_WEAR_URL");
    }

    public ConversationEntityDao(DaoConfig config) {
        super(config);
    }

    public ConversationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The same prefix goes on both the table and its index. With ifNotExists true, a second call
     * on an existing database does nothing; with false, SQLite raises an error if either one
     * already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields become NOT NULL columns and object fields become nullable ones.
        // AUTOINCREMENT stops SQLite from reusing a row id after its row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"conversation\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"MY_ID\" TEXT," +
                "\"PEER_UID\" TEXT," +
                "\"DIALOG_TYPE\" INTEGER NOT NULL," +
                "\"USER_NAME\" TEXT," +
                "\"AVATAR\" TEXT," +
                "\"DIALOG_TIME\" INTEGER NOT NULL," +
                "\"LAST_MSG_ID\" TEXT," +
                "\"UN_READ_COUNT\" INTEGER NOT NULL," +
                "\"READ_TAG\" INTEGER NOT NULL," +
                "\"PINNED_TIME\" INTEGER NOT NULL," +
                "\"DND\" INTEGER NOT NULL," +
                "\"DRAFT\" TEXT," +
                "\"ROLE_NAME\" TEXT," +
                "\"ROLE_NAME_EN\" TEXT," +
                "\"HEAD_WEAR_URL\" TEXT);");
        // Unique on (MY_ID, PEER_UID), matching ConversationEntity.equals, so a second plain
        // insert of the same pair fails with a constraint error. SQLite treats NULLs as distinct
        // here, so rows with a null MY_ID or PEER_UID are never blocked by this index.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_conversation_MY_ID_PEER_UID ON \"conversation\"" +
                " (\"MY_ID\" ASC,\"PEER_UID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"conversation\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationEntity entity) {
        // Cleared first because a statement may be reused. A null field is left unbound, and
        // without this step it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays NULL, so on insert SQLite assigns the next row id, which
        // updateKeyAfterInsert then stores on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(2, myId);
        }
        String peerUid = entity.getPeerUid();
        if (peerUid != null) {
            stmt.bindString(3, peerUid);
        }
        stmt.bindLong(4, entity.getDialogType());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getDialogTime());
        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(8, lastMsgId);
        }
        stmt.bindLong(9, entity.getUnReadCount());
        stmt.bindLong(10, entity.getReadTag());
        stmt.bindLong(11, entity.getPinnedTime());
        // Booleans go in as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(12, entity.isDnd() ? 1L : 0L);
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(13, draft);
        }
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(14, roleName);
        }
        String roleNameEn = entity.getRoleNameEn();
        if (roleNameEn != null) {
            stmt.bindString(15, roleNameEn);
        }
        String headWearUrl = entity.getHeadWearUrl();
        if (headWearUrl != null) {
            stmt.bindString(16, headWearUrl);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. The two overloads must stay identical, or
     * rows written through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(2, myId);
        }
        String peerUid = entity.getPeerUid();
        if (peerUid != null) {
            stmt.bindString(3, peerUid);
        }
        stmt.bindLong(4, entity.getDialogType());
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        stmt.bindLong(7, entity.getDialogTime());
        String lastMsgId = entity.getLastMsgId();
        if (lastMsgId != null) {
            stmt.bindString(8, lastMsgId);
        }
        stmt.bindLong(9, entity.getUnReadCount());
        stmt.bindLong(10, entity.getReadTag());
        stmt.bindLong(11, entity.getPinnedTime());
        stmt.bindLong(12, entity.isDnd() ? 1L : 0L);
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(13, draft);
        }
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(14, roleName);
        }
        String roleNameEn = entity.getRoleNameEn();
        if (roleNameEn != null) {
            stmt.bindString(15, roleNameEn);
        }
        String headWearUrl = entity.getHeadWearUrl();
        if (headWearUrl != null) {
            stmt.bindString(16, headWearUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset, and a NULL there yields a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ConversationEntity readEntity(Cursor cursor, int offset) {
        ConversationEntity entity = new ConversationEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationEntity entity, int offset) {
        // Every column is read relative to offset, so the same code works when this entity's
        // columns start partway into a wider cursor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPeerUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // NOT NULL columns are read without an isNull check, while nullable ones map NULL back to
        // a Java null.
        entity.setDialogType(cursor.getInt(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDialogTime(cursor.getLong(offset + 6));
        entity.setLastMsgId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnReadCount(cursor.getInt(offset + 8));
        entity.setReadTag(cursor.getInt(offset + 9));
        entity.setPinnedTime(cursor.getLong(offset + 10));
        entity.setDnd(cursor.getShort(offset + 11) != 0);
        entity.setDraft(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRoleName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRoleNameEn(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeadWearUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationEntity entity, long rowId) {
        // Writes the row id into the entity, so hasKey is true afterwards and update or delete can
        // address the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationEntity entity) {
        // Accepts a null entity and returns a null key for it, as it also does for an entity that
        // was never inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ConversationEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() to rewrite an existing row by its key.
        return true;
    }
}
