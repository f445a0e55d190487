/*
 * Draws its text twice in each frame: first with the shared paint switched to stroke style at the
 * outline width and colour, then as the normal filled text on top. Before the second pass the
 * paint and colours are put back. Setting the colour or width redraws the view, and a width of 0
 * or less draws only the fill.
 */
package com.lanmetix.im.chat.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text is drawn with an outline (white, 2dp unless set) under the fill.
 */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.WHITE;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2dp converted to pixels, for example 6 on a density-3 screen.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            // The outline pass draws the same text with a stroke paint, then the fill is drawn on top.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // The outline colour is swapped in only for the first pass. The saved colour list is
            // restored afterwards, so the fill keeps every state's colour and not just the current
            // one.
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            // getPaint returns the same paint the fill is drawn with, so its style and width go
            // back to fill and 0 before the second pass.
            paint.setStrokeWidth(0);
            setTextColor(textColors);
        }
        super.onDraw(canvas);
    }
}
