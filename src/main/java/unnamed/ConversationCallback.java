/*
 * Callback for a conversation operation: onSuccess with the resulting entity, or onFail with a
 * code and message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Result of a conversation operation, on the main thread.
 */
public interface ConversationCallback {

    void onSuccess(ConversationEntity entity);

    void onFail(int code, String message);
}
