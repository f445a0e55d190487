/*
 * Listener with one method for a sent message and its new status, and one for a failed message.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Told when a message handed to MessageCenter was sent (with its new send status) or failed.
 */
public interface RecommendSendListener {

    void onMessageSent(MsgBean message, int newStatus);

    void onMessageFailed(MsgBean message);
}
