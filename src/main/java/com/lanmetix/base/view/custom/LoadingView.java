/*
 * Draws a 270-degree stroked arc and moves its start angle on by ten degrees each frame, asking
 * for the next frame from inside onDraw. It measures to 32dp square unless the parent's spec
 * forces another size.
 */
package com.lanmetix.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning arc shown while data loads; it turns only while it is visible on screen.
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF4791FF);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The rect is inset by a full stroke width on each side. The stroke is centred on the arc
        // line, so this keeps the round caps inside the view.
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, angle, 270, false, paint);
        if (isShown()) {
            // The modulo keeps the angle between 0 and 350; for example, 350 becomes 0 on the next
            // frame. When the view is not shown no frame is posted, so the spinning stops until
            // something redraws the view.
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
