/*
 * ObjectQueryTask calls onResult through onMain once its lookup finishes.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * A group looked up in the local store; null when it is not stored.
 */
public interface ObjectQueryCallback {

    void onResult(GroupEntity group);
}
