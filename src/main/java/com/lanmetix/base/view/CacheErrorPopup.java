/*
 * Center popup that puts the given text into its content view when created and offers copy and
 * close buttons. The text lives in the public errors field and is read again on each copy tap.
 */
package com.lanmetix.base.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.base.R;

/**
 * Shows the collected request log result (a Base64 text or a saved file path) so it can be
 * copied. Its callers turn off outside and back dismissal, so the close button is the way out.
 */
public class CacheErrorPopup extends CenterPopupView {

    public String errors;

    public CacheErrorPopup(@NonNull Context context, String errors) {
        super(context);
        this.errors = errors;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cache_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set once here, so assigning errors after onCreate does not change what is shown.
        TextView contentText = findViewById(R.id.tv_content);
        contentText.setText(errors);
        findViewById(R.id.bt_copy).setOnClickListener(this::onCopyClick);
        findViewById(R.id.bt_close).setOnClickListener(this::onCloseClick);
    }

    private void onCopyClick(View view) {
        // Copies the field, not the TextView, so after a later reassignment of errors the
        // clipboard can differ from the visible text.
        ClipboardUtils.copyText(errors);
        ToastUtils.showShort(R.string.copy_success);
    }

    private void onCloseClick(View view) {
        // The only path to dismissal inside the popup itself; the copy button leaves it open.
        dismiss();
    }
}
