/*
 * Each method covers one way a history load ends: the whole stored list, one server page with its
 * index, or a failure.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Results of loading one chat's history: the list loaded (oldest first), a page fetched from the server, or a failure.
 */
public interface HistoryListener {

    void onHistoryLoaded(List<MsgBean> list, boolean isRefresh);

    void onPageChanged(List<MsgBean> list, int pageIndex);

    void onLoadFailed();
}
