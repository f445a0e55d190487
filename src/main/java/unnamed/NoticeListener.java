/*
 * Single-method callback that receives the arriving notice as a MsgBean.
 */
package unnamed;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Told when a system notice message arrives.
 */
public interface NoticeListener {

    void onNotice(MsgBean msg);
}
