/*
 * Keeps one SQLite table of group members per group uid, named member_<uid>, inside the database
 * of whichever user is current when a method runs. Nearly every entry point first calls
 * tableExists, which is backed by a static existence cache. It then either creates the table with
 * the full column set or runs migrateMemberTable to add later columns, and only then reads or
 * writes. Writers probe for an existing row and update it, or insert one. Readers turn cursor rows
 * into GroupMember objects, taking role names either from a left join on the role config table or
 * from columns stored on the member row. A status of 0 marks a member still in the group and 1 one
 * who is not.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.lanmetix.imsdk.db.greendao.auto.DaoSession;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.database.Database;
import android.database.sqlite.SQLiteDatabase;

public class GroupMemberStore {
    /**
     * Maps a group uid to "1" once its table was seen to exist, or "0" after a check found none.
     * Only "1" short-circuits tableExists, so a "0" entry is checked again every time. Keys are
     * group uids alone, not the user whose database was checked, and the map is shared by every
     * instance.
     */
    public static Map<String, String> tableStateCache = new ConcurrentHashMap<>();

    /**
     * For example, uid "42" gives member_42. The name is pasted straight into SQL text rather than
     * bound, so the result has to be a valid SQLite identifier.
     */
    public static String getMemberTableName(String uid) {
        return "member_" + uid;
    }

    /**
     * After this, every tableExists call goes back to sqlite_master until it caches a "1" again.
     */
    public static void clearTableStateCache() {
        tableStateCache.clear();
    }

    /**
     * The session is looked up by the current user's id on every call, so each method works on the
     * database of whoever is logged in at that moment.
     */
    public final DaoSession getDaoSession() {
        return DaoSessionManager.getInstance().getDaoSession(AppSession.getInstance().getCurrentUser().getUserId());
    }

    /**
     * Null is ignored and any exception from close is swallowed, so this can run in a finally
     * block without masking an earlier error.
     */
    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {}
        }
    }

    /**
     * The table gets every column the other methods use, so one made here already passes each
     * probe in migrateMemberTable. Because userUid is the primary key, a group holds at most one
     * row per member. A failure is only printed, and tableStateCache is not touched, so the next
     * tableExists asks sqlite_master again.
     */
    public void createMemberTable(Database database, String uid) {
        try {
            database.execSQL("create table IF NOT EXISTS " + getMemberTableName(uid) + "(" + "userUid" + " VARCHAR (50) primary key," + "userName" + " VARCHAR (50),"
                + "userNickname" + " VARCHAR (50)," + "userAvatar" + " text,"
                + "remarks" + " VARCHAR (50) ,"
                + "nicknameInGroup" + " VARCHAR (50),"
                + "role" + " integer DEFAULT (0)," + "status" + " integer DEFAULT (0)," + "disableStatus" + " integer DEFAULT (0)," + "activityScore" + " integer DEFAULT (0),"
                + "dailyScore" + " integer DEFAULT (0)," + "roleName" + " text," + "roleNameEn" + " text,"
                + "headWearUrl" + " text," + "roleId" + " integer DEFAULT " + "(0)" + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing the cache entry after the drop keeps a stale "1" from making tableExists report a
     * table that is gone.
     */
    public void dropMemberTable(String uid) {
        ((SQLiteDatabase) getDaoSession().getDatabase().getRawDatabase()).execSQL("DROP TABLE IF EXISTS " + getMemberTableName(uid));
        tableStateCache.remove(uid);
    }

    /**
     * Returns true at once for a cached "1". Otherwise it counts rows in sqlite_master of type
     * table with the given name. Since table names there are unique, the count read back is "0" or
     * "1". For uid 42 it looks for member_42 and, if found, caches "1".
     */
    public boolean tableExists(String uid, Database databaseWrapper) {
        String tableState = tableStateCache.get(uid);
        if (tableState != null && tableState.equals("1")) {
            return true;
        }
        Cursor cursor = databaseWrapper.rawQuery("select count(*) from sqlite_master WHERE type='table' AND name=?", new String[]{getMemberTableName(uid)});
        if (cursor == null || !cursor.moveToFirst()) {
            cursor.close();
            return false;
        }
        String count = cursor.getString(0);
        // Both outcomes are cached, but only the "1" case is ever used as a shortcut.
        if (count.equals("1")) {
            cursor.close();
            tableStateCache.put(uid, "1");
            return true;
        }
        cursor.close();
        tableStateCache.put(uid, "0");
        return false;
    }

    public boolean hasMemberTable(String uid) {
        return tableExists(uid, getDaoSession().getDatabase());
    }

    /**
     * Unlike the writers, this returns false without creating the table. Any row with a matching
     * userUid counts, whatever its status.
     */
    public boolean isMemberExists(String uid, String memberUid) {
        Database database = getDaoSession().getDatabase();
        if (!tableExists(uid, database)) {
            return false;
        }
        Cursor query = ((SQLiteDatabase) database.getRawDatabase()).query(getMemberTableName(uid), new String[]{"userUid"}, "userUid=?", new String[]{memberUid}, null, null, null);
        boolean exists = query != null && query.getCount() > 0;
        if (query != null) {
            query.close();
        }
        return exists;
    }

    /**
     * Calls saveMember with updateOnly false and updateStatus true, so a missing member is
     * inserted and status is always written from inGroup.
     */
    public boolean addMember(String uid, GroupMember groupMember, boolean inGroup) {
        DaoSession daoSession = getDaoSession();
        Database databaseWrapper = daoSession.getDatabase();
        if (!tableExists(uid, databaseWrapper)) {
            createMemberTable(databaseWrapper, uid);
        } else {
            // Migration runs only on tables that already existed, since createMemberTable already
            // includes every column.
            migrateMemberTable(daoSession.getDatabase(), uid);
        }
        return saveMember(uid, databaseWrapper, groupMember, false, true, inGroup);
    }

    /**
     * Calls saveMember with updateOnly true, so a member without a row is not added and false
     * comes back. Status is written only when updateStatus is set.
     */
    public boolean updateMember(String uid, GroupMember groupMember, boolean updateStatus, boolean inGroup) {
        DaoSession daoSession = getDaoSession();
        Database databaseWrapper = daoSession.getDatabase();
        if (!tableExists(uid, databaseWrapper)) {
            createMemberTable(databaseWrapper, uid);
        } else {
            migrateMemberTable(daoSession.getDatabase(), uid);
        }
        return saveMember(uid, databaseWrapper, groupMember, true, updateStatus, inGroup);
    }

    // updateOnly: never insert a missing row, and only write status when updateStatus is set
    public final synchronized boolean saveMember(String uid, Database database, GroupMember groupMember, boolean updateOnly, boolean updateStatus, boolean inGroup) {
        boolean saved;
        ContentValues contentValues = new ContentValues();
        // userUid is the row key, so an empty or null one returns false before any database
        // access.
        if (TextUtils.isEmpty(groupMember.getUserUid())) {
            return false;
        }
        contentValues.put("userUid", groupMember.getUserUid());
        // Empty text fields are left out of the values. On update the stored text is kept rather
        // than cleared, and on insert those columns stay null.
        if (!TextUtils.isEmpty(groupMember.getUserName())) {
            contentValues.put("userName", groupMember.getUserName());
        }
        if (!TextUtils.isEmpty(groupMember.getUserNickname())) {
            contentValues.put("userNickname", groupMember.getUserNickname());
        }
        if (!TextUtils.isEmpty(groupMember.getUserAvatar())) {
            contentValues.put("userAvatar", groupMember.getUserAvatar());
        }
        if (!TextUtils.isEmpty(groupMember.getRemarks())) {
            contentValues.put("remarks", groupMember.getRemarks());
        }
        if (!TextUtils.isEmpty(groupMember.getNicknameInGroup())) {
            contentValues.put("nicknameInGroup", groupMember.getNicknameInGroup());
        }
        // A negative role counts as unset. With role -1, an update keeps the stored role and an
        // insert falls back to the column default of 0.
        if (groupMember.getRole() >= 0) {
            contentValues.put("role", Integer.valueOf(groupMember.getRole()));
        }
        if (!updateOnly || updateStatus) {
            // inGroup true stores 0 and false stores 1. getActiveMembers and searchMembers return
            // only rows with status 0.
            contentValues.put("status", Integer.valueOf(inGroup ? 0 : 1));
        }
        // These five columns are written whatever their value, so a null role name or headWearUrl
        // on the member replaces the stored one with NULL on update.
        contentValues.put("disableStatus", Integer.valueOf(groupMember.getDisableStatus()));
        contentValues.put("roleName", groupMember.getRoleName());
        contentValues.put("roleNameEn", groupMember.getRoleNameEn());
        contentValues.put("headWearUrl", groupMember.getHeadWearUrl());
        contentValues.put("roleId", Integer.valueOf(groupMember.getRoleId()));
        SQLiteDatabase sqliteDatabase = (SQLiteDatabase) database.getRawDatabase();
        // The row probe decides between update and insert. Both steps sit inside this synchronized
        // method, so two calls on the same store instance cannot both take the insert branch for
        // one member.
        Cursor rawQuery = sqliteDatabase.rawQuery(String.format("select * from %s where " + "userUid" + "=?", getMemberTableName(uid)), new String[]{groupMember.getUserUid()});
        // update returns the number of rows changed, and insert returns the new row id or -1 on
        // failure, so either way a value above 0 means something was written. With updateOnly set
        // and no row, it stays 0 and the method returns false.
        long affected = 0;
        if (rawQuery != null && rawQuery.getCount() > 0) {
            affected = sqliteDatabase.update(getMemberTableName(uid), contentValues, "userUid" + "=?", new String[]{groupMember.getUserUid()});
        } else if (!updateOnly) {
            affected = sqliteDatabase.insert(getMemberTableName(uid), null, contentValues);
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        saved = affected > 0;
        return saved;
    }

    /**
     * The table is created or migrated first so both score columns exist. Only an existing row is
     * changed: an unknown memberUid matches nothing, and the call reports no result either way.
     */
    public void updateScores(String uid, String memberUid, long activityScore, long dailyScore) {
        DaoSession daoSession = getDaoSession();
        Database databaseWrapper = daoSession.getDatabase();
        if (!tableExists(uid, databaseWrapper)) {
            createMemberTable(databaseWrapper, uid);
        } else {
            migrateMemberTable(daoSession.getDatabase(), uid);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("activityScore", Long.valueOf(activityScore));
        contentValues.put("dailyScore", Long.valueOf(dailyScore));
        ((SQLiteDatabase) databaseWrapper.getRawDatabase()).update(getMemberTableName(uid), contentValues, "userUid" + "=?", new String[]{memberUid});
    }

    /**
     * The column list for readMemberFull, which looks up each of these names. Dropping one makes
     * getColumnIndex return -1 there. status is not included.
     */
    public final String[] getMemberColumns() {
        return new String[]{"userUid", "userName", "userNickname", "userAvatar", "remarks", "nicknameInGroup", "role", "disableStatus", "activityScore", "dailyScore", "roleName", "roleNameEn", "headWearUrl", "roleId"};
    }

    /**
     * Returns members with status 0, ordered by role from highest to lowest. Role names come from
     * a left join on ROLE_CONFIG_ENTITY by roleId, so a member with no matching config row gets
     * null config columns. Any exception is printed and the members gathered so far are returned.
     * A freshly created table gives an empty list.
     */
    public List<GroupMember> getActiveMembers(String uid) {
        ArrayList<GroupMember> arrayList = new ArrayList<>();
        try {
            DaoSession daoSession = getDaoSession();
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) daoSession.getDatabase().getRawDatabase();
            if (!tableExists(uid, daoSession.getDatabase())) {
                createMemberTable(daoSession.getDatabase(), uid);
            } else {
                migrateMemberTable(daoSession.getDatabase(), uid);
            }
            String memberTableName = getMemberTableName(uid);
            Cursor rawQuery = sqliteDatabase.rawQuery("SELECT " + memberTableName + "." + "userUid" + ", " + memberTableName + "." + "userName" + ", " + memberTableName + "." + "userNickname" + ", " + memberTableName + "." + "userAvatar" + ", " + memberTableName + "." + "remarks" + ", " + memberTableName + "." + "nicknameInGroup" + ", " + memberTableName + "." + "role" + ", " + memberTableName + "." + "status" + ", " + memberTableName + "." + "disableStatus" + ", " + memberTableName + "." + "activityScore" + ", " + memberTableName + "." + "dailyScore" + ", " + "ROLE_CONFIG_ENTITY.EN_NAME, " + "ROLE_CONFIG_ENTITY.ROLE_NAME, " + "ROLE_CONFIG_ENTITY.SHOW_ROLE_NAME" + " FROM " + memberTableName + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + memberTableName + "." + "roleId" + " = ROLE_CONFIG_ENTITY.ROLE_ID" + " WHERE " + memberTableName + ".status = 0 ORDER BY " + memberTableName + "." + "role" + " DESC", null);
            // An empty cursor skips the loop. moveToFirst has to come first because the do-while
            // body reads the current row before advancing.
            if (rawQuery != null && rawQuery.getCount() > 0) {
                rawQuery.moveToFirst();
                do {
                    readMemberBrief(arrayList, rawQuery);
                } while (rawQuery.moveToNext());
                rawQuery.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Matches the keyword as a substring of remarks, nicknameInGroup or userNickname, among rows
     * with status 0. Role 3 is always excluded. Roles 1 and 2 and the current user are excluded
     * unless their flags are set. A missing table gives an empty list without being created.
     */
    public List<GroupMember> searchMembers(String uid, String keyword, boolean includeSelf, boolean includeRoleOne, boolean includeRoleTwo) {
        ArrayList<GroupMember> arrayList = new ArrayList<>();
        DaoSession daoSession = getDaoSession();
        if (!tableExists(uid, daoSession.getDatabase())) {
            return arrayList;
        }
        SQLiteDatabase sqliteDatabase = (SQLiteDatabase) daoSession.getDatabase().getRawDatabase();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("status").append("=0 and (").append("remarks").append(" like ? or ").append("nicknameInGroup").append(" like ? or ").append("userNickname").append(" like ?)");
            if (!includeSelf) {
                // The user id is appended as literal text instead of a bound argument. That keeps
                // the three ? placeholders matched to the three keyword arguments below.
                sb.append(" and ").append("userUid").append(" !=").append(AppSession.getInstance().getCurrentUser().getUserId());
            }
            if (!includeRoleOne) {
                sb.append(" and ").append("role").append(" !=").append(1);
            }
            if (!includeRoleTwo) {
                sb.append(" and ").append("role").append(" !=").append(2);
            }
            sb.append(" and ").append("role").append(" !=").append(3);

            // Each keyword is wrapped in %, so "an" becomes "%an%". Any % or _ inside the keyword
            // also acts as a LIKE wildcard. Rows are read by readMemberFull, so role names come
            // from the member row, not the config table.
            Cursor query = sqliteDatabase.query(getMemberTableName(uid), getMemberColumns(), sb.toString(), new String[]{"%" + keyword + "%", "%" + keyword + "%", "%" + keyword + "%"}, null, null, null);
            if (query != null && query.getCount() > 0) {
                query.moveToFirst();
                do {
                    readMemberFull(arrayList, query);
                } while (query.moveToNext());
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Ensures the table and its columns, then marks the member active, creating a bare row if
     * needed.
     */
    public boolean markMemberActive(String uid, String memberUid) {
        DaoSession daoSession = getDaoSession();
        Database databaseWrapper = daoSession.getDatabase();
        if (!tableExists(uid, databaseWrapper)) {
            createMemberTable(databaseWrapper, uid);
        } else {
            migrateMemberTable(daoSession.getDatabase(), uid);
        }
        return upsertMemberActive(uid, memberUid, databaseWrapper);
    }

    /**
     * Writes status 0 for the member. When no row exists, a row holding only userUid and status is
     * inserted and the other columns take their defaults or stay null.
     */
    public final synchronized boolean upsertMemberActive(String uid, String memberUid, Database database) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userUid", memberUid);
        contentValues.put("status", 0);

        SQLiteDatabase sqliteDatabase = (SQLiteDatabase) database.getRawDatabase();
        Cursor query = sqliteDatabase.query(getMemberTableName(uid), new String[]{"userUid"}, "userUid" + "=?", new String[]{memberUid}, null, null, null);
        // Update writes userUid back unchanged plus status 0, so the member's other stored columns
        // are kept. Insert yields the new row id, or -1 on failure, which makes the result false.
        long affected = query != null && query.getCount() > 0 ? sqliteDatabase.update(getMemberTableName(uid), contentValues, "userUid" + "=?", new String[]{memberUid}) : sqliteDatabase.insert(getMemberTableName(uid), null, contentValues);
        if (query != null) {
            query.close();
        }
        return affected > 0;
    }

    /**
     * Returns a new GroupMember even when no row matches, so callers get an object with unset
     * fields, not null, and must check getUserUid. Role names stay empty unless the joined config
     * row has SHOW_ROLE_NAME equal to 1. headWearUrl is not read here. Errors are printed and the
     * object is returned as far as it was filled.
     */
    @SuppressLint("Range")
    public GroupMember getGroupMember(String uid, String memberUid) {
        GroupMember groupMember = new GroupMember();
        try {
            DaoSession daoSession = getDaoSession();
            if (!tableExists(uid, daoSession.getDatabase())) {
                createMemberTable(daoSession.getDatabase(), uid);
            } else {
                migrateMemberTable(daoSession.getDatabase(), uid);
            }
            Database database = daoSession.getDatabase();
            String memberTableName = getMemberTableName(uid);
            Cursor cursor = database.rawQuery("SELECT " + memberTableName + "." + "userUid" + ","
                + memberTableName + "." + "userName" + ","
                + memberTableName + "." + "userNickname" + ","
                + memberTableName + "." + "userAvatar" + ","
                + memberTableName + "." + "remarks" + ","
                + memberTableName + "." + "nicknameInGroup" + ","
                + memberTableName + "." + "role" + ","
                + memberTableName + "." + "roleId" + ","
                + memberTableName + "." + "disableStatus" + ","
                + memberTableName + "." + "activityScore" + ","
                + memberTableName + "." + "dailyScore"
                + ",ROLE_CONFIG_ENTITY.EN_NAME,ROLE_CONFIG_ENTITY.ROLE_NAME,ROLE_CONFIG_ENTITY.SHOW_ROLE_NAME "
                + " FROM " + memberTableName
                + " LEFT JOIN ROLE_CONFIG_ENTITY ON " + memberTableName + "." + "roleId" + " = " + DbConfigHelper.getInstance().getRoleConfigTableName() + ".ROLE_ID"
                + " WHERE " + memberTableName + "." + "userUid" + "=?", new String[]{memberUid});

            if (cursor != null && cursor.getCount() > 0) {
                // The cursor is walked from its last row back to the first, with each pass
                // overwriting the same object. Since userUid is the primary key, there is at most
                // one row.
                cursor.moveToLast();
                do {
                    String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
                    String userName = cursor.getString(cursor.getColumnIndex("userName"));
                    String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
                    String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
                    String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
                    String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
                    int role = cursor.getInt(cursor.getColumnIndex("role"));
                    int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
                    int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
                    int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
                    int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
                    Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));
                    String roleName = "";
                    String roleNameEn = "";

                    // When SHOW_ROLE_NAME is not 1, both names stay empty strings. readMemberBrief
                    // instead leaves them at the GroupMember defaults.
                    if (showRoleName != null && showRoleName == 1) {
                        roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
                        roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
                    }

                    groupMember.setUserUid(userUid);
                    groupMember.setUserName(userName);
                    groupMember.setUserNickname(userNickname);
                    groupMember.setUserAvatar(userAvatar);
                    groupMember.setRemarks(remarks);
                    groupMember.setNicknameInGroup(nicknameInGroup);
                    groupMember.setRole(role);
                    groupMember.setDisableStatus(disableStatus);
                    groupMember.setActivityScore(activityScore);
                    groupMember.setDailyScore(dailyScore);
                    groupMember.setRoleId(roleId);
                    groupMember.setRoleName(roleName);
                    groupMember.setRoleNameEn(roleNameEn);
                } while (cursor.moveToPrevious());
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupMember;
    }

    // A failing probe query means the column is missing, so it gets added; any failed alter stops the rest
    public final void migrateMemberTable(Database database, String uid) {
        String memberTableName = getMemberTableName(uid);
        Cursor cursor = null;
        try {
            try {
                cursor = database.rawQuery("select member.roleName from " + getMemberTableName(uid) + " as member", new String[0]);
            } catch (Exception e) {
                database.execSQL("alter table " + memberTableName + " add column roleName text");
                database.execSQL("alter table " + memberTableName + " add column roleNameEn text");
                database.execSQL("alter table " + memberTableName + " add column headWearUrl text");
            }

            try {
                cursor = database.rawQuery("select member.roleId from " + getMemberTableName(uid) + " as member", new String[0]);
            } catch (Exception e) {
                database.execSQL("alter table " + memberTableName + " add column roleId integer DEFAULT " + "(0)");
            }

            try {
                cursor = database.rawQuery("select member.activityScore from " + getMemberTableName(uid) + " as member", new String[0]);
            } catch (Exception e) {
                database.execSQL("alter table " + memberTableName + " add column " + "activityScore" + " integer DEFAULT " + "(0)");
                database.execSQL("alter table " + memberTableName + " add column " + "dailyScore" + " integer DEFAULT " + "(0)");
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // cursor can still be null here, for example when the first probe failed, and
            // closeCursor accepts that.
            closeCursor(cursor);
        }
    }

    /**
     * Expects the column set of the join query in getActiveMembers, including ROLE_NAME, EN_NAME
     * and SHOW_ROLE_NAME. Role names are set only when SHOW_ROLE_NAME is 1. roleId and headWearUrl
     * are not read, so those fields keep GroupMember defaults.
     */
    @SuppressLint("Range")
    public final void readMemberBrief(List<GroupMember> list, Cursor cursor) {
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("ROLE_NAME"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("EN_NAME"));
        Integer showRoleName = cursor.getInt(cursor.getColumnIndex("SHOW_ROLE_NAME"));

        GroupMember groupMember = new GroupMember();
        groupMember.setUserUid(userUid);
        groupMember.setUserName(userName);
        groupMember.setUserNickname(userNickname);
        groupMember.setUserAvatar(userAvatar);
        groupMember.setRemarks(remarks);
        groupMember.setNicknameInGroup(nicknameInGroup);
        groupMember.setRole(role);
        groupMember.setDisableStatus(disableStatus);
        groupMember.setActivityScore(activityScore);
        groupMember.setDailyScore(dailyScore);

        if (showRoleName != null && showRoleName == 1) {
            groupMember.setRoleName(roleName);
            groupMember.setRoleNameEn(roleNameEn);
        }
        list.add(groupMember);
    }

    /**
     * Expects a cursor over the member table's own columns as listed by getMemberColumns. It
     * copies roleName, roleNameEn, headWearUrl and roleId straight from the row, with no
     * SHOW_ROLE_NAME check.
     */
    @SuppressLint("Range")
    public final void readMemberFull(List<GroupMember> list, Cursor cursor) {
        String userUid = cursor.getString(cursor.getColumnIndex("userUid"));
        String userName = cursor.getString(cursor.getColumnIndex("userName"));
        String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
        String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
        String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
        int role = cursor.getInt(cursor.getColumnIndex("role"));
        int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
        int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
        int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
        String roleName = cursor.getString(cursor.getColumnIndex("roleName"));
        String roleNameEn = cursor.getString(cursor.getColumnIndex("roleNameEn"));
        String headWearUrl = cursor.getString(cursor.getColumnIndex("headWearUrl"));
        int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));

        GroupMember groupMember = new GroupMember();
        groupMember.setUserUid(userUid);
        groupMember.setUserName(userName);
        groupMember.setUserNickname(userNickname);
        groupMember.setUserAvatar(userAvatar);
        groupMember.setRemarks(remarks);
        groupMember.setNicknameInGroup(nicknameInGroup);
        groupMember.setRole(role);
        groupMember.setDisableStatus(disableStatus);
        groupMember.setActivityScore(activityScore);
        groupMember.setDailyScore(dailyScore);
        groupMember.setRoleName(roleName);
        groupMember.setRoleNameEn(roleNameEn);
        groupMember.setHeadWearUrl(headWearUrl);
        groupMember.setRoleId(roleId);

        list.add(groupMember);
    }
}
