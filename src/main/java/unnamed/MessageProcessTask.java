/*
 * Sets a message's isRead flag on the task thread and saves it under its targetId conversation. It
 * then reports the fp back on the main thread.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Marks a received message read (isRead 1, as a played voice message) or unread in the store.
 * The callback gets its fp, on the main thread.
 */
public class MessageProcessTask extends SdkTask {

    private final MsgBean msg;
    private final boolean read;
    private final MessageActionCallback callback;

    public MessageProcessTask(MsgBean msg, boolean read, MessageActionCallback callback) {
        this.msg = msg;
        this.read = read;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The passed bean is changed in place, so any list holding that bean sees the new flag as
        // well.
        msg.setIsRead(read ? 1 : 0);
        MessageDbManager.getInstance().saveMsgBean(msg, msg.getTargetId());
        // A null callback skips the main-thread post, and the result is always reported as
        // success.
        if (callback != null) {
            onMain(() -> callback.onResult(msg.getFp(), true));
        }
    }
}
