/*
 * Touch input on a square 3x3 grid of dots. The finger's path adds each dot it comes near to
 * selected, in order and only once. Lifting the finger reports selected as a comma-joined string
 * together with its count. selected, error and the last touch point are the state that
 * onTouchEvent writes and onDraw reads, and every change calls invalidate to redraw.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 dots a pattern is drawn on. A finger joins dots (numbered 0 to 8, row by row) and
 * lifting it reports the dots in order as "0,4,8"; the drawing stays until clear(), red after
 * showError().
 */
public class PatternLockView extends View {

    /**
     * Holds dot numbers in the order they were touched, with no repeats.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A negative touchX means no finger is down, and onDraw then leaves out the line to the
     * finger.
     */
    private float touchX = -1;
    private float touchY = -1;
    private boolean error;
    private OnPatternListener listener;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8 dp, converted to pixels with the display density.
        linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void clear() {
        selected.clear();
        error = false;
        invalidate();
    }

    public void showError() {
        error = true;
        invalidate();
    }

    private float cellSize() {
        // The grid is a square on the shorter side, anchored at the top-left. For example, a
        // 300x450 view has 100 px cells, so dot 4's center is at (150,150).
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int cell) {
        // For example, with 100 px cells, dot 5 sits in column 5 % 3 = 2 and row 5 / 3 = 1, so its
        // center is at (250,150).
        return cellSize() * (cell % 3) + cellSize() / 2;
    }

    private float centerY(int cell) {
        return cellSize() * (cell / 3) + cellSize() / 2;
    }

    /** The dot under the point, or -1 when the point is not on one. */
    private int cellAt(float x, float y) {
        // A point counts only within a third of a cell from a dot's center, about 33 px for 100 px
        // cells; points between dots select nothing.
        float radius = cellSize() / 3;
        for (int cell = 0; cell < 9; cell++) {
            if (Math.hypot(x - centerX(cell), y - centerY(cell)) <= radius) {
                return cell;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch wipes the last drawing and its error color before the first dot is
                // checked.
                clear();
                // fall through: the first dot counts as touched
            case MotionEvent.ACTION_MOVE:
                int cell = cellAt(event.getX(), event.getY());
                if (cell >= 0 && !selected.contains(cell)) {
                    selected.add(cell);
                }
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touchX = -1;
                invalidate();
                // A touch that never reached a dot reports nothing.
                if (listener != null && !selected.isEmpty()) {
                    StringBuilder pattern = new StringBuilder();
                    for (int i = 0; i < selected.size(); i++) {
                        // For example, selected [0,4,8] gives "0,4,8" with a count of 3.
                        pattern.append(i == 0 ? "" : ",").append(selected.get(i));
                    }
                    listener.onPatternComplete(pattern.toString(), selected.size());
                }
                return true;
            default:
                // Other actions, ACTION_CANCEL included, go to View's default handling and report
                // no pattern.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same color is used for the lines and the selected dots: red after showError and blue
        // otherwise.
        int color = error ? Color.parseColor("#FF4D4F") : Color.parseColor("#4791FF");
        linePaint.setColor(color);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
        // While a finger is down, a trailing line runs from the last dot to the finger.
        if (touchX >= 0 && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        // Drawn dots have a radius of an eighth of a cell, smaller than the third of a cell that
        // counts as a hit.
        float radius = cellSize() / 8;
        for (int cell = 0; cell < 9; cell++) {
            dotPaint.setColor(selected.contains(cell) ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(cell), centerY(cell), radius, dotPaint);
        }
    }

    public interface OnPatternListener {
        /** pattern is the dots joined, e.g. "0,4,8"; count how many. */
        void onPatternComplete(String pattern, int count);
    }
}
