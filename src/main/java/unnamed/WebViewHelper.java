/*
 * Turns on hardware acceleration for the activity's whole window, passing the flag as both value
 * and mask, before its WebView is set up.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Prepares an activity's window for the WebView it is about to set up.
 */
public final class WebViewHelper {
    public static void init(Activity activity) {
        // Web pages draw (and play video) through the hardware renderer.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
}
