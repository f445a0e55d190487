/*
 * Builds an Android LocaleList from an array of locales.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }
}
