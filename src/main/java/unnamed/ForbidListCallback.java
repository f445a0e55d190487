/*
 * Two exits for the muted-members query: the list, or an error code with message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;

/**
 * Receives the group's muted members.
 */
public interface ForbidListCallback {

    void onResult(ArrayList<GroupEntity.GroupMemberForbidDTO> list);

    void onFail(int errorCode, String message);
}
