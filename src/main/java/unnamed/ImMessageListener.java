/*
 * Callback for decoded IM server messages; ImMessageReceiver implements it.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMMessage;

/**
 * Receives every message the IM server pushes after the handshake, on the socket's thread.
 */
public interface ImMessageListener {

    void onMessage(IMMessage message);
}
