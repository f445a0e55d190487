/*
 * Only onGroupLoaded and onFail must be implemented; the rest have defaults.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Receives a group's info. onGroupLoaded gives a usable group; onGroupUnavailable gives the
 * stored copy (maybe null) of a group the user can't use, with the reason: -1 banned, -2 deleted,
 * -3 interdicted, -4 not a member. onGroupChanged gives a newer copy after a stored one.
 */
public interface GroupInfoCallback {

    void onGroupLoaded(GroupEntity entity);

    /**
     * By default an unavailable group goes to onGroupResult, which does nothing, so implementers
     * may override either name.
     */
    default void onGroupUnavailable(GroupEntity entity, int type) {
        onGroupResult(entity, type);
    }

    default void onGroupResult(GroupEntity entity, int type) {
    }

    /**
     * A newer copy defaults to onGroupLoaded, so implementers that don't override it simply load
     * again.
     */
    default void onGroupChanged(GroupEntity entity) {
        onGroupLoaded(entity);
    }

    void onFail(int code, String message);
}
