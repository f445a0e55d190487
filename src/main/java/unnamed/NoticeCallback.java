/*
 * onSuccess receives the fetched notice DTO; onFail gives a numeric code and a message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Receives one group notice fetched from the server.
 */
public interface NoticeCallback {

    void onSuccess(GroupEntity.GroupNoticeDTO notice);

    void onFail(int code, String message);
}
