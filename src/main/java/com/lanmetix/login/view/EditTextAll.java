/*
 * An input row built on a LinearLayout. It inflates an edit field and a clear icon into itself and
 * wires the icon to empty the field. A text watcher shows the icon once the text has non-blank
 * content. Callers read and write the text through getText, setText and getEdit, which fall back
 * to an empty string or null if the field was never bound.
 */
package com.lanmetix.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanmetix.login.R;

public class EditTextAll extends LinearLayout {


    public EditText editText;

    public ImageView clearButton;


    public EditTextAll(Context context) {
        super(context);
        initView();
    }

    public EditTextAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("NewApi")
    public final void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
        Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.bg_input_grey);
        setBackground(bg);

        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its newly inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_all, this, true);
        editText = view.findViewById(R.id.et_edit);
        clearButton = view.findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this::onClearClick);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or whitespace-only text returns here and leaves the icon's visibility as
                // it was.
                if (editable.toString().trim().length() == 0) {
                    return;
                }
                if (editable.toString().length() > 0) {
                    clearButton.setVisibility(VISIBLE);

                } else {
                    clearButton.setVisibility(GONE);

                }
            }
        });
    }

    private void onClearClick(View view) {
        // Setting empty text runs the watcher, which returns early on empty text, so the icon is
        // hidden explicitly on the next line.
        editText.setText("");
        clearButton.setVisibility(GONE);

    }

    /**
     * Example: "  abc " comes back as "abc", and an unbound field gives an empty string rather
     * than null.
     */
    public String getText() {
        // 返回输入框文本并去除首尾空格
        return editText != null ? editText.getText().toString().trim() : "";
    }

    public void setText(String text) {
        // 设置输入框文本
        if (editText != null) {
            editText.setText(text);
        }
    }

    @Nullable
    public EditText getEdit() {
        // 返回输入框实例
        if (editText != null) {
            return editText;
        }
        return null;
    }

    public void setInputChangeListener(InputChangeListener listener) {
    }

    public interface InputChangeListener {
    }
}
