/*
 * Shows a centred two-button dialog from the pop_right_blue layout, with optional texts and
 * listeners for both buttons. Each of the four constructors calls the one before it and adds one
 * argument, so every path sets the title and content while the other fields keep their defaults.
 * onCreate reads the texts once, fills the views and wires the buttons. The click handlers read
 * autoDismiss and the listeners only at click time, so those can still be changed after the popup
 * is shown.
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
 * A centred confirm dialog whose right-hand confirm button is blue. An empty title hides the
 * title line; button texts left null keep the layout's texts.
 */
public class CustomRightBluePopup extends CenterPopupView {

    public String cancelText;
    public String confirmText;
    public String title;
    public String content;
    /**
     * True closes the popup on either button before its listener runs; every constructor but the
     * six-argument one uses true.
     */
    public boolean autoDismiss = true;
    public OnConfirmClickListener confirmListener;
    public OnCancelClickListener cancelListener;

    public CustomRightBluePopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public CustomRightBluePopup(@NonNull Context context, String confirmText, String title, String content) {
        this(context, title, content);
        this.confirmText = confirmText;
    }

    public CustomRightBluePopup(@NonNull Context context, String cancelText, String confirmText,
                                String title, String content) {
        this(context, confirmText, title, content);
        this.cancelText = cancelText;
    }

    public CustomRightBluePopup(@NonNull Context context, boolean autoDismiss, String cancelText,
                                String confirmText, String title, String content) {
        this(context, cancelText, confirmText, title, content);
        this.autoDismiss = autoDismiss;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_right_blue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(title);
        // Null and an empty string both count as empty here. Either one removes the title line
        // from the layout instead of leaving a blank gap.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        }
        TextView contentText = findViewById(R.id.tv_content);
        contentText.setText(content);
        TextView cancelButton = findViewById(R.id.bt_cancel);
        TextView confirmButton = findViewById(R.id.bt_confirm);
        // An empty string is not null, so it replaces the layout text and blanks the button.
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * With autoDismiss false the popup stays open. If no listener is set either, a tap on this
     * button does nothing.
     */
    private void onCancelClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        if (cancelListener != null) {
            cancelListener.onCancelClick();
        }
    }

    private void onConfirmClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        if (confirmListener != null) {
            confirmListener.onConfirmClick();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }
}
