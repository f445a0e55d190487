/*
 * Listener contract with defaults for both uses: chat message delivery, and IM server events. For
 * server events the two methods delegate to each other, so an implementer overrides whichever one
 * suits it.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

/**
 * A message of one chat, and the IM server's events. onMessage(msg, clientMsgId) gets each message stored for a chat the listener was added to; onMessage(server message, online) and handle(...) are for handlers of server events, each going on to the other by default.
 */
public interface MessageListener {

    /**
     * Empty by default, so a listener for server events only needs nothing here.
     */
    default void onMessage(MsgBean msgBean, String clientMsgId) {
    }

    default void onMessage(IMServerMessage message, boolean online) {
        // Forwards to handle, so a handler that overrides only handle still receives onMessage
        // calls.
        handle(message, online);
    }

    /** By default the same as onMessage; a handler overrides one of the two. */
    default void handle(IMServerMessage message, boolean online) {
        // Forwards back to onMessage, so a handler that overrides only onMessage is reached
        // through handle too.
        onMessage(message, online);
    }
}
