/*
 * Picks the system bar colour from ThemeUtils.isDarkMode, so a null context gets white.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * The colour the system bars take behind a popup: black in dark mode, white otherwise.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int getColor(Context context) {
        return ThemeUtils.isDarkMode(context) ? Color.BLACK : Color.WHITE;
    }
}
