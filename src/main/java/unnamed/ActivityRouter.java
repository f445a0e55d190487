/*
 * All three methods return the same kind of Intent; createIntent and getIntent only delegate to
 * buildIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Builds an explicit Intent for an activity given by class name, so modules can open each
 * other's screens without a compile-time reference.
 */
public class ActivityRouter {

    public static Intent buildIntent(String className) {
        Context context = Utils.getApp();
        // The package is taken from the application context, so className must be a fully
        // qualified activity class inside this app. The Intent carries no flags or extras.
        return new Intent().setClassName(context, className);
    }

    public static Intent createIntent(String className) {
        return buildIntent(className);
    }

    public static Intent getIntent(String className) {
        return buildIntent(className);
    }
}
