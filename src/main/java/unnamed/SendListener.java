/*
 * Both methods receive the message itself, so one listener can follow several uploading messages
 * at once.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Hears how a message with files to upload fares: its upload progress, and its send status once
 * the upload ended (2 sent on, -1 failed).
 */
public interface SendListener {

    void onProgress(MsgBean msg);

    void onStatusChanged(MsgBean msg, int status);
}
