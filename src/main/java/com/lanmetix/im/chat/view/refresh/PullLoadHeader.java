package com.lanmetix.im.chat.view.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lanmetix.im.chat.R;

import unnamed.av3;
import unnamed.h24;
import unnamed.j24;
import unnamed.k24;
import unnamed.nr4;

/**
 * <p>
 * Desc : 下拉加载 Header
 */
@SuppressLint ("RestrictedApi")
public class PullLoadHeader extends LinearLayout implements h24 {

    // Scaled with the pull distance in the move callback, so it shrinks to nothing at the start of
    // a pull and stays full size once the pull passes the trigger height.
    public ImageView headerImage;
    public av3 loadingDrawable;

    public PullLoadHeader(Context context) {
        this(context, null, 0);
    }

    public PullLoadHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLoadHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.header_pull_load, this);
        headerImage = view.findViewById(R.id.iv_refresh_header);
        // One drawable per header; it is started on entering the pull states and stopped when
        // refreshing finishes.
        loadingDrawable = new av3();
        // 加载动画颜色
        loadingDrawable.a(0xFF666666);
        headerImage.setImageDrawable(loadingDrawable);
    }

    @Override
    public void m(float percent, int offset, int height) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public nr4 getSpinnerStyle() {
        return nr4.d;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void r(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // At or past the trigger height the last scale set below 1 is kept instead of growing the
        // image beyond full size.
        if (percent < 1) {
            headerImage.setScaleX(percent);
            headerImage.setScaleY(percent);
        }
    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public void n(@NonNull j24 kernel, int height, int extendHeight) {

    }

    @Override
    public void i(@NonNull k24 refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void g(@NonNull k24 refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int q(@NonNull k24 refreshLayout, boolean success) {
        // Stops the spinner; returning 0 asks for no extra delay before the header closes.
        loadingDrawable.stop();
        return 0;
    }

    @Override
    public void o(@NonNull k24 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The spinner already runs while pulling, before release, and keeps running through
        // Refreshing until the finish callback stops it.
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
