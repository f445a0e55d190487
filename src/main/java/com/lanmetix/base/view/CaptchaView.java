/*
 * Draws a captcha on a software layer: a filled background, a border, random interference lines or
 * dots, and then each captcha character in a random contrasting color with a random skew and
 * position. initAttributes reads the XML settings and creates the paints that onDraw and
 * drawInterference use, so it runs from every constructor before any drawing. Every redraw draws
 * from the shared Random, so colors, skews, positions and interference change each time the view
 * is invalidated. setCaptchaText moves itself onto the main thread with post before it stores the
 * text and requests a redraw.
 */
package com.lanmetix.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.lanmetix.base.R;

import java.util.Random;

public class CaptchaView extends View {
    public Paint textPaint;
    public Paint linePaint;
    public Paint dotPaint;
    public Paint backgroundPaint;
    public Paint borderPaint;
    /**
     * volatile so a value written by setCaptchaText is seen by the drawing code; when the XML
     * attribute is absent, TypedArray.getString sets it to null, which onDraw treats as empty
     * text.
     */
    public volatile String captchaText = "";
    public int backgroundColor = Color.WHITE;
    public int textSize = 50;
    public int lineCount = 3;
    public int dotCount = 10;
    /**
     * Upper bound on skew size; each character gets a random skew between minus and plus this
     * value.
     */
    public float textSkewX = 0;
    public boolean evenlyDistributed = true;
    /**
     * Used as the horizontal inset inside the border, in the too-small size check, and as the
     * range of the random vertical offset for each character.
     */
    public int paddingVertical = 10;
    public int borderColor = Color.BLACK;
    public int borderWidth = 5;
    public boolean roundCorner = true;
    public int cornerRadius = 20;
    public int interferenceStyle = 0; // 干扰样式：0 为线条，其他为点
    public int lineColor = Color.RED; // 线条颜色默认值
    public int dotColor = Color.BLUE; // 点颜色默认值
    public float dotSize = 10;
    public Random random = new Random();

