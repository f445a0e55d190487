/*
 * Popup attached to a view that offers choosing a file or cancelling; both buttons dismiss it and
 * then tell the listener, if set.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lanmetix.im.chat.R;

/**
 * Shown under the file picker's header: switch to choosing a file anywhere on the phone.
 */
public class FileSelectorChangeDirPopup extends AttachPopupView {

    public Listener listener;

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Unlike the other popups here it returns nothing, so it cannot be chained.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_choose_file).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onChooseFile();
            }
        });
        // Cancel also reports to the listener, so the caller learns the popup closed without a
        // choice.
        findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public interface Listener {
        void onChooseFile();

        void onCancel();
    }
}
