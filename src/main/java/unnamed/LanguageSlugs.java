/*
 * Turns a language plus country, or a whole language tag, into the slug that translations are
 * looked up by. fromTag settles Chinese by script or region itself and passes any other tag's
 * leading subtag to fromLocale.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Maps the device locale to the language slug translations are stored under.
 */
public class LanguageSlugs {

    /**
     * The slug of a language, with Chinese split by region: "zh-TW" for Taiwan, Hong Kong and
     * Macau, "zh" otherwise; "" for an empty language.
     */
    public static String fromLocale(String country, String language) {
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        String lang = language.toLowerCase(Locale.ROOT);
        if ("zh".equals(lang)) {
            // A null country counts as none, which gives plain "zh". Upper-casing lets "tw" match
            // as well as "TW".
            String c = country == null ? "" : country.toUpperCase(Locale.ROOT);
            return "TW".equals(c) || "HK".equals(c) || "MO".equals(c) ? "zh-TW" : "zh";
        }
        // Legacy ISO codes map to their current ones: "in" becomes "id", "iw" becomes "he", and
        // both Norwegian forms become "no".
        if ("in".equals(lang)) {
            return "id";
        }
        if ("iw".equals(lang)) {
            return "he";
        }
        if ("nb".equals(lang) || "nn".equals(lang)) {
            return "no";
        }
        return lang;
    }

    /**
     * The slug of a language tag such as "zh-Hant" or "zh-Hans-CN" (its first seven characters).
     */
    public static String fromTag(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return "";
        }
        String tag = languageTag.replace('_', '-');
        if (tag.startsWith("zh-Hant") || tag.startsWith("zh-TW") || tag.startsWith("zh-HK") || tag.startsWith("zh-MO")) {
            return "zh-TW";
        }
        if (tag.startsWith("zh")) {
            return "zh";
        }
        // Only the part before the first dash is passed on, so "pt-BR" gives "pt". A tag with no
        // dash, or one that starts with a dash, is passed whole.
        int dash = tag.indexOf('-');
        return fromLocale("", dash > 0 ? tag.substring(0, dash) : tag);
    }
}
