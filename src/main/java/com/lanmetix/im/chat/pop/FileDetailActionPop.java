/*
 * Bottom sheet offering forward, open and cancel for a file; each choice dismisses the sheet first
 * and then calls the listener, if one was set.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.im.chat.R;

/**
 * The actions of the file detail screen: forward the file, or open (download first) it.
 */
public class FileDetailActionPop extends BottomPopupView {

    /**
     * May be null; the clicks then only dismiss.
     */
    public OnActionListener actionListener;

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public FileDetailActionPop setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_forward).setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onForward();
            }
        });
        findViewById(R.id.bt_open).setOnClickListener(v -> {
            dismiss();
            if (actionListener != null) {
                actionListener.onOpen();
            }
        });
        // Cancel never reaches the listener.
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Implemented by the caller; which method runs depends only on the button pressed.
     */
    public interface OnActionListener {
        void onForward();

        void onOpen();
    }
}
