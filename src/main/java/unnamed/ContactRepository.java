/*
 * Stores contacts and subsets as JSON rows in two tables of the per-user database opened through
 * DaoSessionManager, and reads groups from the greenDAO group table. Every access goes through db,
 * which first makes sure both tables exist. Writes then use INSERT OR REPLACE, and reads go
 * through query, which parses each row back with Gson. The public methods share one lock on the
 * singleton, and the update helpers do their read-modify-write under it. Empty ids never reach the
 * database: writes are skipped, and reads give null, false or an empty list.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.SubsetEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's contacts (friends), their subsets (contact groups) and the groups they
 * are in, kept in tables of the user's database. Each row holds the entity as JSON, keyed by the
 * owner (myId) and the contact's uid (or the subset's id).
 */
public class ContactRepository {

    private static final ContactRepository INSTANCE = new ContactRepository();
    /**
     * Both tables have the same columns. In contactSubset, the UID column holds the subset's
     * ugUuid.
     */
    private static final String CONTACT = "contact";
    private static final String SUBSET = "contactSubset";

    /**
     * One Gson is shared by all calls; a Gson instance keeps no per-call state and can be used
     * from several threads.
     */
    private final Gson gson = new Gson();

    public static ContactRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Runs both CREATE TABLE IF NOT EXISTS statements on every call, so no separate setup step is
     * needed before a user's first read or write.
     */
    private Database db(String myId) {
        Database db = DaoSessionManager.getInstance().getDaoSession(myId).getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + CONTACT + "\" (\"MY_ID\" TEXT NOT NULL, \"UID\" TEXT NOT NULL,"
                + " \"UG_UUID\" TEXT, \"JSON\" TEXT, PRIMARY KEY (\"MY_ID\", \"UID\"));");
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + SUBSET + "\" (\"MY_ID\" TEXT NOT NULL, \"UID\" TEXT NOT NULL,"
                + " \"UG_UUID\" TEXT, \"JSON\" TEXT, PRIMARY KEY (\"MY_ID\", \"UID\"));");
        return db;
    }

    /**
     * Never returns null: any exception is logged, and the rows parsed so far (possibly none) are
     * returned. A row whose JSON is null parses to null and is skipped. table and where come only
     * from this class; values go in as bound args.
     */
    private <T> List<T> query(String myId, String table, String where, String[] args, Class<T> type) {
        List<T> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db(myId).rawQuery("SELECT JSON FROM \"" + table + "\" WHERE " + where, args);
            while (cursor.moveToNext()) {
                T item = gson.fromJson(cursor.getString(0), type);
                if (item != null) {
                    list.add(item);
                }
            }
        } catch (Exception e) {
            Logger.error("contact query failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /* ---------------------------------------------------------------- contacts */

    public synchronized void saveContact(String myId, ContactEntity contact) {
        // Without a friend uid there is no key, so the contact is dropped without a trace.
        if (TextUtils.isEmpty(myId) || contact == null || TextUtils.isEmpty(contact.getFriendUserUID())) {
            return;
        }
        // The (MY_ID, UID) key means saving the same friend twice keeps only the latest copy.
        // UG_UUID is stored beside the JSON so getSubsetContacts can filter by subset in SQL.
        db(myId).execSQL("INSERT OR REPLACE INTO \"" + CONTACT + "\" (MY_ID, UID, UG_UUID, JSON) VALUES (?, ?, ?, ?)",
                new Object[]{myId, contact.getFriendUserUID(), contact.getUgUuid(), gson.toJson(contact)});
    }

    /**
     * Saves each contact with saveContact's checks, all under one hold of the lock, so the
     * synchronized readers see none of the batch or all of it.
     */
    public synchronized void saveContacts(String myId, List<ContactEntity> contacts) {
        for (ContactEntity contact : contacts) {
            saveContact(myId, contact);
        }
    }

    /** The contact, or null when the user is not among the contacts. */
    public synchronized ContactEntity getContact(String myId, String uid) {
        if (TextUtils.isEmpty(myId) || TextUtils.isEmpty(uid)) {
            return null;
        }
        List<ContactEntity> list = query(myId, CONTACT, "MY_ID = ? AND UID = ?", new String[]{myId, uid}, ContactEntity.class);
        // The primary key allows at most one row, so the first row is the only one.
        return list.isEmpty() ? null : list.get(0);
    }

    public ContactEntity findContact(String myId, String uid) {
        return getContact(myId, uid);
    }

    public boolean hasContact(String myId, String uid) {
        return getContact(myId, uid) != null;
    }

    public synchronized List<ContactEntity> getContacts(String myId) {
        if (TextUtils.isEmpty(myId)) {
            return new ArrayList<>();
        }
        return query(myId, CONTACT, "MY_ID = ?", new String[]{myId}, ContactEntity.class);
    }

    public synchronized void removeContact(String myId, String uid) {
        if (!TextUtils.isEmpty(myId) && !TextUtils.isEmpty(uid)) {
            db(myId).execSQL("DELETE FROM \"" + CONTACT + "\" WHERE MY_ID = ? AND UID = ?", new Object[]{myId, uid});
        }
    }

    /** The friend is gone: the contact is removed. */
    public void deleteFriend(String myId, String uid) {
        removeContact(myId, uid);
    }

    /**
     * Read-modify-write under the lock. Java locks are reentrant, so the nested synchronized
     * getContact and saveContact do not block. A contact that is not stored is left alone, and
     * change is never called for it.
     */
    private synchronized void updateContact(String myId, String uid, java.util.function.Consumer<ContactEntity> change) {
        ContactEntity contact = getContact(myId, uid);
        if (contact != null) {
            change.accept(contact);
            saveContact(myId, contact);
        }
    }

    public void updateContactName(String myId, String uid, String nickname) {
        updateContact(myId, uid, contact -> contact.setNickname(nickname));
    }

    public void updateIp(String myId, String uid, String ip, String area) {
        updateContact(myId, uid, contact -> {
            contact.setLatestIp(ip);
            contact.setLatestArea(area);
        });
    }

    /** 1 online, 0 offline. */
    public void updateOnlineStatus(String myId, String uid, int onlineStatus) {
        updateContact(myId, uid, contact -> contact.setOnlineStatus(onlineStatus));
    }

    /* ---------------------------------------------------------------- subsets */

    public synchronized void saveSubset(String myId, SubsetEntity subset) {
        if (TextUtils.isEmpty(myId) || subset == null || TextUtils.isEmpty(subset.getUgUuid())) {
            return;
        }
        // The contact list is detached while serialising, so the row holds only the subset's own
        // fields. It is then put back, so the caller's object ends up as it was.
        List<ContactEntity> contacts = subset.getContactList();
        subset.setContactList(null);
        // ugUuid fills both UID and UG_UUID, so lookups by UID find a subset by its id.
        db(myId).execSQL("INSERT OR REPLACE INTO \"" + SUBSET + "\" (MY_ID, UID, UG_UUID, JSON) VALUES (?, ?, ?, ?)",
                new Object[]{myId, subset.getUgUuid(), subset.getUgUuid(), gson.toJson(subset)});
        subset.setContactList(contacts);
    }

    /** The subsets, in their order. */
    public synchronized List<SubsetEntity> getSubsets(String myId) {
        if (TextUtils.isEmpty(myId)) {
            return new ArrayList<>();
        }
        List<SubsetEntity> subsets = query(myId, SUBSET, "MY_ID = ?", new String[]{myId}, SubsetEntity.class);
        // Sorted here, ascending by ugOrder: orders 3, 1, 2 come back as 1, 2, 3.
        subsets.sort((a, b) -> Long.compare(a.getUgOrder(), b.getUgOrder()));
        return subsets;
    }

    public boolean containsUgUuid(String myId, String ugUuid) {
        if (TextUtils.isEmpty(myId) || TextUtils.isEmpty(ugUuid)) {
            return false;
        }
        // Only tests whether a matching row exists, though query still parses its JSON.
        return !query(myId, SUBSET, "MY_ID = ? AND UID = ?", new String[]{myId, ugUuid}, SubsetEntity.class).isEmpty();
    }

    /** The subset the contact is in, or null. */
    public SubsetEntity getSubset(String myId, String uid) {
        // Works in two steps: first the contact's stored ugUuid, then the subset row whose UID
        // equals it. A missing contact, or a contact with no ugUuid, gives null.
        ContactEntity contact = getContact(myId, uid);
        if (contact == null || TextUtils.isEmpty(contact.getUgUuid())) {
            return null;
        }
        List<SubsetEntity> list = query(myId, SUBSET, "MY_ID = ? AND UID = ?", new String[]{myId, contact.getUgUuid()}, SubsetEntity.class);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The contacts of a subset; the default subset also holds the contacts of no subset. */
    public synchronized List<ContactEntity> getSubsetContacts(String myId, String ugUuid, boolean isDefault) {
        if (TextUtils.isEmpty(myId)) {
            return new ArrayList<>();
        }
        if (isDefault) {
            // For the default subset, this matches rows with the given ugUuid, a NULL UG_UUID or
            // an empty one. For ugUuid "a", that means rows with "a", NULL or "". A null ugUuid is
            // bound as "".
            return query(myId, CONTACT, "MY_ID = ? AND (UG_UUID = ? OR UG_UUID IS NULL OR UG_UUID = '')",
                    new String[]{myId, ugUuid == null ? "" : ugUuid}, ContactEntity.class);
        }
        // Any other subset must match exactly. A null ugUuid becomes "", so it finds only contacts
        // stored with an empty UG_UUID.
        return query(myId, CONTACT, "MY_ID = ? AND UG_UUID = ?", new String[]{myId, ugUuid == null ? "" : ugUuid}, ContactEntity.class);
    }

    /* ---------------------------------------------------------------- groups */

    /** The groups the user is in (stored group details). */
    public List<GroupEntity> getGroupContacts(String myId) {
        if (TextUtils.isEmpty(myId)) {
            return new ArrayList<>();
        }
        List<GroupEntity> groups = new ArrayList<>();
        // Loads every group row of the user's session, then filters in memory: the row's myId must
        // equal myId, and its status must not be -1.
        for (GroupEntity group : DaoSessionManager.getInstance().getDaoSession(myId).getGroupEntityDao().loadAll()) {
            if (myId.equals(group.getMyId()) && group.getGroupStatus() != -1) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** A stored group as the contact list shows it, or null. */
    public com.lanmetix.imsdk.contact.model.GroupEntity getGroupEntity(String myId, String groupId) {
        return getGroup(myId, groupId);
    }

    /** A stored group as the contact list shows it, or null. */
    public com.lanmetix.imsdk.contact.model.GroupEntity getGroup(String myId, String groupId) {
        // myId is only checked for emptiness; the lookup itself goes by groupId through
        // GroupDbHelper.
        if (TextUtils.isEmpty(myId) || TextUtils.isEmpty(groupId)) {
            return null;
        }
        GroupEntity group = GroupDbHelper.getInstance().queryGroup(groupId);
        if (group == null) {
            return null;
        }
        com.lanmetix.imsdk.contact.model.GroupEntity contactGroup = new com.lanmetix.imsdk.contact.model.GroupEntity();
        contactGroup.setGroupId(group.getGroupId());
        contactGroup.setGroupName(group.getGroupName());
        contactGroup.setGroupAvatar(group.getGroupAvatar());
        // The stored booleans become 1 or 0 in the contact-list model.
        contactGroup.setMsgTop(group.getMsgTop() ? 1 : 0);
        contactGroup.setMsgNoPromt(group.getMsgNoPromt() ? 1 : 0);
        return contactGroup;
    }
}
