// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): the refresh layout as the listeners see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Declares only a few of SmartRefreshLayout's RefreshLayout methods. Others such as setNoMoreData,
 * setPrimaryColors and finishRefresh(boolean) are not offered.
 */
public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    @NonNull
    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(@Nullable OnMultiPurposeListener listener);

    /** Starts refreshing as if pulled down; false when refreshing is off or something else runs. */
    boolean autoRefresh();

    /** Ends a refresh now. */
    RefreshLayout finishRefresh();

    /** Ends a refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a load-more now. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more after delayed milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends a load-more and stops offering more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
