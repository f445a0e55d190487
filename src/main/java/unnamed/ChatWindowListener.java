/*
 * Single-method interface, so a lambda can serve as a chat window's hook.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * A chat window's hook for messages of its conversation.
 */
public interface ChatWindowListener {

    void onMessage(MsgBean msg);
}
