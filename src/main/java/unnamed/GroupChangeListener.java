/*
 * One method receives the updated GroupEntity of the group on screen.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Told when the info of the group being shown changed.
 */
public interface GroupChangeListener {

    void onGroupChanged(GroupEntity groupEntity);
}
