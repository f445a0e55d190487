/*
 * Converts names to pinyin through one ICU transliterator, which syllables builds on first use and
 * guards with the class lock. syllables turns the whole text into ASCII Latin, lower-cases it and
 * splits it on whitespace. getPinyin joins the pieces, getJianpin keeps their first letters, and
 * getWord reduces getPinyin to a single index letter.
 */
package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of a name, for sorting and searching contacts: Chinese characters are spelled out in
 * Latin letters (ICU's Han-Latin transliteration), other text is kept as it is.
 */
public class PinyinHelper {

    private static Transliterator transliterator;

    /**
     * Synchronized so the shared transliterator is built only once and is never used by two
     * threads at the same time.
     */
    private static synchronized String[] syllables(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String latin = transliterator.transliterate(text == null ? "" : text);
        // Null or blank text gives one empty piece, since splitting an empty string yields [""];
        // every caller then returns "".
        return latin.trim().toLowerCase(Locale.ROOT).split("\\s+");
    }

    /** The whole name in pinyin, lower case, without spaces: "张三" gives "zhangsan". */
    public static String getPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        for (String syllable : syllables(text)) {
            // Spaces in the input are dropped along with the syllable breaks: "Li Lei" gives
            // "lilei".
            builder.append(syllable);
        }
        return builder.toString();
    }

    /** The index letter the name is listed under: its first pinyin letter upper case, or "#". */
    public static String getWord(String text) {
        String pinyin = getPinyin(text);
        // Only a to z counts, so a name whose pinyin starts with a digit or a symbol, or an empty
        // name, is listed under "#".
        if (!pinyin.isEmpty() && pinyin.charAt(0) >= 'a' && pinyin.charAt(0) <= 'z') {
            return String.valueOf(Character.toUpperCase(pinyin.charAt(0)));
        }
        return "#";
    }

    /** The first letter of every syllable: "张三" gives "zs". */
    public static String getJianpin(String text) {
        StringBuilder builder = new StringBuilder();
        for (String syllable : syllables(text)) {
            if (!syllable.isEmpty()) {
                builder.append(syllable.charAt(0));
            }
        }
        return builder.toString();
    }
}
