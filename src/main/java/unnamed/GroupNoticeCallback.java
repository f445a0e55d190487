/*
 * Two exits for a notice fetch: the notice DTO, or a code with message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * A group notice fetched from the server, or why it could not be.
 */
public interface GroupNoticeCallback {

    void onSuccess(GroupEntity.GroupNoticeDTO notice);

    void onFail(int code, String message);
}
