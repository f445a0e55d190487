/*
 * Sorts contacts for an index list by their stored pinyin: a contact whose pinyin starts with a
 * letter comes before every other contact. Within each of those two groups, contacts are ordered
 * by pinyin with case ignored.
 */
package unnamed;

import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.Comparator;

/**
 * Orders contacts by the pinyin of their names (generatePy fills it); names starting with a
 * letter come before the others ("#").
 */
public class PinyinComparator implements Comparator<ContactEntity> {

    @Override
    public int compare(ContactEntity o1, ContactEntity o2) {
        String p1 = key(o1);
        String p2 = key(o2);
        // Character.isLetter also accepts non-Latin letters, so pinyin that still begins with a
        // Chinese character counts as a letter. An empty key does not count, so null contacts and
        // missing pinyin fall in the second group, ahead of its other entries since "" compares
        // lowest.
        boolean letter1 = !p1.isEmpty() && Character.isLetter(p1.charAt(0));
        boolean letter2 = !p2.isEmpty() && Character.isLetter(p2.charAt(0));
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        return p1.compareToIgnoreCase(p2);
    }

    private static String key(ContactEntity contact) {
        if (contact == null || contact.getPinyin() == null) {
            return "";
        }
        return contact.getPinyin();
    }
}
