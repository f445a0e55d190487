/*
 * SearchTask calls this once per run, on the main thread. hasMore is true when matches remain
 * beyond this page.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.SearchMsgModel;

import java.util.List;

/**
 * One page of stored messages matching a search, grouped by chat.
 */
public interface SearchCallback {

    void onResult(List<SearchMsgModel> results, boolean hasMore);
}
