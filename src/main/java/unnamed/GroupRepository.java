/*
 * Reads and writes the group rows of the signed-in user's database through one shared instance.
 * Reads go through GroupDbHelper, while writes go through the current user's greenDAO session.
 * updateSendTime reads, changes and replaces the whole row.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.db.greendao.auto.GroupEntityDao;

/**
 * The groups stored in the current user's database.
 */
public class GroupRepository {

    private static final GroupRepository INSTANCE = new GroupRepository();

    public static GroupRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The session is picked by the current user id each time this is called, so after a user
     * switch, writes go to the new user's database.
     */
    private GroupEntityDao dao() {
        return DaoSessionManager.getInstance()
                .getDaoSession(AppSession.getInstance().getUserInfo().getUserId())
                .getGroupEntityDao();
    }

    /**
     * The stored group, or null.
     */
    public GroupEntity getGroup(String groupId) {
        return GroupDbHelper.getInstance().queryGroup(groupId);
    }

    public void saveGroup(GroupEntity group) {
        dao().insertOrReplace(group);
    }

    /**
     * Records when the user last sent to the group, for the sending interval check.
     */
    public void updateSendTime(String groupId, long sendTime) {
        GroupEntity group = getGroup(groupId);
        // A group that is not stored yet is left alone; no row is created just to hold the time.
        if (group != null) {
            group.setLocalSendTime(sendTime);
            saveGroup(group);
        }
    }
}
