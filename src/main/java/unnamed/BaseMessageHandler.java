/*
 * Converts an incoming chat message, lets fillMessage add its type's content, then saves it.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

/**
 * Stores a chat message: it is converted to a MsgBean, a subclass fills its own type's content,
 * and the bean is saved under its conversation.
 */
public class BaseMessageHandler {

    public void handle(IMChatMessage message) {
        MsgBean msgBean = MessageConverter.toMsgBean(message);
        fillMessage(msgBean, message);
        MessageStore.getInstance().saveMessage(msgBean);
    }

    /**
     * Does nothing here, so a plain handler saves the converted bean unchanged.
     */
    public void fillMessage(MsgBean msgBean, IMChatMessage imChatMessage) {
    }
}
