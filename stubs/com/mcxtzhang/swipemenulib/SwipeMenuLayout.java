// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib, not served by the registry here): a
// list item whose first child is the content and whose other children are menu buttons hidden
// beside it (on the end side, or the start side when left swipe is off), shown by swiping the
// content sideways.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class SwipeMenuLayout extends ViewGroup {

    private static final long ANIMATION_DURATION = 200;
    /** The share of the menu width past which a released swipe opens the menu. */
    private static final float OPEN_FRACTION = 0.3f;

    /** The one item whose menu is open, closed when another starts swiping. */
    private static WeakReference<SwipeMenuLayout> sOpenMenu = new WeakReference<>(null);

    private boolean leftSwipe = true;
    private boolean swipeEnable = true;

    private final int touchSlop;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean swiping;
    private boolean closingOnTap;
    private ValueAnimator animator;

    public SwipeMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to super; the library's swipeEnable, ios and leftSwipe XML attributes are
     * not read here.
     */
    public SwipeMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** setLeftSwipe: true puts the menu on the right and opens it by swiping left. */
    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        if (this.leftSwipe != leftSwipe) {
            this.leftSwipe = leftSwipe;
            quickClose();
            requestLayout();
        }
        return this;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = 0;
        int height = 0;
        View content = count > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        if (content != null && content.getVisibility() != GONE
                && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            content.measure(MeasureSpec.makeMeasureSpec(
                    Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int contentRight = left;
        if (count > 0) {
            View content = getChildAt(0);
            content.layout(left, top, left + content.getMeasuredWidth(),
                    top + content.getMeasuredHeight());
            contentRight = left + content.getMeasuredWidth();
        }
        int end = contentRight;
        int start = left;
        for (int i = 1; i < count; i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int w = menu.getMeasuredWidth();
            if (leftSwipe) {
                menu.layout(end, top, end + w, top + menu.getMeasuredHeight());
                end += w;
            } else {
                menu.layout(start - w, top, start, top + menu.getMeasuredHeight());
                start -= w;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    // ---- swiping ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            SwipeMenuLayout open = sOpenMenu.get();
            if (open != null && open != this) {
                // Touching another item closes the open menu and the touch does nothing else.
                open.smoothClose();
                sOpenMenu = new WeakReference<>(null);
                return false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                swiping = false;
                // A tap on the content of an open item only closes the menu.
                closingOnTap = getScrollX() != 0 && isOnContent(event.getX());
                return closingOnTap;
            case MotionEvent.ACTION_MOVE:
                return startSwipeIfMoved(event);
            default:
                return swiping || closingOnTap;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                swiping = false;
                closingOnTap = getScrollX() != 0 && isOnContent(event.getX());
                // The framework's handling keeps a click listener set on this layout working.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && !startSwipeIfMoved(event)) {
                    return super.onTouchEvent(event);
                }
                scrollBy((int) (lastX - event.getX()), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping || closingOnTap) {
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    if (swiping) {
                        settle();
                    } else {
                        smoothClose();
                    }
                    swiping = false;
                    closingOnTap = false;
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean startSwipeIfMoved(MotionEvent event) {
        if (swiping) {
            return true;
        }
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        swiping = true;
        closingOnTap = false;
        lastX = event.getX();
        cancelAnimation();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private boolean isOnContent(float x) {
        if (getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        float contentX = x + getScrollX();
        return contentX >= content.getLeft() && contentX < content.getRight();
    }

    @Override
    public void scrollTo(int x, int y) {
        // The content moves at most the menu's width, towards the menu only.
        int clamped = leftSwipe ? Math.max(0, Math.min(x, menuWidth)) : Math.min(0, Math.max(x, -menuWidth));
        super.scrollTo(clamped, y);
    }

    /** Opens the menu when swiped far enough, else closes it. */
    private void settle() {
        if (Math.abs(getScrollX()) > menuWidth * OPEN_FRACTION) {
            smoothExpand();
        } else {
            smoothClose();
        }
    }

    private void smoothExpand() {
        sOpenMenu = new WeakReference<>(this);
        animateTo(leftSwipe ? menuWidth : -menuWidth);
    }

    private void smoothClose() {
        if (sOpenMenu.get() == this) {
            sOpenMenu = new WeakReference<>(null);
        }
        animateTo(0);
    }

    /** Closes the menu at once. */
    private void quickClose() {
        if (sOpenMenu.get() == this) {
            sOpenMenu = new WeakReference<>(null);
        }
        cancelAnimation();
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        cancelAnimation();
        if (getScrollX() == target) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled item comes back closed.
        quickClose();
        super.onDetachedFromWindow();
    }
}
