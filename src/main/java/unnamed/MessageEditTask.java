/*
 * Posts a read receipt for one message to MESSAGE_READ. The receipt names the chat, the message's
 * sender and its server id, and whether the chat is a group. The callback always receives the
 * server id and the outcome through onMain, and an exception counts as failure.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Tells the server the signed-in user has read a chat up to this message (fromUid its sender).
 * The callback gets the message's server id and the outcome, on the main thread.
 */
public class MessageEditTask extends SdkTask {

    /**
     * Server path of the read-receipt request; package-visible.
     */
    static final String MESSAGE_READ = "/biz/message/readMessage";

    private final MsgBean msg;
    private final String fromUid;
    private final String chatId;
    private final boolean group;
    private final MessageActionCallback callback;

    public MessageEditTask(MsgBean msg, String fromUid, String chatId, boolean group, MessageActionCallback callback) {
        this.msg = msg;
        this.fromUid = fromUid;
        this.chatId = chatId;
        this.group = group;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success;
        try {
            // chatType is 1 for a group and 0 otherwise; peerUid is the chatId passed in, not the
            // message's target id.
            success = post(new SdkRequest(MESSAGE_READ).with("userId", userId()).with("peerUid", chatId)
                    .with("fromUid", fromUid).with("sMsgId", msg.getsMsgId()).with("chatType", group ? 1 : 0), Object.class).isSuccess();
        } catch (Exception e) {
            // A throwing request is logged and reported as false, so the callback is still
            // reached.
            Logger.error("mark read failed: " + e);
            success = false;
        }
        // An effectively final copy, so the lambda can capture the outcome.
        boolean result = success;
        onMain(() -> callback.onResult(msg.getsMsgId(), result));
    }
}
