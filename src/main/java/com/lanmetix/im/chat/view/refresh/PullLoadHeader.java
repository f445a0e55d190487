/*
 * Supplies a pull-down header for the SmartRefresh layout that shows a spinning progress drawable
 * while the user drags and while loading runs. The layout drives it through RefreshHeader
 * callbacks: onMoving grows the icon with the drag distance, onStateChanged starts the spin and
 * onFinish stops it. Only the image view and its drawable are held as state.
 */
package com.lanmetix.im.chat.view.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.lanmetix.im.chat.R;

/**
 * <p>
 * Desc : 下拉加载 Header
 */
@SuppressLint ("RestrictedApi")
public class PullLoadHeader extends LinearLayout implements RefreshHeader {

    public ImageView headerImage;
    public ProgressDrawable loadingDrawable;

    public PullLoadHeader(Context context) {
        this(context, null, 0);
    }

    public PullLoadHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Both shorter constructors end here; inflating with this as root attaches the layout to the
    // header, so the image lookup below searches the header itself.
    public PullLoadHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.header_pull_load, this);
        headerImage = view.findViewById(R.id.iv_refresh_header);
        loadingDrawable = new ProgressDrawable();
        // 加载动画颜色
        loadingDrawable.setColor(0xFF666666);
        headerImage.setImageDrawable(loadingDrawable);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Scale follows drag progress up to the trigger distance: at percent 0.4 the icon is drawn
        // at 40% size, and at 1 or beyond the last scale set stays in place.
        if (percent < 1) {
            headerImage.setScaleX(percent);
            headerImage.setScaleY(percent);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    // This is the only place the spin ends; returning 0 asks the layout for no extra delay before
    // the header retracts.
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loadingDrawable.stop();
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // All three active states start the spin, so it already turns while the user is still
        // dragging; other states leave it as it is until onFinish.
        switch (newState) {
            case PullDownToRefresh: // 下拉中
            case ReleaseToRefresh: // 松开刷新
            case Refreshing: // 刷新中
                loadingDrawable.start();
                break;
            default:
                break;
        }
    }
}
