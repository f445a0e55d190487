/*
 * Looks up groups by primary key through greenDAO, in the database of the user AppSession
 * currently holds.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Group table access in the current user's database.
 */
public class GroupDbHelper {

    private static final GroupDbHelper INSTANCE = new GroupDbHelper();

    public static GroupDbHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The stored group with this id, or null when it is not in the database.
     */
    public GroupEntity queryGroup(String groupId) {
        // The session is chosen on every call, so after a user switch the lookup reads the new
        // user's database.
        return DaoSessionManager.getInstance()
                .getDaoSession(AppSession.getInstance().getUserInfo().getUserId())
                .getGroupEntityDao()
                .load(groupId);
    }
}
