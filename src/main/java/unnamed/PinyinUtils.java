/*
 * Converts text to pinyin one code point at a time, sending only Han characters through a shared
 * ICU transliterator that is created the first time one is met. matchesPinyin uses that conversion
 * to build two strings, the joined pinyin and the first letter of each piece, and looks for the
 * key in both. matchesName is the plain case-insensitive substring test kept beside it.
 */
package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of Chinese text through ICU's Han-Latin transliteration, and the country-name matching
 * that the country code search uses.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    /**
     * Chinese characters become toneless pinyin with no spaces between syllables; other
     * characters are kept as they are.
     */
    public static synchronized String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Walks by code point, so a character outside the Basic Multilingual Plane is read whole
        // rather than as two surrogate halves.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            // the transliterator is costly to build: only text with Chinese characters needs it
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN && transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Each Han character is transliterated on its own and trimmed, so no space separates
            // the syllables: 中国 gives zhongguo. Other characters keep their case.
            sb.append(Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN
                    ? transliterator.transliterate(ch).trim() : ch);
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * True when the key, ignoring case, is part of the name's full pinyin or of its syllable
     * initials ("zg" for 中国).
     */
    public static boolean matchesPinyin(String name, String key) {
        if (name == null || key == null) {
            return false;
        }
        String lowerKey = key.toLowerCase(Locale.ROOT);
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            // Every code point adds an initial, not only Han ones: the name A中 gives the full
            // string "azhong" and the initials "az". A space adds a space to both strings.
            String syllable = toPinyin(new String(Character.toChars(cp))).toLowerCase(Locale.ROOT);
            full.append(syllable);
            if (!syllable.isEmpty()) {
                initials.append(syllable.charAt(0));
            }
            i += Character.charCount(cp);
        }
        // An empty key is found at index 0, so it matches every non-null name.
        return full.indexOf(lowerKey) >= 0 || initials.indexOf(lowerKey) >= 0;
    }

    public static boolean matchesName(String name, String key) {
        if (name == null || key == null) {
            return false;
        }
        // As above, an empty key matches any non-null name.
        return name.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }
}
