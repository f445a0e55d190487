package unnamed;

/**
 * SmartRefreshLayout's load-more listener under the name the red packet detail screen uses.
 */
public interface OnLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
}