    public CaptchaView(Context context) {
        super(context);
        initAttributes(null);
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (attrs != null) {
            // The TypedArray is recycled once all attributes are read; each getter falls back to
            // the same default as the field initializer.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CaptchaView);
            captchaText = a.getString(R.styleable.CaptchaView_cv_captchaText);
            backgroundColor = a.getColor(R.styleable.CaptchaView_cv_backgroundColor, Color.WHITE);
            textSize = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_textSize, 50);
            lineCount = a.getInt(R.styleable.CaptchaView_cv_lineCount, 3);
            dotCount = a.getInt(R.styleable.CaptchaView_cv_dotCount, 10);
            textSkewX = a.getFloat(R.styleable.CaptchaView_cv_textSkewX, 0);
            evenlyDistributed = a.getBoolean(R.styleable.CaptchaView_cv_evenlyDistributed, true);
            paddingVertical = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_paddingVertical, 10);
            borderColor = a.getColor(R.styleable.CaptchaView_cv_borderColor, Color.BLACK);
            borderWidth = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_borderWidth, 5);
            roundCorner = a.getBoolean(R.styleable.CaptchaView_cv_roundCorner, true);
            cornerRadius = a.getDimensionPixelSize(R.styleable.CaptchaView_cv_cornerRadius, 20);
            interferenceStyle = a.getInt(R.styleable.CaptchaView_cv_interferenceStyle, 0);
            lineColor = a.getColor(R.styleable.CaptchaView_cv_lineColor, Color.RED);
            dotColor = a.getColor(R.styleable.CaptchaView_cv_dotColor, Color.BLUE);
            dotSize = a.getDimension(R.styleable.CaptchaView_cv_dotSize, 10);
            a.recycle();
        }

        // Only sets the starting size; onDraw applies textSize again on each frame, so later
        // changes to the field still take effect.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(lineColor); // 使用自定义线条颜色

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor); // 使用自定义点颜色

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Target of the Runnable posted by setCaptchaText; it runs on the main thread, so
     * setCaptchaText takes its direct path.
     */
    private void postCaptchaText(String text) {
        setCaptchaText(text);
    }

    /**
     * Keeps drawing random colors until at least one channel differs from the background by 100 or
     * more. Example: on white (255,255,255), (200,180,170) is rejected because every gap is under
     * 100, while (120,240,250) is accepted because red differs by 135. Any channel value lies at
     * least 128 away from 0 or from 255, so accepted colors always exist and the loop ends.
     */
    public final int randomColor() {
        // 获取背景颜色的 RGB 值
        int bgRed = Color.red(backgroundColor);
        int bgGreen = Color.green(backgroundColor);
        int bgBlue = Color.blue(backgroundColor);

        // 生成一个随机颜色，确保与背景颜色差异足够大
        int randomRed, randomGreen, randomBlue;
        do {
            randomRed = random.nextInt(256);
            randomGreen = random.nextInt(256);
            randomBlue = random.nextInt(256);
        } while (Math.abs(randomRed - bgRed) < 100 && Math.abs(randomGreen - bgGreen) < 100 && Math.abs(randomBlue - bgBlue) < 100);

        return Color.rgb(randomRed, randomGreen, randomBlue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // 检查必要的参数
            if (textPaint == null || Float.isNaN(textSkewX) || textSize <= 0 || getWidth() <= 0 || getHeight() <= 0) {
                return;
            }

            // 绘制背景
            backgroundPaint.setColor(backgroundColor);
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            // Background and border share one rectangle; the border stroke is centered on its
            // edges, so half the stroke width falls outside the view.
            if (roundCorner) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
            } else {
                canvas.drawRect(rectF, backgroundPaint);
            }

            // 绘制边框
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            if (roundCorner) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
            } else {
                canvas.drawRect(rectF, borderPaint);
            }

            // 计算基本参数
            if (getHeight() <= paddingVertical * 2 + borderWidth || getWidth() <= paddingVertical * 2 + borderWidth) {
                // 画一些干扰线或者点
                drawInterference(canvas);
                return;
            }
            // 文字下面画干扰线或者点
            drawInterference(canvas);
            final String text = captchaText != null ? captchaText : "";
            final int length = text.length();
            if (length <= 0) {
                return;
            }

            textPaint.setTextSize(textSize);
            // Centers the glyph box vertically, since ascent is negative and descent positive.
            // Example: height 100, ascent -46, descent 12 gives (100 + 34) / 2 = 67 as the
            // baseline.
            float baseLineY = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2;
            // Text area excludes border and padding on both sides. Example: width 300, border 5,
            // padding 10 gives 270, and four characters get 67.5 each.
            float totalWidth = getWidth() - (borderWidth + paddingVertical) * 2;
            float averageWidth = totalWidth / length;

            for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                textPaint.setColor(randomColor());
                boolean isPositiveSkew = random.nextBoolean();
                // nextFloat lies in [0, 1), so the skew size lies in [0, |textSkewX|) with a
                // random sign.
                float actualSkew = textSkewX * (isPositiveSkew ? 1 : -1) * random.nextFloat();
                textPaint.setTextSkewX(actualSkew);
                float charWidth = textPaint.measureText(String.valueOf(ch));

                float drawPosX;
                if (evenlyDistributed) {
                    // Centers the character in its own slot. Example: i = 1, slot 67.5, character
                    // width 27.5 gives 15 + 67.5 + 20 = 102.5.
                    drawPosX = borderWidth + paddingVertical + i * averageWidth + (averageWidth - charWidth) / 2;
                } else {
                    // Random mode places the character anywhere that keeps it inside the text
                    // area, or at the left inset when it is wider than the area.
                    float availableWidth = totalWidth - charWidth;
                    if (availableWidth <= 0) {
                        drawPosX = borderWidth + paddingVertical;
                    } else {
                        drawPosX = borderWidth + paddingVertical + random.nextFloat() * availableWidth;
                    }
                }
                float drawPosY = baseLineY;
                if (paddingVertical > 0) {
                    // Example: padding 10 gives nextInt values 0 to 9 minus 5, an offset from -5
                    // to 4 pixels.
                    drawPosY += random.nextInt(paddingVertical) - paddingVertical / 2f;
                }
                if (Float.isNaN(drawPosX) || Float.isInfinite(drawPosX) || Float.isNaN(drawPosY) || Float.isInfinite(drawPosY)) {
                    continue;
                }
                // Here top holds the glyph's lowest point and bottom its highest; a character
                // whose box reaches into the border band is skipped, not drawn.
                float top = drawPosY + textPaint.descent();
                float bottom = drawPosY + textPaint.ascent();
                if (top > getHeight() - borderWidth || bottom < borderWidth) {
                    continue;
                }
                // A failure on one character is caught here, so the remaining characters are still
                // drawn.
                try {
                    canvas.drawText(String.valueOf(ch), drawPosX, drawPosY, textPaint);
                } catch (Exception e) {
                    // 忽略单个字符绘制失败
                    new StringBuilder().append("绘制字符失败: ").append(e.getMessage());
                }
            }
        } catch (Exception e) {
            // 捕获整体绘制异常
            new StringBuilder().append("Draw error: ").append(e.getMessage());
        }
    }

    // 绘制干扰线或干扰点
    public final void drawInterference(Canvas canvas) {
        // Any interferenceStyle other than 0 draws dots.
        if (interferenceStyle == 0) {
            for (int i = 0; i < lineCount; i++) {
                linePaint.setColor(randomColor());
                float startX = borderWidth + random.nextFloat() * (getWidth() - 2 * borderWidth);
                float startY = borderWidth + random.nextFloat() * (getHeight() - 2 * borderWidth);
                float endX = borderWidth + random.nextFloat() * (getWidth() - 2 * borderWidth);
                float endY = borderWidth + random.nextFloat() * (getHeight() - 2 * borderWidth);
                canvas.drawLine(startX, startY, endX, endY, linePaint);
            }
        } else {
            for (int i = 0; i < dotCount; i++) {
                float x = borderWidth + random.nextFloat() * (getWidth() - 2 * borderWidth);
                float y = borderWidth + random.nextFloat() * (getHeight() - 2 * borderWidth);
                canvas.drawCircle(x, y, dotSize, dotPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize prefers 300 by 100 when the spec allows, and Math.max enforces that minimum
        // even under a smaller bound. Example: an AT_MOST width of 200 resolves to 200, then
        // becomes 300.
        int width = resolveSize(300, widthMeasureSpec);
        int height = resolveSize(100, heightMeasureSpec);
        setMeasuredDimension(Math.max(width, 300), Math.max(height, 100));
    }

    // 公开用于设置验证码文本的方法
    public void setCaptchaText(String text) {
        // Off the main thread the call is posted and returns; the posted call re-enters on the
        // main thread. A null text is stored as empty, and postInvalidate schedules a redraw with
        // a fresh random layout.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            post(() -> postCaptchaText(text));
            return;
        }
        captchaText = text == null ? "" : text;
        postInvalidate();
    }
}
