/*
 * Builds the text of a group notice. format returns the content, adding the translation when there
 * is a distinct one. translation parses the translate JSON with GsonProvider and picks the text
 * for the default locale's slug, falling back to "en".
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.Locale;
import java.util.Map;

/**
 * The full text of a group notice for its detail page: the content, and below it the
 * translation into the user's language when there is one; empty for no notice.
 */
public class NoticeContentFormatter {

    public static String format(GroupEntity.GroupNoticeDTO notice) {
        // A null notice or null content gives "".
        if (notice == null || notice.getContent() == null) {
            return "";
        }
        String translate = translation(notice);
        // A translation equal to the content is skipped so the same text isn't shown twice; for
        // example, content "Hi" with translation "Hola" gives "Hi\n\nHola", but with translation
        // "Hi" it gives just "Hi".
        if (!TextUtils.isEmpty(translate) && !translate.equals(notice.getContent())) {
            return notice.getContent() + "\n\n" + translate;
        }
        return notice.getContent();
    }

    /**
     * The notice's translation into the device's language, else into English, from its translate
     * content (a JSON map of "channelId" and one text per language slug); "" for none.
     */
    public static String translation(GroupEntity.GroupNoticeDTO notice) {
        // Assumes a non-null notice; format checks for null before calling this.
        if (TextUtils.isEmpty(notice.getTranslateContent())) {
            return "";
        }
        try {
            Map<String, String> map = GsonProvider.get().fromJson(notice.getTranslateContent(), new TypeToken<Map<String, String>>() {
            }.getType());
            String text = map.get(LanguageSlugs.fromLocale(Locale.getDefault().getCountry(), Locale.getDefault().getLanguage()));
            // An empty or missing entry for the device language falls back to "en"; if "en" is
            // also missing or empty, the result is "".
            return !TextUtils.isEmpty(text) ? text : TextUtils.isEmpty(map.get("en")) ? "" : map.get("en");
        } catch (JsonParseException e) {
            return "";
        }
    }
}
