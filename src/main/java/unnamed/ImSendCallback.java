/*
 * Callback that reports whether writing one IMMessage to the socket completed.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;

/**
 * Result of writing a message to the IM socket: success means it was flushed, not that the
 * server acknowledged it.
 */
public interface ImSendCallback {

    void onResult(IMMessage message, boolean success, Throwable e);
}
