/*
 * Centered XPopup dialog that shows an optional title and message above a single confirm button.
 * The constructor values are bound to the layout in onCreate, where an empty title or content
 * hides its TextView. Clicking the button dismisses the popup first and then calls the registered
 * OnConfirmClickListener, if one is set.
 */
package com.lanmetix.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.base.R;

public class OffLineTipsPopup extends CenterPopupView {

    public String title;
    public String content;
    public String buttonText;
    public TextView button;
    public OnConfirmClickListener confirmListener;

    public OffLineTipsPopup(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    public OffLineTipsPopup(@NonNull Context context, String title, String content, String buttonText) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline_new;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        button = findViewById(R.id.pop_offline_btn);
        TextView titleText = findViewById(R.id.pop_title);
        titleText.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        }
        TextView contextText = findViewById(R.id.pop_content);
        contextText.setText(content);
        // The button starts with the content text and is given buttonText below only when that is
        // non-empty; the title-only constructor leaves both content and buttonText null.
        button.setText(content);
        if (TextUtils.isEmpty(content)) {
            contextText.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss is requested before the callback, so the listener runs while the popup
                // is already closing.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
