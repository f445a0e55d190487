// Stand-in for XPopup (com.lxj.xpopup, not served by the registry here): soft keyboard helpers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard open for view's window (hideSoftInput(View)). */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard open for window (hideSoftInput(Window)). */
    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        hideSoftInput(focus != null ? focus : window.getDecorView());
    }
}
