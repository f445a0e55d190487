/*
 * Maps a server message type to a listener. Only NoticeGroupMessage gets a GroupNoticeHandler;
 * every other type gets a no-op listener. Each call creates a new instance.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMServerMessage;

/**
 * The handler of a server event's type, for events pushed and read back from history; a type
 * with no handler is ignored.
 */
public class ServerMessageHandlerFactory {

    public static MessageListener getHandler(IMServerMessage.ServerMsgType type) {
        if (type == IMServerMessage.ServerMsgType.NoticeGroupMessage) {
            return new GroupNoticeHandler();
        }
        return new NoOpMessageListener();
    }
}
