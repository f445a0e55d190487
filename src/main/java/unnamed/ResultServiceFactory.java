/*
 * Static-only holder with a private constructor that delegates creation to AppUpdater.create for
 * the given activity.
 */
package unnamed;

import android.app.Activity;

import com.lanmetix.base.service.ActivityResultService;

/**
 * Makes the service that offers a new app version on a screen; see AppUpdater.
 */
public final class ResultServiceFactory {

    private ResultServiceFactory() {
    }

    public static ActivityResultService create(Activity activity) {
        return AppUpdater.create(activity);
    }
}
