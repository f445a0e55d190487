/*
 * Builds a DisplayCutout from safe insets, one bounding rectangle per screen side and waterfall
 * insets, passing each argument straight to the platform constructor.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public final class DisplayCutoutFactory {
    public static DisplayCutout createDisplayCutout(
        Insets safeInsets, 
        Rect boundingLeft, 
        Rect boundingTop,
        Rect boundingRight, 
        Rect boundingBottom, 
        Insets waterfallInsets) {
        
        // Arguments go in left, top, right, bottom order.
        return new DisplayCutout(
            safeInsets, 
            boundingLeft, 
            boundingTop, 
            boundingRight, 
            boundingBottom, 
            waterfallInsets
        );
    }
}
