/*
 * Centered confirmation dialog: confirm dismisses it and then calls the listener if one is set,
 * while cancel only dismisses.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.chat.R;

/**
 * Asks whether to send a friend request to the chat's peer.
 */
public class FriendApplyConfirmPopup extends CenterPopupView {

    /**
     * Null leaves confirm acting like cancel.
     */
    public OnConfirmListener confirmListener;

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this for chaining.
     */
    public FriendApplyConfirmPopup setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // Dismissal is requested before the callback runs.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    /**
     * Single method, so callers may pass a lambda.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
