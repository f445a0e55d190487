/*
 * An InputFilter that rebuilds the inserted range one code point at a time and keeps only the
 * allowed characters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops whitespace and emoji (surrogate pairs, symbol characters, variation selectors and
 * joiners) from typed or pasted text; everything else, Chinese included, is kept.
 */
public class InputCharFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        // Stepping by code point keeps a surrogate pair together, so U+1F600 is tested and dropped
        // as one unit. Example: inserting "a", U+1F600, a space and "b" returns "ab".
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            if (isAllowed(cp)) {
                kept.appendCodePoint(cp);
            } else {
                changed = true;
            }
            i += Character.charCount(cp);
        }
        // null keeps the input as it is, spans included.
        return changed ? kept : null;
    }

    private static boolean isAllowed(int cp) {
        // Every code point above U+FFFF is rejected, whatever its category.
        if (Character.isWhitespace(cp) || Character.isSupplementaryCodePoint(cp)) {
            return false;
        }
        int type = Character.getType(cp);
        return type != Character.OTHER_SYMBOL && type != Character.SURROGATE
                && cp != 0x200D && (cp < 0xFE00 || cp > 0xFE0F);
    }
}
