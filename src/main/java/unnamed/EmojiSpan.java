/*
 * Adds nothing to ImageSpan: drawable and alignment pass straight through, and the size drawn
 * comes from the bounds the caller sets on the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * The picture of one emoji tag in a text, drawn in place of the tag's characters.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
