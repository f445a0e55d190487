/*
 * Has a single method, so it can be passed as a lambda; the caller uses hasMore to decide whether
 * to ask for an older page.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * A page of a chat's stored messages before a time, oldest first; hasMore when older ones are
 * left, isCached when they come from the store.
 */
public interface HistoryLoadCallback {

    void onMessages(List<MsgBean> list, boolean hasMore, boolean isCached);
}
