// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): told about refreshes, load-mores, header moves and state changes; every method has an
// empty default, so a listener overrides only what it needs.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * SmartRefreshLayout's version declares these methods without bodies and adds footer and release
 * callbacks. There, empty bodies come from the SimpleMultiPurposeListener class.
 */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /** The header (null when the layout has none) moved to offset pixels. */
    default void onHeaderMoving(@Nullable RefreshHeader header, boolean isDragging, float percent,
            int offset, int headerHeight, int maxDragHeight) {
    }

    /** The refresh ended and the header (null when the layout has none) closes. */
    default void onHeaderFinish(@Nullable RefreshHeader header, boolean success) {
    }

    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState) {
    }
}
