/*
 * Modal dialog with a captcha image, a text field and cancel and confirm buttons. The constructor
 * fixes the scene, account and lifecycle owner, and onCreate binds the views. Every onStart clears
 * the field and requests a captcha through HttpRequests tied to owner. Confirm dismisses the
 * dialog and reports the trimmed text, while the cancel button and the back key both end in the
 * cancel listener set in the constructor.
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanmetix.base.R;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.CreateTextVerCodeApi;
import com.lanmetix.base.view.CaptchaView;

/**
 * Asks for the text of a picture captcha before a verification code is sent. Each show loads a
 * fresh captcha for the account; confirm hands the typed text to the listener, which sends it
 * with the code request for the server to check.
 */
public class CaptchaDialog extends Dialog {

    public final String account;
    public final LifecycleOwner owner;
    /** Captcha scene sent to the server: 2 for login, 4 for the wallet password. */
    public final int type;
    public CaptchaView captchaView;
    public EditText codeInput;
    public CaptchaListener listener;

    public CaptchaDialog(@NonNull Context context, String account, LifecycleOwner owner, int type) {
        super(context);
        this.account = account;
        this.owner = owner;
        this.type = type;
        // Touches outside do not close it, so only the back key, the cancel button or a valid
        // confirm end the dialog.
        setCanceledOnTouchOutside(false);
        // Dialog.cancel runs this for both the back key and the cancel button. The plain dismiss
        // on confirm does not run it, so one close never reports both onCancel and onVerified.
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_code);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own background shows around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        captchaView = findViewById(R.id.iv_code);
        codeInput = findViewById(R.id.et_code);
        // Tapping the image fetches a fresh captcha, for text that cannot be read.
        captchaView.setOnClickListener(v -> refreshCaptcha());
        findViewById(R.id.bt_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.bt_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A reused dialog starts empty with a new captcha, since the old one may be spent.
        codeInput.setText("");
        refreshCaptcha();
    }

    public void setOnListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * Posts the scene and account, then draws the returned text in CaptchaView. Only success is
     * handled, so a failed request leaves the image as it was. It relies on onCreate having set
     * captchaView.
     */
    public final void refreshCaptcha() {
        HttpRequests.post(owner, new CreateTextVerCodeApi().setType(type).setAccount(account),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        captchaView.setCaptchaText(data.getData());
                    }
                });
    }

    /**
     * Goes through Dialog.cancel, so the cancel listener reports it like the back key.
     */
    private void onCancelClick(View view) {
        cancel();
    }

    private void onConfirmClick(View view) {
        String code = codeInput.getText().toString().trim();
        // Empty or spaces-only input shows a hint and keeps the dialog open, with nothing
        // reported.
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showRes(R.string.login_code_input_hint);
            return;
        }
        // The dialog is already closed by the time onVerified receives the code.
        dismiss();
        if (listener != null) {
            listener.onVerified(code);
        }
    }

    public interface CaptchaListener {
        void onCancel();

        void onVerified(String token);
    }
}
