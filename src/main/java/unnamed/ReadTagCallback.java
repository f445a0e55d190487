/*
 * Two-outcome callback: a ConversationEntity on success, or an error code and message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Outcome of a ReadTagTask, on the main thread.
 */
public interface ReadTagCallback {

    void onSuccess(ConversationEntity conversation);

    void onFail(int code, String message);
}
