/*
 * Maps MsgBean type numbers onto the IMChatMessage enum, with one special case for red envelopes.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

/**
 * The protobuf message type a MsgBean is sent as. MsgBean types use the same numbers as the proto
 * types, except red envelopes (14), which the proto numbers 22.
 */
public class MessageTypeResolver {

    public static IMChatMessage.MessageType resolveType(MsgBean msgBean) {
        // 14 is caught before forNumber, which would read it with the proto's own numbering.
        if (msgBean.getMessageType() == 14) {
            return IMChatMessage.MessageType.RedPacketMessage;
        }
        IMChatMessage.MessageType type = IMChatMessage.MessageType.forNumber(msgBean.getMessageType());
        // forNumber returns null for numbers the enum lacks; those map to UNRECOGNIZED so the
        // caller never gets a null type.
        return type == null ? IMChatMessage.MessageType.UNRECOGNIZED : type;
    }
}
