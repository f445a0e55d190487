/*
 * Callers tell a page read from the local store from a fetched one by isCached.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Receives a page of a chat's messages, oldest first. hasMore tells whether older ones remain;
 * isCached that they came from the local store.
 */
public interface MessagesCallback {

    void onMessages(List<MsgBean> list, boolean hasMore, boolean isCached);
}
