/*
 * The constructor fixes the chat, count and callback, and the setters choose the mode. Call the
 * setters before the task runs, because run reads the fields once. Run reads MessageDbManager on
 * the task thread and posts a single list to the main thread.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Finds stored messages of a chat. queryType 3: the messages whose fps are in ids; 2: count
 * messages skipping the newest offset ones; otherwise count messages sent before the anchor
 * message (by fp; the newest when there is none). The callback gets them oldest first, on the
 * main thread.
 */
public class MessageQueryTask extends SdkTask {

    private final String chatId;
    private final int count;
    private final MessageQueryCallback callback;
    private int offset;
    private Set<String> ids;
    /**
     * Left unset it is 0, which falls to the anchor branch.
     */
    private int queryType;
    private String anchorId;

    public MessageQueryTask(String chatId, int count, MessageQueryCallback callback) {
        this.chatId = chatId;
        this.count = count;
        this.callback = callback;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    @Override
    public void run() {
        List<MsgBean> result = new ArrayList<>();
        if (queryType == 3) {
            if (ids != null) {
                // Each fp is looked up on its own, and fps with no stored message are skipped. A
                // null ids set gives an empty list.
                for (String fp : ids) {
                    MsgBean msg = MessageDbManager.getInstance().queryMsgBeanByFp(chatId, fp);
                    if (msg != null) {
                        result.add(msg);
                    }
                }
            }
            // A Set has no order, so the hits are sorted by local send time to make them oldest
            // first.
            Collections.sort(result, (a, b) -> Long.compare(a.getLocalSendTime(), b.getLocalSendTime()));
        } else if (queryType == 2) {
            // Fetches offset + count of the newest messages in one read; with offset 5 and count
            // 20 that is 25 rows.
            List<MsgBean> newest = MessageDbManager.getInstance().queryBefore(chatId, 0, offset + count);
            // The list is oldest first, so cutting off its last offset entries drops the newest
            // ones. With 25 rows the first 20 remain; if only 3 come back, 3 - 5 is clamped to 0
            // and the result is empty.
            result.addAll(newest.subList(0, Math.max(0, newest.size() - offset)));
        } else {
            // When no stored message has anchorId, the before time of 0 reads the newest count
            // messages.
            MsgBean anchor = MessageDbManager.getInstance().queryMsgBeanByFp(chatId, anchorId);
            result.addAll(MessageDbManager.getInstance().queryBefore(chatId, anchor == null ? 0 : anchor.getLocalSendTime(), count));
        }
        // The list is complete before the post, and run does not touch it afterwards.
        onMain(() -> callback.onResult(result));
    }
}
