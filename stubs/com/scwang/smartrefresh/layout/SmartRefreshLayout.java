// Stand-in for SmartRefreshLayout 1 (com.scwang.smartrefresh.layout, not served by the registry
// here): a layout hosting a content view (plus an optional header above it and footer below it)
// that refreshes when the content is pulled down at its top and loads more when pulled up at its
// bottom, calling the listeners until finishRefresh() / finishLoadMore() end it.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * With a single child there is no header: refreshing then opens no space, and the pull distance
 * falls back to 60 dp. SmartRefreshLayout instead adds a default header and footer when the layout
 * gives it none.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Content moves this fraction of the finger's way. */
    private static final float DRAG_RATE = 0.5f;
    /** Refresh / load-more distance when there is no header / footer to measure, in dp. */
    private static final int DEFAULT_TRIGGER_DP = 60;
    /** Delay after which a refresh with no listener ends by itself. */
    private static final int UNHANDLED_FINISH_DELAY = 3000;
    private static final long SPINNER_DURATION = 250;

    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private int spinner;
    private ValueAnimator spinnerAnimator;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    // ---- children: [header,] content [, footer] ----

    @Nullable
    private View headerView() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return getChildAt(i);
            }
        }
        return count >= 2 ? getChildAt(0) : null;
    }

    @Nullable
    private View contentView() {
        int count = getChildCount();
        if (count == 0) {
            return null;
        }
        if (count == 1) {
            return getChildAt(0);
        }
        View header = headerView();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Nullable
    private View footerView() {
        int count = getChildCount();
        if (count < 3) {
            return null;
        }
        View header = headerView();
        View content = contentView();
        for (int i = count - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != content) {
                return child;
            }
        }
        return null;
    }

    @Nullable
    private RefreshHeader refreshHeader() {
        View header = headerView();
        return header instanceof RefreshHeader ? (RefreshHeader) header : null;
    }

    private int headerTrigger() {
        View header = headerView();
        int height = header == null ? 0 : header.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger();
    }

    private int footerTrigger() {
        View footer = footerView();
        int height = footer == null ? 0 : footer.getMeasuredHeight();
        return height > 0 ? height : defaultTrigger();
    }

    private int defaultTrigger() {
        return (int) (DEFAULT_TRIGGER_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = headerView();
        if (header != null) {
            // Just above the top edge, shown as the content is pulled down.
            int h = header.getMeasuredHeight();
            header.layout(getPaddingLeft(), getPaddingTop() - h,
                    getPaddingLeft() + header.getMeasuredWidth(), getPaddingTop());
        }
        View footer = footerView();
        if (footer != null) {
            int contentBottom = bottom - top - getPaddingBottom();
            footer.layout(getPaddingLeft(), contentBottom,
                    getPaddingLeft() + footer.getMeasuredWidth(),
                    contentBottom + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    // ---- RefreshLayout ----

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns loading more on, unless setEnableLoadMore decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // Passing null here turns loading more off unless setEnableLoadMore was called first.
        // SmartRefreshLayout's setter only ever turns loading more on.
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(@Nullable OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            RefreshHeader header = refreshHeader();
            int closeDelay = header == null ? 0 : header.onFinish(this, true);
            // The state drops to None at once, and the header closes only afterwards, so
            // getState() reports None while the header is still closing. SmartRefreshLayout stays
            // in RefreshFinish until the header has closed.
            setState(RefreshState.RefreshFinish);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderFinish(header, true);
            }
            setState(RefreshState.None);
            postDelayed(() -> animateSpinner(0), Math.max(0, closeDelay));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true);
    }

    private RefreshLayout finishLoadMore(int delayed, boolean noMore) {
        postDelayed(() -> {
            if (noMore) {
                noMoreData = true;
            }
            if (state != RefreshState.Loading) {
                return;
            }
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
            animateSpinner(0);
        }, Math.max(0, delayed));
        return this;
    }

    // ---- refresh and load more ----

    private void startRefresh() {
        noMoreData = false;
        setState(RefreshState.Refreshing);
        animateSpinner(headerView() != null ? headerTrigger() : 0);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshListener == null && multiPurposeListener == null) {
            finishRefresh(UNHANDLED_FINISH_DELAY);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(footerView() != null ? -footerTrigger() : 0);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
        if (loadMoreListener == null && multiPurposeListener == null) {
            finishLoadMore(UNHANDLED_FINISH_DELAY);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        RefreshHeader header = refreshHeader();
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private boolean canLoadMoreNow() {
        return enableLoadMore && !noMoreData;
    }

    // ---- dragging ----

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A scrolling child asks its parents to stop intercepting; this layout still watches for a
        // pull at the edge, which the child cannot scroll past anyway.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return enableRefresh || canLoadMoreNow();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfPulled(event)) {
                    return true;
                }
                // The offset grows at half the finger's travel with no upper limit.
                // SmartRefreshLayout damps the pull more and more once it passes the header
                // height.
                float offset = (event.getY() - dragStartY) * DRAG_RATE;
                if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
                    offset = Math.max(0f, offset);
                } else {
                    offset = Math.min(0f, offset);
                }
                moveSpinner((int) offset, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfPulled(MotionEvent event) {
        if (dragging) {
            return true;
        }
        if (state != RefreshState.None) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && enableRefresh && !canContentScroll(-1, downX, downY)) {
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < 0 && canLoadMoreNow() && !canContentScroll(1, downX, downY)) {
            setState(RefreshState.PullUpToLoad);
        } else {
            return false;
        }
        cancelSpinnerAnimation();
        dragging = true;
        dragStartY = event.getY();
        return true;
    }

    /**
     * The header is never told of the release through onReleased or onStartAnimator, and
     * onInitialized is never called at all, though SmartRefreshLayout calls all three. Headers
     * here learn of a release only from the state change.
     */
    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
            setState(state == RefreshState.PullDownToRefresh
                    ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    /** Whether the content view under (x, y), or one of its children there, can scroll that way. */
    private boolean canContentScroll(int direction, float x, float y) {
        View content = contentView();
        return content != null && canScroll(content, direction, x - content.getLeft(), y - content.getTop());
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- the spinner: how far the content is moved ----

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        applySpinner();
        if (offset >= 0) {
            int trigger = headerTrigger();
            RefreshHeader header = refreshHeader();
            float percent = offset / (float) trigger;
            if (header != null) {
                header.onMoving(isDragging, percent, offset, trigger, trigger * 2);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, isDragging, percent, offset, trigger,
                        trigger * 2);
            }
        }
        if (isDragging) {
            if (offset > 0) {
                setState(offset >= headerTrigger()
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (offset < 0) {
                setState(-offset >= footerTrigger()
                        ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void applySpinner() {
        View content = contentView();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        View header = headerView();
        if (header != null) {
            header.setTranslationY(Math.max(spinner, 0));
        }
        View footer = footerView();
        if (footer != null) {
            footer.setTranslationY(Math.min(spinner, 0));
        }
    }

    private void animateSpinner(int target) {
        cancelSpinnerAnimation();
        if (spinner == target) {
            return;
        }
        spinnerAnimator = ValueAnimator.ofInt(spinner, target);
        spinnerAnimator.setDuration(SPINNER_DURATION);
        spinnerAnimator.addUpdateListener(animation ->
                moveSpinner((Integer) animation.getAnimatedValue(), false));
        spinnerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinnerAnimator = null;
            }
        });
        spinnerAnimator.start();
    }

    private void cancelSpinnerAnimation() {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
            spinnerAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSpinnerAnimation();
        super.onDetachedFromWindow();
    }
}
