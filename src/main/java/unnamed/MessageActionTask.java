/*
 * Posts a recall request for one message to the server. The callback is always called once through
 * onMain with the message's server id. It gets false when the server refuses or the call throws.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Asks the server to recall a message; the server then sends the recall to the chat. The callback
 * gets the message's server id and the outcome, on the main thread.
 */
public class MessageActionTask extends SdkTask {

    private final MsgBean msg;
    private final MessageActionCallback callback;

    public MessageActionTask(MsgBean msg, MessageActionCallback callback) {
        this.msg = msg;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success;
        try {
            // The message's target id goes out as peerUid and its message mode as chatType, beside
            // its server id.
            success = post(new SdkRequest(SdkApiPath.messageRevoke).with("userId", userId())
                    .with("peerUid", msg.getTargetId()).with("sMsgId", msg.getsMsgId())
                    .with("chatType", msg.getMessage_mode()), Object.class).isSuccess();
        } catch (Exception e) {
            // Any exception counts as a failed recall, so the callback is still reached.
            Logger.error("recall failed: " + e);
            success = false;
        }
        // An effectively final copy of the outcome, so the lambda can capture it.
        boolean result = success;
        onMain(() -> callback.onResult(msg.getsMsgId(), result));
    }
}
