/*
 * Single-method callback handed each received MsgBean.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Told about every chat message received from the IM server, after it is stored.
 */
public interface ReceiveListener {

    void onReceive(MsgBean msg);
}
