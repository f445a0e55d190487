/*
 * Used by GroupFetchTask, which may deliver a stored copy through onResult when the server can't
 * be reached.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * A group's details fetched from the server (and stored), or why they could not be.
 */
public interface GroupFetchCallback {

    void onResult(GroupEntity entity);

    void onFail(int code, String message);
}
