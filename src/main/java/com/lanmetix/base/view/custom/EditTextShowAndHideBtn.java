/*
 * Builds in code a horizontal row: a password EditText that takes all spare width, then a fixed
 * 40dp eye ImageView, with an optional clear button inserted between them on request. Both
 * constructors run initView, so the children exist before any setter can be called. Tapping the
 * eye flips passwordShown and swaps the field's transformation and icon. Every text change runs
 * updateButtons, which hides the eye while the field is empty when followInput is on, and then
 * passes the new text to the input listener.
 */
package com.lanmetix.base.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.R;

/**
 * A password field with an eye button at its end that shows or hides the typed text. The text
 * starts hidden.
 */
public class EditTextShowAndHideBtn extends LinearLayout {

    public EditText editText;
    public ImageView toggleButton;
    public boolean passwordShown;
    public InputChangeListener inputChangeListener;
    /** True shows the eye button only while the field holds text. */
    public boolean followInput;
    public ImageView clearButton;

    public EditTextShowAndHideBtn(Context context) {
        super(context);
        initView();
    }

    public EditTextShowAndHideBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // The field sits directly in this LinearLayout, so callers may cast its layout params to
        // LinearLayout.LayoutParams.
        editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setSingleLine(true);
        // The input type selects a password keyboard and its flags, while the transformation does
        // the actual masking. onToggleClick later swaps only the transformation.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // the password type sets a monospace font, in which the hint does not fit
        editText.setTypeface(Typeface.DEFAULT);
        // Width 0 with weight 1 gives the field whatever the fixed buttons leave. For example, a
        // 300px row with one 40dp button at density 2 leaves 220px for the field.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        toggleButton = new ImageView(getContext());
        int padding = SizeUtils.dp2px(8);
        toggleButton.setPadding(padding, padding, padding, padding);
        toggleButton.setImageResource(R.drawable.eye_off);
        addView(toggleButton, new LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        toggleButton.setOnClickListener(this::onToggleClick);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including setText from code and the clear button, so
                // the eye's visibility follows the text whatever changed it.
                updateButtons();
                if (inputChangeListener != null) {
                    inputChangeListener.onInputChange(s.toString());
                }
            }
        });
    }

    /**
     * Swaps the transformation only, so the cursor stays at the end of the text.
     */
    private void onToggleClick(View view) {
        passwordShown = !passwordShown;
        editText.setTransformationMethod(passwordShown
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        toggleButton.setImageResource(passwordShown ? R.drawable.eye_on : R.drawable.eye_off);
        // Placing the cursor after the last character keeps new typing appended at the end after a
        // toggle.
        editText.setSelection(editText.getText().length());
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The text as typed, spaces included.
     */
    public String getPassword() {
        return editText.getText().toString();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setMaxLength(int maxLength) {
        // setFilters replaces any filters already on the field with this single length filter. It
        // only limits new input and does not shorten text that is already longer.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputChangeListener(InputChangeListener listener) {
        this.inputChangeListener = listener;
    }

    public void setFollowInput(boolean followInput) {
        this.followInput = followInput;
        // Applying the rule at once means an already empty field hides its eye now, not only at
        // the next edit.
        updateButtons();
    }

    /**
     * Shows or hides a button before the eye button that empties the field.
     */
    public void showClear(boolean show) {
        // The clear button is created once, on the first request to show it, and after that only
        // its visibility changes. Asking to hide it before it was ever shown creates nothing.
        if (show && clearButton == null) {
            clearButton = new ImageView(getContext());
            int padding = SizeUtils.dp2px(8);
            clearButton.setPadding(padding, padding, padding, padding);
            clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            clearButton.setOnClickListener(v -> editText.setText(""));
            // Inserting at the eye's index moves the eye one place right, so the order becomes
            // field, clear, eye.
            addView(clearButton, indexOfChild(toggleButton), new LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        }
        if (clearButton != null) {
            clearButton.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void updateButtons() {
        // With followInput off, the eye is left in whatever visibility it already has.
        if (followInput) {
            toggleButton.setVisibility(editText.getText().length() > 0 ? VISIBLE : GONE);
        }
    }

    public interface InputChangeListener {
        void onInputChange(String text);
    }
}
