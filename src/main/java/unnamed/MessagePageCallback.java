/*
 * Main-thread delivery point for the paged history reads of MessagePageTask and
 * MessagePageByIndexTask.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * A page of a chat's stored messages, oldest first; hasMore tells whether older ones remain.
 */
public interface MessagePageCallback {

    void onPage(List<MsgBean> messages, boolean hasMore);
}
