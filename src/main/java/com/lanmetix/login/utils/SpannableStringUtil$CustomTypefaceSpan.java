/*
 * Text span that uses a chosen Typeface for both measuring and drawing. When the paint's old
 * typeface had a bold or italic style that the new one lacks, it fakes that style on the paint.
 * Both state callbacks pass the typeface field to applyTypeface, so that field has to be set
 * before the span is applied.
 */
package com.lanmetix.login.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ParcelCreator")
class SpannableStringUtil$CustomTypefaceSpan extends TypefaceSpan {
    public Typeface typeface;

    protected SpannableStringUtil$CustomTypefaceSpan() {
        super((String) null);
    }

    public final void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Fake the styles the new typeface lacks but the old one had
        int fake = (~tf.getStyle()) & oldStyle;
        // Example: an old style of 3 (bold and italic) with a new style of 0 gives fake 3, so both
        // are faked. A new bold face over an old style of 3 gives fake 2, so only the italic skew
        // is added.
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.getShader();
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        applyTypeface(ds, this.typeface);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }
}
