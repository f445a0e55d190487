/*
 * A stateless static helper; a null notice gives an empty string.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * The one-line text of a group notice for banners and setting rows: its content with line
 * breaks turned into spaces, followed by the translation into the user's language when there is one.
 */
public class GroupNoticeFormatter {

    public static String format(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null) {
            return "";
        }
        // The regex swallows whitespace around each newline, so "a \n\n b" becomes "a b".
        String content = notice.getContent() == null ? "" : notice.getContent().replaceAll("\\s*\\n\\s*", " ").trim();
        String translate = NoticeContentFormatter.translation(notice);
        // The translation is added only when it is non-empty and differs from the raw content. It
        // is flattened the same way and put in brackets, so "Hi" with "Hola" gives "Hi (Hola)".
        if (!TextUtils.isEmpty(translate) && !translate.equals(notice.getContent())) {
            content = content + " (" + translate.replaceAll("\\s*\\n\\s*", " ").trim() + ")";
        }
        return content;
    }
}
