package com.lanmetix.im.mine.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.mine.R;

/**
 * Asks before a collected message is deleted; confirm closes and tells the listener, cancel only
 * closes.
 */
public class CollectDeleteConfirmPopup extends CenterPopupView {

    public OnConfirmClickListener listener;

    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.pop_collect_delete_cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.pop_collect_delete_confirm_tv).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
