/*
 * Scales dp by the system display metrics, adds 0.5 and truncates, which rounds positive values to
 * nearest: 10dp at density 2.75 is 27.5, plus 0.5 gives 28. dpToPx makes the same call.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp to pixels with the screen's density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
