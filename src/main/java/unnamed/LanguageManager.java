/*
 * Stores the chosen language index with SPUtils and maps it to locale tags through TAGS, whose
 * positions are the indexes. Reads go through getLanguageIndex, with getLanguageType and
 * getLanguageMode as aliases. getLanguageCode resolves 0 to a concrete index from the system
 * locale. applyLanguage is the only writer: it stores the index, switches the locale and then
 * raises version.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * The app language chosen on the language screen, stored as an index: 0 follows the system, 1 to
 * 21 are simplified Chinese, traditional Chinese, English, Russian, Arabic, French, Kyrgyz,
 * Uzbek, Persian, Hindi, Spanish, Turkish, Bengali, Indonesian, Portuguese, Vietnamese, Korean,
 * Czech, German, Croatian and Swedish.
 */
public class LanguageManager {
    private static final String KEY_LANGUAGE = "language_index";
    /**
     * The position in this array is the stored index, so the entries must keep their order. An
     * index outside 0 to 21 makes getCurrentLanguage and localeOf throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] TAGS = {"", "zh-CN", "zh-TW", "en", "ru", "ar", "fr", "ky", "uz", "fa",
            "hi", "es", "tr", "bn", "id", "pt", "vi", "ko", "cs", "de", "hr", "sv"};
    private static final int ENGLISH = 3;

    private static final LanguageManager INSTANCE = new LanguageManager();

    /**
     * Raised on every applyLanguage, so text caches can tell that the language changed.
     */
    private volatile int version;

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    public int getLanguageIndex() {
        return SPUtils.getInstance().getInt(KEY_LANGUAGE, 0);
    }

    public int getLanguageType() {
        return getLanguageIndex();
    }

    public int getLanguageMode() {
        return getLanguageIndex();
    }

    /**
     * The index of the language in effect: the stored one, or for "follow system" the one
     * matching the system locale (English when none matches).
     */
    public int getLanguageCode() {
        int index = getLanguageIndex();
        // indexOf never returns 0, so the result always names a concrete language.
        return index != 0 ? index : indexOf(systemLocale());
    }

    /**
     * Language tag of the language in effect, such as "zh-CN" or "en".
     */
    public String getCurrentLanguage() {
        return TAGS[getLanguageCode()];
    }

    public int getVersion() {
        return version;
    }

    /**
     * Stores the index and switches the default locale and the resources of the application and
     * of the given context to it.
     */
    public void applyLanguage(Context context, int index) {
        // The true flag commits synchronously, so the choice is on disk before the locale
        // switches.
        SPUtils.getInstance().put(KEY_LANGUAGE, index, true);
        Locale locale = localeOf(index);
        Locale.setDefault(locale);
        // Both sets of resources are updated because the given context, such as an activity, keeps
        // its own Resources apart from the application's.
        updateResources(Utils.getApp().getResources(), locale);
        updateResources(context.getResources(), locale);
        // version is raised last, after both resources have switched.
        version++;
    }

    /**
     * The locale of a language index; 0 gives the system locale.
     */
    public static Locale localeOf(int index) {
        return index != 0 ? Locale.forLanguageTag(TAGS[index]) : systemLocale();
    }

    private static Locale systemLocale() {
        // This reads from Resources.getSystem(), which applyLanguage never updates, so it stays
        // the device locale even after the app locale has changed.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static int indexOf(Locale locale) {
        if (locale == null) {
            return ENGLISH;
        }
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            // The Hant script or a TW, HK or MO region selects traditional Chinese (2). Any other
            // zh locale, such as zh-SG, maps to 1.
            boolean traditional = "Hant".equals(locale.getScript())
                    || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
            return traditional ? 2 : 1;
        }
        // Java may report Indonesian under the legacy code in; it is mapped to id, which is index
        // 14.
        if ("in".equals(language)) {
            language = "id";
        }
        // From index 3 on, only the bare language code is compared. Example: pt-BR has the
        // language pt and maps to 15, while an unlisted language such as ja falls back to 3.
        for (int i = 3; i < TAGS.length; i++) {
            if (TAGS[i].equals(language)) {
                return i;
            }
        }
        return ENGLISH;
    }
}
