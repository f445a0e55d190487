/*
 * Looks up the read message by reader and id, then scans the reader's stored messages. Each of the
 * user's own messages with status 3 and a local send time no later than the read message's becomes
 * status 4, and is saved and announced. An unknown message id changes nothing.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * A read receipt came: the messages this user sent to the reader, up to the one read, are
 * marked read (send status 4) in the store and on the open chat.
 */
public class ReadStatusUpdater {

    public static void markRead(String reader, String readMsgId) {
        MsgBean read = MessageRepository.getInstance().findMessage(reader, readMsgId);
        if (read == null) {
            return;
        }
        for (MsgBean msg : MessageRepository.getInstance().queryMessages(reader, null, 0)) {
            if (msg.isMeSend() && msg.getSendStatus() == 3 && msg.getLocalSendTime() <= read.getLocalSendTime()) {
                msg.setSendStatus(4);
                MessageRepository.getInstance().saveMessage(msg, reader);
                MessageNotifier.notifyMessageChanged(msg);
            }
        }
    }
}
