/*
 * Delegates to PinyinUtils.toPinyin, so null gives null and non-Chinese characters keep their
 * case.
 */
package unnamed;

/**
 * Pinyin of a name for sorting and indexing; see PinyinUtils.
 */
public final class PinyinUtils2 {

    private PinyinUtils2() {
    }

    public static String getPinyin(String text) {
        return PinyinUtils.toPinyin(text);
    }
}
