/*
 * onLocalLoaded passes the entire list loaded so far rather than only the new part, so an
 * implementation can replace its data. onMoreLoaded passes just the newly fetched older page.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Results of AppSession.loadHistory for one chat: onLocalLoaded gives the whole list loaded so
 * far (oldest first) with the count of stored messages read, onMoreLoaded an older page fetched
 * from the server, onCleared that the chat's history was cleared.
 */
public interface HistoryMessageListener {

    void onLocalLoaded(List<MsgBean> messageList, int localCount);

    void onMoreLoaded(List<MsgBean> msgBeanList, boolean isMerge);

    void onCleared();
}
