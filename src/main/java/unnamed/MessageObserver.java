/*
 * Implementers get one call per announced message, together with the conversation-list change
 * flag.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Sees every message the SDK stores and announces; updateConversation tells whether the conversation list changed with it.
 */
public interface MessageObserver {

    void onMessage(MsgBean msg, boolean updateConversation);
}
