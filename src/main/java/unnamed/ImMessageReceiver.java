/*
 * Entry point for decoded server pushes. onMessage sorts them by data type, onChat turns a chat
 * into a stored MsgBean, and onServer switches on the body case of a server message. Chats are
 * filtered in this order: own echoes acked by MessageSender, repeats already in MessageRepository,
 * then recalls, and only then converted, saved and announced. A chat wrapped by the server reaches
 * onChat with the server's sMsgId and send time, which take precedence over the chat's own.
 * Everything runs on the calling thread, except the call-state callback, which is posted to the UI
 * thread.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.FriendLineStatus;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

/**
 * Hands what the IM server pushes to the SDK. A chat message (an IMChatMessage, or an
 * IMServerMessage carrying one) sent by another user is converted, stored and announced; the
 * echo of a message this client sent is its ack. Server events go to the session's listeners,
 * or to the handler ServerMessageHandlerFactory names for their type.
 */
public class ImMessageReceiver implements ImMessageListener {

    private static final ImMessageReceiver INSTANCE = new ImMessageReceiver();

    public static ImMessageReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onMessage(IMMessage message) {
        // Any exception is logged and swallowed here, so one bad message never propagates back to
        // the caller.
        try {
            if (message.getDataType() == IMMessage.DataType.IMChatMessage) {
                // A bare chat has no server envelope, so the empty id and zero time make onChat
                // take both values from the chat itself.
                onChat(message.getChatMessage(), "", 0);
            } else if (message.getDataType() == IMMessage.DataType.IMServerMessage) {
                onServer(message.getServerMessage());
            } else {
                Logger.info("IM message ignored: " + message.getDataType());
            }
        } catch (Exception e) {
            Logger.error("IM message could not be handled: " + e);
            e.printStackTrace();
        }
    }

    private void onChat(IMChatMessage chat, String sMsgId, long sendTime) {
        if (TextUtils.isEmpty(sMsgId)) {
            sMsgId = chat.getSMsgId();
        }
        // This overrides even an sMsgId supplied by the server: for a recall, the id always comes
        // from getBackDelMessage.
        if (chat.getMType() == IMChatMessage.MessageType.BackMessage) {
            // as MessageConverter keys a recall record: like the message it recalls
            sMsgId = chat.getBackDelMessage().getSMsgId();
        }
        if (sendTime <= 0) {
            sendTime = chat.getSendTime();
        }
        String me = AppConfigManager.getConfig().getUserId();
        boolean mine = me != null && me.equals(chat.getFrom());
        // When onAck returns false, the echo is not consumed and is handled below like a message
        // from another user.
        if (mine && MessageSender.getInstance().onAck(chat.getMsgId(), sMsgId, sendTime)) {
            return;
        }
        // This is the conversation key. Group chats and own messages key under to, and incoming
        // direct chats key under from. Example: a chat from B to A seen by A keys under B, and A's
        // own echo from A to B also keys under B.
        String chatId = chat.getCType() == ChatType.GroupChat || mine ? chat.getTo() : chat.getFrom();
        // Repeats are found by the chat's msgId within the conversation, so a message is stored
        // once however often it arrives.
        if (MessageRepository.getInstance().getMessage(chatId, chat.getMsgId()) != null) {
            // Delivered before (a repeat after a reconnect).
            return;
        }
        if (chat.getMType() == IMChatMessage.MessageType.BackMessage) {
            // A recall: its handler stores the record, with the kind of recall, in the place of the message.
            MessageHandlerFactory.getHandler(chat.getMType()).handle(chat);
            // The notification is not built here but read back from the repository, under the
            // recall's own msgId.
            MessageNotifier.notifyReceived(MessageRepository.getInstance().getMessage(chatId, chat.getMsgId()));
            return;
        }
        MsgBean msg = MessageConverter.toMsgBean(chat);
        // A chat that the converter cannot map yields null and is dropped without being stored or
        // announced.
        if (msg == null) {
            return;
        }
        // Only a non-empty id and a positive time replace what the converter set, so the
        // envelope's or the chat's values win when they are present.
        if (!TextUtils.isEmpty(sMsgId)) {
            msg.setsMsgId(sMsgId);
        }
        if (sendTime > 0) {
            msg.setLocalSendTime(sendTime);
        }
        // If the converter left no target, the chatId computed above is used, so the message is
        // saved under that conversation.
        if (TextUtils.isEmpty(msg.getTargetId())) {
            msg.setTargetId(chatId);
        }
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        MessageNotifier.notifyReceived(msg);
        // The listener is read once before the check, and the posted lambda uses that reference
        // even if the session's listener changes in the meantime.
        CallStateListener callListener = AppSession.getInstance().getCallListener();
        if (msg.getMessageType() == MessageType.TYPE_NET_CALL && callListener != null) {
            ThreadUtils.runOnUiThread(() -> callListener.onCallEvent(msg));
        }
    }

    private void onServer(IMServerMessage message) {
        AppSession session = AppSession.getInstance();
        switch (message.getMessageBodyCase()) {
            case CHATMESSAGE:
                // Passing the envelope's sMsgId and sendTime lets onChat prefer them over the
                // chat's own values.
                onChat(message.getChatMessage(), message.getSMsgId(), message.getSendTime());
                break;
            case CHATMESSAGEERROR:
                MessageSender.getInstance().onError(message.getChatMessageError().getMsgId(),
                        message.getChatMessageError().getCode(), message.getChatMessageError().getMessage());
                break;
            case FRIENDINVITEMESSAGE:
                new FriendInviteHandler().onMessage(message, true);
                break;
            case GROUPSTATUSMESSAGE:
                new GroupStatusMessageHandler().onMessage(message, true);
                break;
            case FRIENDDELMESSAGE:
                session.notifyFriendDeleted(message.getFriendDelMessage());
                break;
            case FRIENDLINESTATUS:
                FriendLineStatus status = message.getFriendLineStatus();
                // A status of 1 counts as online and any other value as offline. The third
                // argument is always empty here.
                session.notifyOnlineStatus(status.getStatus() == 1, status.getUid(), "");
                break;
            case USERTRANSLATECONFIGUPLOADMESSAGE:
                session.notifyTranslateConfigUploaded(message.getUserTranslateConfigUploadMessage());
                break;
            case SYNCHROMESSAGE:
                session.notifySyncRequested();
                break;
            case CHECKUSERAUTHORITY:
                session.notifyRoleChanged();
                break;
            case UPDATEMSGREADS:
                new ReadReceiptHandler().onMessage(message, true);
                break;
            case USERFORCEDOFFLINE:
                Logger.error("IM forced offline: " + message.getUserForcedOffline().getReason());
                // The connection is closed first. Then a registered error listener, if there is
                // one, gets the server's reason with the code 3.
                ImConnection.getInstance().close();
                // the server's reason is the message to show
                ErrorListener errorListener = ErrorReporterHolder.getInstance().getErrorListener();
                if (errorListener != null) {
                    errorListener.onError(3, message.getUserForcedOffline().getReason());
                }
                break;
            default:
                // Every body case not matched above goes to a handler chosen by the message's
                // sMsgType, not by its body case.
                ServerMessageHandlerFactory.getHandler(message.getSMsgType()).handle(message, true);
                break;
        }
    }
}
