/*
 * Shows a centered dialog when a forward can't reach some targets. Each of the three buttons
 * closes the dialog first and then calls its own listener method. The send button is hidden when
 * hasOthers is false, which leaves only details and close.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.chat.R;

/**
 * Tells that some targets can't take the forward. Details opens the list of failures; send goes
 * on with the other targets (only offered when some are left); close drops the failed targets.
 */
public class MessageForwardErrorPopup extends CenterPopupView {

    public final boolean hasOthers;
    public OnConfirmClickListener confirmListener;

    public MessageForwardErrorPopup(@NonNull Context context, boolean hasOthers) {
        super(context);
        this.hasOthers = hasOthers;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_forward_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View send = findViewById(R.id.bt_send);
        // Hidden rather than disabled, so with no other targets the send callback can't be
        // reached.
        send.setVisibility(hasOthers ? View.VISIBLE : View.GONE);
        // Details reports through onCancelClick and send through onConfirmClick, so the method
        // names don't match the buttons; keep this mapping when editing.
        findViewById(R.id.bt_details).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onCancelClick();
            }
        });
        send.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
        findViewById(R.id.bt_close).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmClickListener {
        /** Closed: the failed targets are taken out of the selection. */
        void onConfirm();

        /** Details of the failures asked for. */
        void onCancelClick();

        /** Send to the remaining targets. */
        void onConfirmClick();
    }
}
