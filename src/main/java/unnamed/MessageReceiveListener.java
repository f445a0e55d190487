/*
 * One call per message; toId names the chat the message belongs to.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Gets each message that arrives in, or is sent to, one chat; toId is the chat's id.
 */
public interface MessageReceiveListener {

    void onReceive(MsgBean msg, String toId);
}
