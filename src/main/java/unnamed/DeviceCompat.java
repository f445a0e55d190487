/*
 * Decides from Build.MANUFACTURER, lower-cased with the root locale, whether the password field
 * should use plain text with pointer masking; a match anywhere in the name counts, and a null
 * manufacturer counts as no match.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Device quirks. On vivo and OPPO phones the password input type brings up the system's secure
 * keyboard and its own masking, so the password field there uses a plain text type with the
 * app's pointer masking instead.
 */
public class DeviceCompat {

    public static boolean needsPointerPassword() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return manufacturer.contains("vivo") || manufacturer.contains("oppo");
    }
}
