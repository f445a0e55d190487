/*
 * Maps an incoming chat message type to its handler, with BaseMessageHandler for every other type
 * and for null. getChatId derives the conversation key from sender, receiver and chat type.
 * RecallHandler classifies a recall relative to the signed-in user and stores the recall record.
 * BilateralDelHandler deletes history up to the delete's send time and refreshes the
 * conversation's last message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

/**
 * The handler of each kind of chat message.
 */
public class MessageHandlerFactory {

    public static BaseMessageHandler getHandler(IMChatMessage.MessageType type) {
        // A null type returns the base handler here, since a switch on a null enum would throw.
        if (type == null) {
            return new BaseMessageHandler();
        }
        switch (type) {
            case FileMessage:
                return new FileMessageHandler();
            case BackMessage:
                return new RecallHandler();
            case BilateralDel:
                return new BilateralDelHandler();
            default:
                return new BaseMessageHandler();
        }
    }

    /**
     * The conversation of a message: the group, or the other user of a single chat.
     */
    public static String getChatId(IMChatMessage message) {
        String me = AppSession.getInstance().getUserInfo().getUserId();
        // A group message maps to its toUid, the group id. A single chat message sent by the
        // signed-in user also maps to toUid, the peer. A received single chat message maps to its
        // sender.
        if (message.getCType() == ChatType.GroupChat || message.getFrom().equals(me)) {
            return message.getToUid();
        }
        return message.getFrom();
    }

    /**
     * A recall: the converter marks the recalled message deleted and stores the recall record in
     * its place; the record then gets the kind of recall its text shows (ChatMsgTextUtils): 1 the
     * signed-in user recalled, 2 the other user of a single chat did, 3 a group member recalled
     * their own message, 5 someone recalled the signed-in user's message, 6 a manager recalled
     * another member's message.
     */
    public static class RecallHandler extends BaseMessageHandler {
        @Override
        public void handle(IMChatMessage message) {
            String chatId = getChatId(message);
            String me = AppSession.getInstance().getUserInfo().getUserId();
            // The recalled message is looked up before the record is saved, while its original
            // sender is still readable.
            MsgBean recalled = MessageStore.getInstance().findMessage(chatId, message.getBackDelMessage().getSMsgId());
            MsgBean record = MessageConverter.toMsgBean(message);
            int backType;
            // The checks run in order: the signed-in user's own recall is always 1, even in a
            // group, and any other single-chat recall is 2 before the group cases are tested.
            if (message.getFrom().equals(me)) {
                backType = 1;
            } else if (message.getCType() != ChatType.GroupChat) {
                backType = 2;
            } else if (recalled == null || message.getFrom().equals(recalled.getFromRealUid())) {
                backType = 3;
            } else if (me.equals(recalled.getFromRealUid())) {
                backType = 5;
            } else {
                backType = 6;
            }
            record.setBackMsgType(backType);
            // The kind is set before saving, so the stored record already carries it.
            MessageStore.getInstance().saveMessage(record);
        }
    }

    /**
     * A two-way delete: the conversation's messages up to the delete's send time are removed, and
     * the conversation shows the newest one left.
     */
    public static class BilateralDelHandler extends BaseMessageHandler {
        @Override
        public void handle(IMChatMessage message) {
            String chatId = getChatId(message);
            // Every row with a send time at or before the delete's send time goes, including one
            // with exactly that time.
            MessageDbManager.getInstance().deleteBefore(chatId, message.getSendTime());
            ConversationEntity conversation = ConversationRepository.getInstance().getConversationByPeer(chatId);
            if (conversation != null) {
                // Read after the delete, so it is the newest message left. null when none remain,
                // which also clears the last message id.
                MsgBean latest = MessageStore.getInstance().getLatestMessage(chatId);
                conversation.setLastMessage(latest);
                conversation.setLastMsgId(latest == null ? null : latest.getsMsgId());
                ConversationRepository.getInstance().updateEntity(conversation);
                // Only runs when a conversation exists; otherwise only the rows are deleted.
                ConversationNotifier.notifyChanged(conversation);
            }
        }
    }
}
