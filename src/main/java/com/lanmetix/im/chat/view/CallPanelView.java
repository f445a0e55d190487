/*
 * Builds a vertical panel from two inflated layouts: a header that is always shown and a content
 * part that starts hidden. Tapping the header toggles the content through expand and hide, and
 * both report the new state to the listener. isExpanded reads the state straight from the
 * content's visibility, so no separate flag is kept.
 */
package com.lanmetix.im.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanmetix.im.chat.R;

/**
 * The panel of a group's running call: a header (mode icon and count) that folds the content
 * (participants and the join button) in and out when tapped.
 */
public class CallPanelView extends LinearLayout {

    private final View headerLayout;
    private final View contentLayout;
    private StatusChangeListener statusChangeListener;

    public CallPanelView(Context context) {
        this(context, null);
    }

    public CallPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated without attaching and then added, so each field holds its layout's root view
        // with its own layout params.
        headerLayout = LayoutInflater.from(context).inflate(R.layout.layout_chat_call_panel_header, this, false);
        contentLayout = LayoutInflater.from(context).inflate(R.layout.layout_chat_call_panel_content, this, false);
        addView(headerLayout);
        addView(contentLayout);
        contentLayout.setVisibility(GONE);
        headerLayout.setOnClickListener(v -> {
            // A header tap always notifies the listener. Callers that fold the panel themselves
            // can call hide(false) to stay silent.
            if (isExpanded()) {
                hide(true);
            } else {
                expand();
            }
        });
    }

    public View getHeaderLayout() {
        return headerLayout;
    }

    public View getContentLayout() {
        return contentLayout;
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public boolean isExpanded() {
        return contentLayout.getVisibility() == VISIBLE;
    }

    public void expand() {
        contentLayout.setVisibility(VISIBLE);
        // expand notifies even when the content was already shown.
        if (statusChangeListener != null) {
            statusChangeListener.onStatusChanged(true);
        }
    }

    /**
     * Folds the content away; notify false keeps the listener out of it.
     */
    public void hide(boolean notify) {
        contentLayout.setVisibility(GONE);
        if (notify && statusChangeListener != null) {
            statusChangeListener.onStatusChanged(false);
        }
    }

    public interface StatusChangeListener {
        void onStatusChanged(boolean expand);
    }
}
