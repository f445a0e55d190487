/*
 * Looks up the app's own ApplicationInfo with GET_META_DATA and returns one meta-data entry as
 * text.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads a meta-data value of the application element of the manifest.
 */
public class MetaDataUtils {

    /** The value as a string, or "" when the key is missing. */
    public static String getValue(Context context, String key) {
        try {
            // Without the GET_META_DATA flag the metaData bundle comes back null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                // String.valueOf turns non-string values, such as numbers or booleans from the
                // manifest, into text.
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is printed and falls through to the same empty-string result as a
            // missing key.
            e.printStackTrace();
        }
        return "";
    }
}
