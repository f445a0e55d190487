/*
 * Static fan-out after a message is stored. It updates or creates the conversation with the
 * message as its last one, counting it unread when received while the chat is closed. It then
 * tells the global observers and listeners held by ErrorReporterHolder, and the chat's listeners
 * through AppSession.dispatchToChat. Status changes also refresh the conversation's last message
 * and pass through MessageCenter. A group conversation without a name asks the server for the
 * group and notifies again once the name arrives.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Announces stored messages: the conversation list gets the new last message (with one more
 * unread message when it was received while its chat is closed), the chat's listeners get the
 * message on the main thread, and the session's observers and listeners hear about it.
 */
public class MessageNotifier {

    /** A message sent or changed by this client; updateConversation makes it the conversation's last message. */
    public static void notifyMessage(MsgBean msg, boolean updateConversation) {
        // A null message does nothing here; notifyReceived has no such guard.
        if (msg == null) {
            return;
        }
        if (updateConversation) {
            // received is false: a message from this client never raises the unread count.
            updateConversation(msg, false);
        }
        dispatch(msg, updateConversation);
    }

    /** A message for a chat other than its target (a group event): only the chat's listeners hear it. */
    public static void notifyMessage(MsgBean msg, String chatId) {
        if (msg != null) {
            // Only the listeners of chatId hear it; no conversation or observer is touched.
            AppSession.getInstance().dispatchToChat(chatId, msg);
        }
    }

    /** A group event stored for the group: it becomes the group conversation's last message. */
    public static void notifyGroupMessage(MsgBean msg, String groupId) {
        if (msg == null) {
            return;
        }
        // A group event without a target gets the group id, so updateConversation can find its
        // conversation.
        if (msg.getTargetId() == null) {
            msg.setTargetId(groupId);
        }
        // Treated as received: unread counts unless the signed-in user sent it or the group's chat
        // is open.
        updateConversation(msg, true);
        AppSession.getInstance().dispatchToChat(groupId, msg);
    }

    /** A chat message received from another user and stored. */
    public static void notifyReceived(MsgBean msg) {
        updateConversation(msg, true);
        ReceiveListener receiveListener = ErrorReporterHolder.getInstance().getReceiveListener();
        if (receiveListener != null) {
            receiveListener.onReceive(msg);
        }
        NotificationListener notificationListener = ErrorReporterHolder.getInstance().getNotificationListener();
        // The notification listener fires only when the chat is closed and new-message
        // notifications are on in the config.
        if (notificationListener != null && !AppSession.getInstance().isChatPageOpen(msg.getTargetId())
                && AppConfigManager.getConfig().isNewMsgNotify()) {
            notificationListener.onNotify(msg, msg.getTargetId());
        }
        // Observers hear updateConversation as true for every received message.
        dispatch(msg, true);
    }

    public static void notifySendSuccess(MsgBean msg) {
        // Success and failure take the same path; the message's own status tells them apart.
        notifyStatus(msg);
    }

    public static void notifySendFailed(MsgBean msg) {
        notifyStatus(msg);
    }

    private static void notifyStatus(MsgBean msg) {
        StatusListener statusListener = ErrorReporterHolder.getInstance().getStatusListener();
        if (statusListener != null) {
            statusListener.onStatusChanged(msg);
        }
        // The conversation's last message is refreshed by target and fp, so its shown status
        // follows.
        AppConfigManager.getInstance().refreshConversationLastMsg(msg.getTargetId(), msg.getFp());
        // MessageCenter only passes on messages it sent itself.
        MessageCenter.getInstance().onStatusChanged(msg);
        // The chat's listeners get the changed message last, after the status and conversation
        // updates.
        notifyMessageChanged(msg);
    }

    /** A stored message changed (status, content): the chat's listeners get it again. */
    public static void notifyMessageChanged(MsgBean msg) {
        MessageEventListener eventListener = ErrorReporterHolder.getInstance().getMessageEventListener();
        if (eventListener != null) {
            eventListener.onMessageEvent(msg);
        }
        // Dispatched by the message's target id; notifyMessage(msg, chatId) covers the case where
        // the chat differs from the target.
        AppSession.getInstance().dispatchToChat(msg.getTargetId(), msg);
    }

    public static void notifyProgress(MsgBean msg, long itemOffset, long uploadedBytes) {
        MediaListener mediaListener = ErrorReporterHolder.getInstance().getMediaListener();
        if (mediaListener != null) {
            mediaListener.onProgress(msg, itemOffset, uploadedBytes);
        }
    }

    private static void dispatch(MsgBean msg, boolean updateConversation) {
        // Observers are told before the chat's listeners.
        for (MessageObserver observer : ErrorReporterHolder.getInstance().getMessageObservers()) {
            observer.onMessage(msg, updateConversation);
        }
        AppSession.getInstance().dispatchToChat(msg.getTargetId(), msg);
    }

    /**
     * Makes the message its conversation's last one, creating the conversation when needed: a
     * single chat named after the sender of a received message, a group chat (dialog type 1)
     * named after the group (a chat message carries no group name: a new group row asks the server).
     */
    private static void updateConversation(MsgBean msg, boolean received) {
        String peerUid = msg.getTargetId();
        // With no target there is no conversation key, so nothing is updated or announced.
        if (peerUid == null) {
            return;
        }
        boolean group = msg.getMessage_mode() == 1;
        // Unread only for a received message from someone else while its chat is closed; a group
        // message the signed-in user sent from another device stays read.
        boolean unread = received && !msg.isMeSend() && !AppSession.getInstance().isChatPageOpen(peerUid);
        // A group takes gName, a single chat takes the sender's nick for received messages, and a
        // sent message passes null.
        String name = group ? msg.getgName() : (msg.isMeSend() ? null : msg.getFromNickName());
        // A single chat conversation takes the avatar from a received message; groups and sent
        // messages pass null.
        String avatar = group || msg.isMeSend() ? null : msg.getFromAvatar();
        ConversationEntity entity = ConversationRepository.getInstance().upsertTextConversation(msg, peerUid, name, avatar, unread);
        // Without a conversation nothing is announced.
        if (entity == null) {
            return;
        }
        // A group conversation is forced to dialog type 1 and stored, even if it was created
        // otherwise.
        if (group && entity.getDialogType() != 1) {
            entity.setDialogType(1);
            ConversationRepository.getInstance().updateEntity(entity);
        }
        // Only a group conversation still without a name asks the server; the answer fills name
        // and avatar and notifies again.
        if (group && TextUtils.isEmpty(entity.getUserName())) {
            AppSession.getInstance().getGroupInfo(peerUid, new GroupEntityCallback() {
                @Override
                public void onResult(GroupEntity result) {
                    ConversationRepository.getInstance().updateUserInfo(peerUid, result.getGroupName(), result.getGroupAvatar());
                    entity.setUserName(result.getGroupName());
                    entity.setAvatar(result.getGroupAvatar());
                    ConversationNotifier.notifyChanged(entity);
                }

                @Override
                public void onFail(int code, String message) {
                }
            });
        }
        // Announced at once with what is known; for a new group the name follows later through the
        // callback.
        ConversationNotifier.notifyChanged(entity);
        AppSession.getInstance().notifyConversationChanged(entity, true, unread, false);
    }
}
