/*
 * SdkTask whose run reads the group by id from GroupDbHelper and passes the result, null when the
 * group is not stored, to the callback through onMain.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Looks a group up in the local store.
 */
public class ObjectQueryTask extends SdkTask {

    private final String groupId;
    private final ObjectQueryCallback callback;

    public ObjectQueryTask(String groupId, ObjectQueryCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupEntity group = GroupDbHelper.getInstance().queryGroup(groupId);
        // group is an effectively final local, so the lambda can capture it for the later call
        // through onMain.
        onMain(() -> callback.onResult(group));
    }
}
