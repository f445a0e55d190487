/*
 * Deletes a list of messages: first by server ids on the server when remote is set, then row by
 * row from the local store. The callback is called exactly once through onMain with the fps
 * deleted locally so far. A refused server request stops before any local delete.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes messages of one chat: on the server first when remote is set (by their server ids),
 * then from the store. The callback gets the fps deleted, on the main thread; a failed server
 * request deletes nothing.
 */
public class MessageBatchTask extends SdkTask {

    private final List<MsgBean> messages;
    private final boolean remote;
    private final MessageBatchCallback callback;

    public MessageBatchTask(List<MsgBean> messages, boolean remote, MessageBatchCallback callback) {
        this.messages = messages;
        this.remote = remote;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<String> fps = new ArrayList<>();
        try {
            if (remote) {
                List<String> sMsgIds = new ArrayList<>();
                for (MsgBean msg : messages) {
                    sMsgIds.add(msg.getsMsgId());
                }
                // The server request takes one peerUid, read from the first message, so the list
                // should hold one chat's messages. An empty list sends "".
                String chatId = messages.isEmpty() ? "" : messages.get(0).getTargetId();
                if (!post(new SdkRequest(SdkApiPath.messageDelete).with("userId", userId())
                        .with("peerUid", chatId).with("sMsgIds", sMsgIds), Object.class).isSuccess()) {
                    // A refused server delete reports an empty fps list with false, and the store
                    // is left untouched.
                    onMain(() -> callback.onResult(fps, false));
                    return;
                }
            }
            for (MsgBean msg : messages) {
                MessageDbManager.getInstance().deleteMsgBean(msg.getTargetId(), msg.getFp());
                // fps grows as rows are deleted. If, say, the third delete throws, the catch
                // reports the first two fps with false.
                fps.add(msg.getFp());
            }
            onMain(() -> callback.onResult(fps, true));
        } catch (Exception e) {
            Logger.error("delete messages failed: " + e);
            // The same list object is passed, so the callback sees exactly the fps already
            // removed.
            onMain(() -> callback.onResult(fps, false));
        }
    }
}
