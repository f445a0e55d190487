/*
 * Thin singleton over MessageDbManager that decides which conversation a message is filed under
 * and changes a stored message's status. Every change reads the bean, sets a field and saves it
 * back under the same chat id.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Messages by conversation: a message belongs to its targetId (the peer of a single chat or the
 * group), or to its fromUid when no targetId is set. Kept by MessageDbManager.
 */
public class MessageStore {

    private static final MessageStore INSTANCE = new MessageStore();

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    public void saveMessage(MsgBean msgBean) {
        // A null message is ignored.
        if (msgBean == null) {
            return;
        }
        // An empty or null targetId falls back to the sender's uid, so a message without a target
        // files under its sender.
        String chatId = TextUtils.isEmpty(msgBean.getTargetId()) ? msgBean.getFromUid() : msgBean.getTargetId();
        MessageDbManager.getInstance().saveMsgBean(msgBean, chatId);
    }

    public MsgBean findMessage(String chatId, String sMsgId) {
        return MessageDbManager.getInstance().queryMsgBean(chatId, sMsgId);
    }

    /**
     * Sets the message status of the message with this server id, or with this fp when the server
     * id is empty (-1 deleted).
     */
    public void markDeleted(String chatId, String sMsgId, String fp, int msgStatus) {
        // The server id is used when present; a message without one is found by fp. If neither
        // finds a message, nothing is saved.
        MsgBean msgBean = TextUtils.isEmpty(sMsgId)
                ? MessageDbManager.getInstance().queryMsgBeanByFp(chatId, fp)
                : MessageDbManager.getInstance().queryMsgBean(chatId, sMsgId);
        if (msgBean != null) {
            msgBean.setMsgStatus(msgStatus);
            MessageDbManager.getInstance().saveMsgBean(msgBean, chatId);
        }
    }

    /**
     * The newest message of the conversation that is not deleted, or null.
     */
    public MsgBean getLatestMessage(String chatId) {
        return MessageDbManager.getInstance().queryLastMsgBean(chatId);
    }

    /**
     * Same lookup as getLatestMessage.
     */
    public MsgBean getLastMessage(String chatId) {
        return getLatestMessage(chatId);
    }
}
