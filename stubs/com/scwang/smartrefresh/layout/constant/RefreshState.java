// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): the states a SmartRefreshLayout goes through while pulled, refreshing or loading.
package com.scwang.smartrefresh.layout.constant;

/**
 * Lacks SmartRefreshLayout's RefreshReleased, LoadReleased and two-level states.
 */
public enum RefreshState {
    None,
    /** Pulled down, not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** Pulled up, not yet far enough to load more on release. */
    PullUpToLoad,
    /** Released before the refresh distance; going back. */
    PullDownCanceled,
    /** Released before the load-more distance; going back. */
    PullUpCanceled,
    /** Pulled down far enough; releasing refreshes. */
    ReleaseToRefresh,
    /** Pulled up far enough; releasing loads more. */
    ReleaseToLoad,
    Refreshing,
    Loading,
    /** finishRefresh() ran; the header closes. */
    RefreshFinish,
    /** finishLoadMore() ran; the footer space closes. */
    LoadFinish
}
