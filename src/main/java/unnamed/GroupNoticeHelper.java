/*
 * Picks the text a notice row shows, preferring the translation when it is set and falling back to
 * the content. It never returns null, even for a missing notice, so a row can bind the result
 * without its own checks.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Group notice texts of the notice list.
 */
public class GroupNoticeHelper {

    /**
     * The translation of the notice when there is one, else its content.
     */
    public static String getDisplayContent(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null) {
            return "";
        }
        if (!TextUtils.isEmpty(notice.getTranslateContent())) {
            return notice.getTranslateContent();
        }
        return notice.getContent() == null ? "" : notice.getContent();
    }
}
