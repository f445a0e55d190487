/*
 * Shows a centred two-button dialog built from the pop_custom layout. The constructors store the
 * title, the content and an optional confirm text, and onCreate copies them into the views and
 * wires both buttons. The fields are read only in onCreate, so they must be set before the popup
 * builds its views. Cancel only dismisses, while confirm dismisses and then calls the listener if
 * one is set.
 */
package com.lanmetix.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.base.R;

/**
 * A centred confirm dialog with cancel and confirm buttons, used before destructive actions.
 * Either button closes it; only confirm has a listener.
 */
public class CustomPopup extends CenterPopupView {

    public String confirmText;
    public String title;
    public String content;
    public OnConfirmClickListener confirmListener;

    public CustomPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public CustomPopup(@NonNull Context context, String confirmText, String title, String content) {
        this(context, title, content);
        this.confirmText = confirmText;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        }
        TextView contentText = findViewById(R.id.tv_content);
        contentText.setText(content);
        TextView confirmButton = findViewById(R.id.bt_confirm);
        // A null confirmText keeps the layout's own button text, but an empty string blanks the
        // button.
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        findViewById(R.id.bt_cancel).setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The popup is dismissed before the listener runs. With no listener set, confirm behaves
        // exactly like cancel.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirmClick();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
