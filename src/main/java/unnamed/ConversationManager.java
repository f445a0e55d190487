/*
 * Offers two read paths for groups: getGroup goes through GroupCache, while findGroup goes
 * straight to GroupDbHelper. Each update starts from the stored row, changes one field and saves
 * it through save. save writes to the current user's database, then refreshes the cache so
 * getGroup sees the new value. An update never creates a group that is not stored.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * The stored groups of the signed-in user: read (cached in GroupCache) and small changes
 * written back.
 */
public class ConversationManager {

    private static final ConversationManager INSTANCE = new ConversationManager();

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    /** The group, from the cache or the store; null when it is not stored. */
    public GroupEntity getGroup(String groupId) {
        return groupId == null ? null : GroupCache.getInstance().get(groupId);
    }

    /** The group as the store has it now; null when it is not stored. */
    public GroupEntity findGroup(String groupId) {
        return groupId == null ? null : GroupDbHelper.getInstance().queryGroup(groupId);
    }

    private void save(GroupEntity group) {
        // The database is chosen by AppSession's signed-in user id, whatever the group row itself
        // holds.
        DaoSessionManager.getInstance().getDaoSession(AppSession.getInstance().getUserInfo().getUserId())
                .getGroupEntityDao().insertOrReplace(group);
        // The cache gets the new value only after the database write has returned.
        GroupCache.getInstance().put(group);
    }

    /** Whether the user is told of the group's notices and status changes. */
    public void updateGroupInform(String groupId, boolean inform) {
        GroupEntity group = findGroup(groupId);
        if (group != null) {
            group.setIsGroupInformStatus(inform);
            save(group);
        }
    }

    /** When the user last sent in the group (for the group's send interval). */
    public void updateLocalSendTime(String groupId, long sendTime) {
        GroupEntity group = findGroup(groupId);
        if (group != null) {
            group.setLocalSendTime(sendTime);
            save(group);
        }
    }

    /** The user's nickname in the group. */
    public void updateGroupNickname(String groupId, String nickname) {
        GroupEntity group = findGroup(groupId);
        if (group != null) {
            group.setNicknameInGroup(nickname);
            save(group);
        }
    }
}
