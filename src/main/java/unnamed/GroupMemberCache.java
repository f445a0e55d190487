/*
 * A two-level map, group id then user uid, in front of the SDK's getGroupMember. A miss is read
 * from the SDK and kept, and clear drops a whole group at once.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Group members looked up by the chat screen, kept per group until the group's members change.
 */
public class GroupMemberCache {

    private static final GroupMemberCache INSTANCE = new GroupMemberCache();

    private final Map<String, Map<String, GroupMember>> groups = new ConcurrentHashMap<>();

    public static GroupMemberCache getInstance() {
        return INSTANCE;
    }

    /**
     * The member from the cache, else from the SDK's store; null when not a known member.
     */
    public GroupMember getMember(String groupId, String userUid) {
        // Null ids return null at once, since ConcurrentHashMap would throw on a null key.
        if (groupId == null || userUid == null) {
            return null;
        }
        Map<String, GroupMember> members = groups.get(groupId);
        GroupMember member = members == null ? null : members.get(userUid);
        if (member == null) {
            member = AppConfigManager.getInstance().getGroupMember(groupId, userUid);
            if (member != null) {
                // computeIfAbsent creates the inner map atomically, so concurrent first lookups in
                // one group don't overwrite each other's maps. Unknown members are never cached
                // and are asked for again next time.
                groups.computeIfAbsent(groupId, k -> new ConcurrentHashMap<>()).put(userUid, member);
            }
        }
        return member;
    }

    public void clear(String groupId) {
        if (groupId != null) {
            groups.remove(groupId);
        }
    }
}
