/*
 * Drives the end compound drawable as a clear button from three places: the focus listener updates
 * it on focus changes, the text watcher updates it while focused, and onTouchEvent clears the text
 * on a tap inside its area. The view registers itself as its own focus listener and keeps any
 * listener set from outside in outerFocusListener, which it calls afterwards. Whether the icon
 * shows is read back from the compound drawables rather than kept in a flag.
 */
package com.lanmetix.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lanmetix.base.R;

/**
 * An EditText with a clear icon at its end. The icon shows while the field has focus and holds
 * text; tapping it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * Either the layout's end drawable or the fallback icon. If both are null, the icon never
     * shows and touches pass straight to super.
     */
    public Drawable clearDrawable;
    /**
     * Mirrors the last focus change, so text set in code while the field is unfocused does not
     * show the icon.
     */
    public boolean hasFocus;
    public OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // An end drawable given in the layout is used as the icon; otherwise the app's clear icon.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_icon_clear);
        }
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative uses the drawable's existing bounds, so they must be
            // set from its intrinsic size first or it would draw empty.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Starts hidden even when the layout supplied the drawable; it appears only once the field
        // has focus and text.
        setClearIconVisible(false);
        // Calls super, because this class's own override would store itself as the outer listener
        // instead of registering it.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                    // Example: typing "a" while focused shows the icon, and deleting back to empty
                    // hides it.
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A listener set from outside runs after the icon has been updated, so callers can still
     * react to focus without losing the icon handling.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        outerFocusListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        // Losing focus always hides the icon, whatever the text.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, so a press that starts elsewhere but lifts on the icon still
        // clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconWidth = clearDrawable.getBounds().width();
            float x = event.getX();
            // In left-to-right layouts, the hit area runs from width minus total right padding
            // (which includes the icon) to width minus plain right padding. For example, width
            // 600, total right padding 80 and padding 16 give x between 520 and 584.
            boolean touched = rtl
                    ? x > getPaddingStart() && x < getPaddingStart() + iconWidth
                    : x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
            if (touched) {
                setText("");
                // Returns true without calling super, so the event ends here once the text is
                // cleared.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public boolean isClearIconShown() {
        // Compares by identity with the end slot, so a different drawable placed there does not
        // count as the icon.
        return clearDrawable != null && getCompoundDrawablesRelative()[2] == clearDrawable;
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and only swaps the end slot between the icon
        // and null.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
