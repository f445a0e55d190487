/*
 * Loads every message matching the text from MessageRepository on the worker thread. It then
 * filters them by chat, slices out one page and posts it to the callback on the main thread. The
 * whole result set is read before paging.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the stored messages for a text; chatIds (when not empty) limits it to those chats.
 * Results are paged (pageIndex from 1).
 */
public class SearchTask extends SdkTask {

    private final String query;
    private final int pageIndex;
    private final int pageSize;
    private final ArrayList<String> chatIds;
    private final SearchCallback callback;

    public SearchTask(String query, int pageIndex, int pageSize, ArrayList<String> chatIds, SearchCallback callback) {
        this.query = query;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.chatIds = chatIds;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null result from the repository is treated like no matches, so the callback receives
        // an empty page.
        List<SearchMsgModel> all = MessageRepository.getInstance().searchMessages(query);
        List<SearchMsgModel> matching = new ArrayList<>();
        if (all != null) {
            for (SearchMsgModel model : all) {
                // A model's chat id is its message's target id, or its group id when it has no
                // message bean.
                if (chatIds == null || chatIds.isEmpty() || chatIds.contains(model.getMsgBean() == null ? model.getGroupId() : model.getMsgBean().getTargetId())) {
                    matching.add(model);
                }
            }
        }
        // Example: pageIndex 3 and pageSize 10 give from 20 and to min(size, 30); with 25 matches
        // the page holds 5 and hasMore is false. A pageIndex of 0 or less clamps from to 0, so it
        // returns the first page.
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        int to = Math.min(matching.size(), from + pageSize);
        // from not below to, as for a page past the end, yields an empty list. Copying detaches
        // the page from the matching list.
        List<SearchMsgModel> page = from < to ? new ArrayList<>(matching.subList(from, to)) : new ArrayList<>();
        boolean hasMore = to < matching.size();
        onMain(() -> callback.onResult(page, hasMore));
    }
}
