/*
 * Forwards incoming messages and send results to the listeners set by setListeners; when the
 * matching listener is not set, the event is dropped.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;

public class MessageDispatcher {
    public ImMessageListener messageListener;
    public ImSendCallback sendListener;

    public void dispatchMessage(IMMessage packet) {
        if (messageListener == null) {
            return;
        }
        messageListener.onMessage(packet);
    }

    public void dispatchResult(IMMessage message, boolean success, Throwable e) {
        if (sendListener == null) {
            return;
        }
        sendListener.onResult(message, success, e);
    }

    /**
     * Either argument may be null, which turns off that kind of dispatch.
     */
    public void setListeners(ImMessageListener messageListener, ImSendCallback resultListener) {
        this.messageListener = messageListener;
        this.sendListener = resultListener;
    }
}
