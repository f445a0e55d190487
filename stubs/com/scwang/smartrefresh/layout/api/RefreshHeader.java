// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): a header view placed above the content of a SmartRefreshLayout (as its child) and told
// how far it is pulled and how the refresh goes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Every method except getView has a body here, so a header may implement getView alone. In
 * SmartRefreshLayout 1 these methods have no bodies, and each one must be written.
 */
public interface RefreshHeader {

    @NonNull
    View getView();

    /**
     * The header is offset pixels out; percent is offset / height (1 at the refresh distance).
     */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState) {
    }

    /** The refresh ended; returns how many milliseconds to wait before closing the header. */
    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    /** How the header moves with the pull; this layout always translates it with the content. */
    @NonNull
    default SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    default void setPrimaryColors(int... colors) {
    }

    default void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    default void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    default void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    default void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    default boolean isSupportHorizontalDrag() {
        return false;
    }
}
