/*
 * An InputFilter that builds the text an edit would produce and then keeps, rewrites or drops that
 * edit according to a pattern.
 */
package com.lanmetix.redpack.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount input to digits with at most one point and two decimals: a typed character
 * that would break this is dropped, and a leading point becomes "0.".
 */
public class DecimalInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalInputFilter() {
        this(2);
    }

    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The would-be text is what comes before the replaced range, then the new characters, then
        // what follows the range.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Typing "." into an empty field gives "0.". Deleting down to "." has end == start, so it
        // skips this branch and the pattern keeps it.
        if (".".equals(result) && end > start) {
            return "0.";
        }
        // With two decimals, "12.3" plus "4" gives "12.34" and passes, but "12.345" fails and ""
        // drops the typed text; null keeps the edit as typed.
        if (!result.matches("\\d*(\\.\\d{0," + decimalDigits + "})?")) {
            return "";
        }
        return null;
    }
}
