package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

/**
 * Handlers of server events read back from history. They go the way pushed events go: through
 * ImMessageReceiver, which picks the handling from the event's body.
 */
public class ServerMessageHandlerFactory {

    public static MessageListener getHandler(IMServerMessage.ServerMsgType type) {
        return new MessageListener() {
            @Override
            public void handle(IMServerMessage message, boolean online) {
                ImMessageReceiver.getInstance().onMessage(IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMServerMessage)
                        .setServerMessage(message)
                        .build());
            }
        };
    }
}
