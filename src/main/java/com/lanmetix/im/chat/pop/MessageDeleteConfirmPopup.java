/*
 * Shows a centered dialog that confirms a delete of messages. onCreate shows the delete-files
 * checkbox only when showDeleteFile is set. Confirm closes the dialog and then calls the listener
 * with the checkbox state; cancel only closes it. The listener may be set at any point before
 * confirm is tapped.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.chat.R;

/**
 * Asks before deleting messages. With showDeleteFile the user can also choose to delete the
 * downloaded files; the choice is passed to the confirm listener.
 */
public class MessageDeleteConfirmPopup extends CenterPopupView {

    public final boolean showDeleteFile;
    public OnConfirmClickListener confirmListener;

    public MessageDeleteConfirmPopup(@NonNull Context context, boolean showDeleteFile) {
        super(context);
        this.showDeleteFile = showDeleteFile;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CheckBox deleteFile = findViewById(R.id.cb_delete_file);
        deleteFile.setVisibility(showDeleteFile ? View.VISIBLE : View.GONE);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                // The checkbox counts only when it was shown, so a hidden box always reports
                // false.
                confirmListener.onConfirm(showDeleteFile && deleteFile.isChecked());
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean isDeleteFile);
    }
}
