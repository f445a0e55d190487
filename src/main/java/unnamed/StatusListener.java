/*
 * Single callback that is handed the MsgBean whose send status changed.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Told when a sent message's status changes (sent, failed).
 */
public interface StatusListener {

    void onStatusChanged(MsgBean msg);
}
