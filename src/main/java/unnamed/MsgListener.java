/*
 * One call per message; conversationPeerUid names the chat the message belongs to.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Gets each message that arrives in, or is sent to, one chat.
 */
public interface MsgListener {

    void onReceive(MsgBean msgBean, String conversationPeerUid);
}
