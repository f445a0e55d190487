/*
 * A process-wide map from group id to GroupEntity in front of GroupDbHelper. get falls through to
 * the store on a miss and keeps what it finds. put, remove and clear change only the map, never
 * the store.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Groups read from the store, kept in memory by group id while the app runs.
 */
public class GroupCache {

    private static final GroupCache INSTANCE = new GroupCache();

    private final Map<String, GroupEntity> groups = new ConcurrentHashMap<>();

    public static GroupCache getInstance() {
        return INSTANCE;
    }

    /** The group, read from the store the first time. */
    public GroupEntity get(String groupId) {
        GroupEntity group = groups.get(groupId);
        if (group == null) {
            group = GroupDbHelper.getInstance().queryGroup(groupId);
            // A group missing from the store is not cached, so the next get queries the store
            // again.
            if (group != null) {
                groups.put(groupId, group);
            }
        }
        return group;
    }

    public void put(GroupEntity group) {
        // Null groups or ids are ignored because ConcurrentHashMap throws on null keys and values.
        if (group != null && group.getGroupId() != null) {
            groups.put(group.getGroupId(), group);
        }
    }

    public void remove(String groupId) {
        if (groupId != null) {
            groups.remove(groupId);
        }
    }

    public void clear() {
        groups.clear();
    }
}
