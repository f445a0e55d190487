/*
 * Maps RoleConfigEntity objects to the "ROLE_CONFIG_ENTITY" table through greenDAO's AbstractDao,
 * keyed by the enName string in column 0. roleId and showRoleName are wrapper types on columns
 * without NOT NULL, so each of the four fields can be stored and read back as null. The bindValues
 * overloads leave a null field unbound after clearBindings, which stores NULL, and both readEntity
 * methods test isNull on every column before converting it, so the column order in createTable,
 * the bind positions and the cursor offsets must stay aligned.
 */
package com.lanmetix.imsdk.db.greendao.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmetix.imsdk.db.greendao.RoleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * GreenDao管理类
 * DAO for table "ROLE_CONFIG_ENTITY".
 */
public class RoleConfigEntityDao extends AbstractDao<RoleConfigEntity, String> {

    public static final String TABLENAME = "ROLE_CONFIG_ENTITY";

    /* 属性 */
    public static class Properties {
        /**
         * The primary key is the first column here, so readKey reads offset plus 0.
         */
        public final static Property EnName = new Property(0, String.class, "enName", true, "EN_NAME");
        public final static Property RoleId = new Property(1, Integer.class, "roleId", false, "ROLE_ID");
        public final static Property RoleName = new Property(2, String.class, "roleName", false, "ROLE_NAME");
        /**
         * Boolean wrapper rather than boolean: null, false and true are three distinct stored
         * states, NULL, 0 and 1.
         */
        public final static Property ShowRoleName = new Property(3, Boolean.class, "showRoleName", false, "SHOW_ROLE_NAME");
    }


    public RoleConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 创建表
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
            // ROLE_ID and SHOW_ROLE_NAME are plain INTEGER columns with no NOT NULL, so they
            // accept NULL; only EN_NAME must be present and unique.
            db.execSQL("CREATE TABLE " + constraint + "\"ROLE_CONFIG_ENTITY\" (" + //
                "\"EN_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: enName
                "\"ROLE_ID\" INTEGER," + // 1: roleId
                "\"ROLE_NAME\" TEXT," + // 2: roleName
                "\"SHOW_ROLE_NAME\" INTEGER);"); // 3: showRoleName
    }

    /**
     * 删除表
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROLE_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RoleConfigEntity entity) {
        // The statement can be reused, so clearing first makes every field skipped below end up
        // NULL instead of keeping an earlier entity's value.
        stmt.clearBindings();
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }
 
        // The Integer unboxes for bindLong only after the null check; a null roleId is skipped and
        // stored as NULL.
        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(2, roleId);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(3, roleName);
        }
 
        // Example: TRUE binds 1, FALSE binds 0, and null binds nothing, storing NULL.
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null) {
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the framework SQLiteStatement; both must bind the
     * same positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RoleConfigEntity entity) {
        stmt.clearBindings();
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(1, enName);
        }
 
        Integer roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindLong(2, roleId);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(3, roleName);
        }
 
        Boolean showRoleName = entity.getShowRoleName();
        if (showRoleName != null) {
            stmt.bindLong(4, showRoleName ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RoleConfigEntity readEntity(Cursor cursor, int offset) {
        // isNull is tested before each read because getInt and getShort return primitives and
        // cannot return null; without the check a NULL roleId or showRoleName could not come back
        // as null. Example: a stored 0 in column 3 gives false, NULL gives null.
        RoleConfigEntity entity = new RoleConfigEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // enName
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // roleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roleName
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // showRoleName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RoleConfigEntity entity, int offset) {
        // Same per-column conversions as the constructor path, applied through setters to refresh
        // an existing object.
        entity.setEnName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoleId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRoleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShowRoleName(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(RoleConfigEntity entity, long rowId) {
        // The key is the entity's own enName, so the insert's rowId is not used.
        return entity.getEnName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RoleConfigEntity entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getEnName();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(RoleConfigEntity entity) {
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
