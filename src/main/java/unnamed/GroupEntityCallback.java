/*
 * Callers that ignore mute time implement only the one-argument onResult; the two-argument default
 * drops unbanTime and forwards to it.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Receives a group's info; the two-argument form also carries the time left of the user's mute.
 */
public interface GroupEntityCallback {

    void onResult(GroupEntity result);

    default void onResult(GroupEntity result, int unbanTime) {
        onResult(result);
    }

    void onFail(int code, String message);
}
