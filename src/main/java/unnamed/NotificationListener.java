/*
 * Implementations get the message and its chat id; how the notification looks is up to them.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Asked to show a notification for a message that arrived while its chat is not open.
 */
public interface NotificationListener {

    void onNotify(MsgBean msg, String chatId);
}
