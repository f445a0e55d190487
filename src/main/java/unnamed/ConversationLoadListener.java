/*
 * Single-method callback that receives the loaded conversations as one list.
 */
package unnamed;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import java.util.List;

/**
 * Result of loading the local conversation list.
 */
public interface ConversationLoadListener {

    void onLoaded(List<ConversationEntity> conversations);
}
