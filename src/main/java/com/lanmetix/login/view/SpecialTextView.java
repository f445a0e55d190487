/*
 * Text view that runs after every layout pass and moves its start compound drawable upward. This
 * makes the drawable sit beside the first line instead of the vertical middle of multi-line text.
 */
package com.lanmetix.login.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SpecialTextView extends AppCompatTextView {
    public SpecialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        adjustDrawablePosition();
    }

    // Shifts the start drawable up so it lines up with the first text line
    public final void adjustDrawablePosition() {
        Drawable drawable = getCompoundDrawablesRelative()[0];
        if (drawable == null) return;
        // Counts only lines that can be shown by taking the smaller of the laid-out line count and
        // maxLines.
        int lines = Math.min(getLineCount(), getMaxLines());
        int viewHeight = getBottom() - getTop()
                - getCompoundPaddingBottom() - getCompoundPaddingTop();
        // Example: a content height of 120 with 3 lines gives -(120 × 2/3) / 2 = -40, which raises
        // the drawable by 40. A single line gives 0 and leaves it centred.
        int shift = (int) (-(viewHeight * (1 - 1f / lines)) / 2f);
        drawable.setBounds(0, shift, drawable.getIntrinsicWidth(),
                shift + drawable.getIntrinsicHeight());
        // Setting the same drawables again applies the bounds set above, because this setter keeps
        // each drawable's current bounds.
        setCompoundDrawablesRelative(getCompoundDrawablesRelative()[0],
                getCompoundDrawablesRelative()[1], getCompoundDrawablesRelative()[2],
                getCompoundDrawablesRelative()[3]);
    }
}
