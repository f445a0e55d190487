/*
 * A one-shot thread, started once per resend. run patches the message in place and hands it to
 * AppConfigManager.sendMessageInternal, which does the upload and the send.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Uploads a message's file again and sends the message when the upload is done (a resend of a
 * message whose upload failed). localPath, when given, replaces the message's local file.
 */
public class MessageUploadThread extends Thread {

    private final String localPath;
    private final boolean resetStatus;
    private final boolean preloaded;
    private final MsgBean msg;
    private final int order;
    private final int progress;

    public MessageUploadThread(String localPath, boolean resetStatus, boolean preloaded, MsgBean msg, int order, int progress) {
        this.localPath = localPath;
        this.resetStatus = resetStatus;
        this.preloaded = preloaded;
        this.msg = msg;
        this.order = order;
        this.progress = progress;
    }

    @Override
    public void run() {
        // A null message ends the thread at once.
        if (msg == null) {
            return;
        }
        // A path that starts with http is a remote address, not a local file, so it does not
        // replace the local file path.
        if (!TextUtils.isEmpty(localPath) && !localPath.startsWith("http")) {
            msg.setLocalFilePath(localPath);
        }
        // Puts the message back to sending (1) and uploading (0) with the given progress. It also
        // gets a new send time from ServerClock.
        if (resetStatus) {
            msg.setSendStatus(1);
            msg.setUploadFileStatus(0);
            msg.setProgress(progress);
            msg.setLocalSendTime(ServerClock.now());
        }
        AppConfigManager.getInstance().sendMessageInternal(msg, true, null);
    }
}
