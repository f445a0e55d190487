/*
 * Immutable carrier of a group id and an optional entity. Receivers should check getGroup for null
 * and fall back on the id.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Posted on the app's event bus when a group's info changed; group is the new info, or null when
 * the receivers should load it themselves.
 */
public class GroupInfoChangedEvent {

    private final String groupId;
    private final GroupEntity group;

    public GroupInfoChangedEvent(String groupId, GroupEntity group) {
        this.groupId = groupId;
        this.group = group;
    }

    public String getGroupId() {
        return groupId;
    }

    public GroupEntity getGroup() {
        return group;
    }
}
