/*
 * Tells whether a Context can still be used by checking the Activity behind it for the finishing
 * or destroyed state; a context with no Activity found counts as valid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityDestroyed(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isActivityDestroyed(activity);
            }
        }
        // Null contexts also end here, because instanceof is false for null.
        return true;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null Activity is reported as destroyed.
        if (activity == null) {
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }
}
