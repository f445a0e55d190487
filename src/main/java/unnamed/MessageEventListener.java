/*
 * Listener told each time a stored message changes.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Told when a stored message changes (status, content, read count).
 */
public interface MessageEventListener {

    void onMessageEvent(MsgBean msg);
}
