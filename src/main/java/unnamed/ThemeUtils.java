/*
 * Answers layout direction, night mode and dp sizes from a context's resources. The dark-theme and
 * night-mode names all route to isDarkMode, so they always agree.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;

/**
 * Reads the layout direction and night mode of a context's configuration.
 */
public class ThemeUtils {

    /** True when the context lays out right to left (Arabic, Persian...); false for a null context. */
    public static boolean isRtl(Context context) {
        if (context == null) {
            return false;
        }
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** True when the context's configuration is in night mode; false for a null context. */
    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }
        // uiMode packs several fields, and the mask keeps only the night bits. UI_MODE_NIGHT_NO
        // and UI_MODE_NIGHT_UNDEFINED both count as light.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme(Context context) {
        return isDarkMode(context);
    }

    public static boolean isNightMode(Context context) {
        return isDarkMode(context);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 10.4 px
        // becomes 10 and 10.6 px becomes 11.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
