package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * SmartRefreshLayout's pull-to-refresh and load-more listener under the name the screens use.
 */
public interface RefreshLoadMoreListener extends OnRefreshLoadMoreListener {
}
