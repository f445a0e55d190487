/*
 * The constructors store the texts and wire the cancel listener. onCreate inflates dialog_show on
 * a transparent window and fills it, hiding the title when it is empty and keeping the layout's
 * button labels when a label is null. Confirm dismisses the dialog and calls onConfirm, while
 * every cancel path goes through Dialog's cancel listener, so listener.cancel() runs once per
 * cancel. The listener is read only when an event fires, so it may be set after construction or
 * after show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.base.R;

/**
 * A two-button dialog: confirm reports onConfirm, while the cancel button, back and an
 * outside tap all report cancel. Used for the register prompt and the force-offline prompt.
 */
public class RegisterPopupDialog extends Dialog {

    public String title;
    public String info;
    public String confirmText;
    public String cancelText;
    public TextView infoText;
    public DialogListener listener;

    public RegisterPopupDialog(@NonNull Context context, String title, String info) {
        // The shorter constructors pass null labels, keeping the layout's own button texts, and
        // leave the dialog cancelable.
        this(context, title, info, null, null, true);
    }

    public RegisterPopupDialog(@NonNull Context context, String title, String info, String confirmText) {
        this(context, title, info, confirmText, null, true);
    }

    /**
     * cancelable false keeps back and outside taps from closing it, so one of the buttons must be
     * chosen.
     */
    public RegisterPopupDialog(@NonNull Context context, String title, String info,
                               String confirmText, String cancelText, boolean cancelable) {
        super(context);
        this.title = title;
        this.info = info;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.cancel();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_show);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        }
        // infoText stays null until onCreate runs, and updateInfo checks for that.
        infoText = findViewById(R.id.tv_content);
        infoText.setText(info);
        TextView confirmButton = findViewById(R.id.bt_confirm);
        TextView cancelButton = findViewById(R.id.bt_cancel);
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Replaces the message; before the first show it is kept until the view is built.
     */
    public void updateInfo(String info) {
        this.info = info;
        if (infoText != null) {
            infoText.setText(info);
        }
    }

    public void setOnListener(DialogListener listener) {
        this.listener = listener;
    }

    private void onConfirmClick(View view) {
        // Uses dismiss rather than cancel, so the cancel listener does not also fire on confirm.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Goes through Dialog.cancel, so the cancel listener reports it like back or an outside tap.
     */
    private void onCancelClick(View view) {
        cancel();
    }

    public interface DialogListener {
        void onConfirm();

        void cancel();
    }
}
