/*
 * Main-thread result of MessageQueryTask; the list is empty when nothing matched.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Stored messages a query found, oldest first.
 */
public interface MessageQueryCallback {

    void onResult(List<MsgBean> messages);
}
